// Stand-in for the game's key binding: counts the presses not yet read.
package net.minecraft;

public class class_304 {
    public final int keyCode;
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public void press() {
        presses++;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
