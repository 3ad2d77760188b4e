// Stand-in for the game's draw context: prints each line of text drawn instead of rendering it.
package net.minecraft;

public class class_332 {
    public void method_25303(TextRenderer textRenderer, String text, int x, int y, int color) {
        System.out.printf("draw %d,%d %06X %s%n", x, y, color, text);
    }

    public void method_51439(TextRenderer textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_25303(textRenderer, text.string(), x, y, color);
    }
}
