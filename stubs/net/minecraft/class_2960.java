// Stand-in for the game's identifier, namespace:path.
package net.minecraft;

public record class_2960(String namespace, String method_12832) {
}
