// Stand-in for the game's server: the mixins' target.
package net.minecraft.server;

public class MinecraftServer {
    public void method_3735() {
    }
}
