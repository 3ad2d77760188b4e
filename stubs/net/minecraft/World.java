// Stand-in for the game's client world: one biome everywhere.
package net.minecraft;

public class World {
    public class_6880<class_1959> biome = new class_6880<>(new class_1959());
    public final Registries registries = new Registries();

    public class_6880<class_1959> method_23753(BlockPos pos) {
        return biome;
    }

    public Registries method_30349() {
        return registries;
    }
}
