/*
 * Draws a three-line overlay of the player's coordinates, facing and biome on every HUD render,
 * and a registered key (default O) shows or hides it. onInitializeClient registers the key
 * binding, then a render callback that builds the three strings and hands each one to renderText.
 * renderText finds a drawing method on the draw context by reflection once and keeps it in static
 * state. Any lookup or call failure sets a flag that stops all drawing for the rest of the
 * session.
 */
package com.elmetec.dawa33;

import java.lang.reflect.Method;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1959;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import org.lwjgl.glfw.GLFW;

public class ElmeTec implements ClientModInitializer {
    /**
     * Static, so the toggle survives across callback invocations; the overlay starts shown.
     */
    private static boolean hudEnabled = true;
    private static class_304 toggleKey;

    private static Method cachedDrawMethod = null;
    /**
     * Sticky: once set it is never cleared, so drawing stays off until restart.
     */
    private static boolean methodSearchFailed = false;

    @Override
    public void onInitializeClient() {
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.elmetec.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_O,
                "category.elmetec"
        ));

        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            class_310 client = class_310.method_1551();
            // Returns before any field_1724 or field_1687 access when either is null, or when
            // field_1690.field_1842 is set.
            if (client.field_1724 == null || client.field_1687 == null || client.field_1690.field_1842) return;

            // Drains every queued press, so two presses in one frame flip twice, leave the state
            // as it was, and send two messages.
            while (toggleKey.method_1436()) {
                hudEnabled = !hudEnabled;
                client.field_1724.method_7353(class_2561.method_43470(
                        "ElmeTec HUD " + (hudEnabled ? "enabled" : "disabled")), true);
            }

            if (!hudEnabled) return;

            // Each %.1f rounds to one decimal, e.g. 12.345 becomes "12.3".
            String coords = String.format("X: %.1f Y: %.1f Z: %.1f", client.field_1724.method_23317(), client.field_1724.method_23318(), client.field_1724.method_23321());
            String direction = "Facing: " + client.field_1724.method_5735().method_10151().toUpperCase();
            String biomeName = "Biome: unknown";
            
            // Any exception in the lookup keeps the "Biome: unknown" text.
            try {
                class_6880<class_1959> biomeEntry = client.field_1687.method_23753(client.field_1724.method_24515());
                class_2960 biomeId = client.field_1687
                        .method_30349()
                        .method_30530(class_7924.field_41236)
                        .method_10221(biomeEntry.comp_349());

                if (biomeId != null) {
                    biomeName = "Biome: " + biomeId.method_12832();
                }
            } catch (Exception ignored) {
                // Fallback to previous string
            }

            // Lines land at y 10, 22 and 34; colors are opaque ARGB white, gray and green.
            int startX = 10;
            int startY = 10;
            int spacing = 12;

            this.renderText(drawContext, client, coords, startX, startY, 0xFFFFFFFF);
            this.renderText(drawContext, client, direction, startX, startY + spacing, 0xFFAAAAAA);
            this.renderText(drawContext, client, biomeName, startX, startY + (spacing * 2), 0xFF55FF55);
        });
    }

    private void renderText(class_332 context, class_310 client, String text, int x, int y, int color) {
        if (methodSearchFailed) return;
        try {
            // Look up the text drawing method by its signature and cache it
            if (cachedDrawMethod == null) {
                for (Method method : context.getClass().getMethods()) {
                    Class<?>[] params = method.getParameterTypes();
                    // Matches by shape alone, and the first hit in getMethods order wins.
                    if (params.length == 6 &&
                            params[1].equals(class_2561.class) &&
                            params[2] == int.class &&
                            params[5] == boolean.class) {
                        cachedDrawMethod = method;
                        break;
                    }
                }
                if (cachedDrawMethod == null) {
                    methodSearchFailed = true;
                    return;
                }
            }
            // The argument order must fit the matched parameters; a mismatch throws and is caught
            // below.
            cachedDrawMethod.invoke(context, client.field_1772, class_2561.method_43470(text), x, y, color, true);
        } catch (Exception e) {
            methodSearchFailed = true;
        }
    }
}
