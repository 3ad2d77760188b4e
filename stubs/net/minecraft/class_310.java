// Stand-in for the game's client: one per game, holding the player, world, text renderer and options.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public Player field_1724;
    public World field_1687;
    public final TextRenderer field_1772 = new TextRenderer();
    public final Options field_1690 = new Options();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
