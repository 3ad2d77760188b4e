// Stand-in for the game's biome.
package net.minecraft;

public class class_1959 {
}
