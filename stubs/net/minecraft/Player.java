// Stand-in for the game's client player.
package net.minecraft;

public class Player {
    public double x, y, z;
    public class_2350 facing = class_2350.NORTH;

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2350 method_5735() {
        return facing;
    }

    public BlockPos method_24515() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Prints the text to standard output, where the game shows it on screen.
     */
    public void method_7353(class_2561 message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.string());
    }
}
