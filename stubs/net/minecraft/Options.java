// Stand-in for the game's options: field_1842 hides the HUD.
package net.minecraft;

public class Options {
    public boolean field_1842;
}
