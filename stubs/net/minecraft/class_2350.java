// Stand-in for the game's direction.
package net.minecraft;

public enum class_2350 {
    NORTH, SOUTH, EAST, WEST;

    public String method_10151() {
        return name().toLowerCase();
    }
}
