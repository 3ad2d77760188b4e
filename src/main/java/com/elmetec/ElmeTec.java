/*
 * Shows a three-line on-screen readout of the player's position, facing and biome, which a
 * registered key turns on and off. The common initializer only prints a load message. The client
 * initializer registers the key binding first and then a HUD render callback that reads toggleKey.
 * Each frame the callback updates the shared static flag from the key. When the flag is on and
 * both client fields exist, it formats and draws the three lines at fixed offsets.
 */
package com.elmetec;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_7924;
import org.lwjgl.glfw.GLFW;

public class ElmeTec implements ModInitializer, ClientModInitializer {

    /**
     * Shared by every frame's callback; it starts true, so the readout shows until the key first
     * toggles it.
     */
    private static boolean hudEnabled = true;
    private static class_304 toggleKey;

    @Override
    public void onInitialize() {
        System.out.println("ElmeTec v1.0 loaded!");
    }

    @Override
    public void onInitializeClient() {
        // Register keybind 'O' to toggle HUD
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.elmetec.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                "category.elmetec"
        ));

        // Register HUD rendering callback
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            class_310 client = class_310.method_1551();

            // Toggle HUD on keypress
            while (toggleKey.method_1436()) {
                hudEnabled = !hudEnabled;
                // The status message needs client.field_1724, but the flag toggles even when it is
                // null.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                            class_2561.method_30163("ElmeTec HUD " + (hudEnabled ? "enabled" : "disabled")),
                            true
                    );
                }
            }

            if (!hudEnabled) return;
            // Both fields are dereferenced below, so the frame draws nothing while either is null.
            if (client.field_1724 == null || client.field_1687 == null) return;

            // Get player position
            double x = client.field_1724.method_23317();
            double y = client.field_1724.method_23318();
            double z = client.field_1724.method_23321();
            // Each axis gets one decimal place in the default locale, so x = 12.36 renders as "X:
            // 12.4".
            String coords = String.format("X: %.1f Y: %.1f Z: %.1f", x, y, z);

            // Get facing direction
            class_2350 dir = client.field_1724.method_5735();
            String direction = "Facing: " + dir.method_10151().toUpperCase();

            // Get biome name
            var biomeEntry = client.field_1687.method_23753(client.field_1724.method_24515());
            class_2960 biomeId = client.field_1687.method_30349()
                    .method_30530(class_7924.field_41236)
                    .method_10221(biomeEntry.comp_349());
            // A null lookup result shows "Biome: unknown" instead of throwing.
            String biomeName = "Biome: " + (biomeId != null ? biomeId.method_12832() : "unknown");

            // Draw HUD lines (3 separate lines)
            int xOffset = 10;
            int yOffset = 10;
            // Lines land at y = 10, 22 and 34, all at x = 10.
            int lineSpacing = 12;

            drawContext.method_25303(
                    client.field_1772, coords,
                    xOffset, yOffset,
                    0xFFFFFF
            );

            drawContext.method_25303(
                    client.field_1772, direction,
                    xOffset, yOffset + lineSpacing,
                    0xAAAAAA
            );

            drawContext.method_25303(
                    client.field_1772, biomeName,
                    xOffset, yOffset + lineSpacing * 2,
                    0x55FF55
            );
        });
    }
}
