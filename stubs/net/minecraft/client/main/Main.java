// Stand-in for the game's client: loads the mods as the loader does, then plays the game from typed commands.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class Main {
    /**
     * Unlike the game's Main, which launches the client, this reads commands from standard input.
     */
    public static void main(String[] args) throws Exception {
        load();
        run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public static void load() throws Exception {
        JsonObject entrypoints = new Gson().fromJson(new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class).getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement name) throws Exception {
        // Only plain class names with a no-argument constructor work here; Fabric's loader also
        // accepts member references and object entries with an adapter.
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void run(BufferedReader in) throws IOException {
        class_310 client = class_310.method_1551();
        for (String line; (line = in.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+");
            try {
                switch (word[0]) {
                    case "tp" -> {
                        if (client.field_1724 == null) {
                            client.field_1724 = new Player();
                            client.field_1687 = new World();
                        }
                        client.field_1724.x = Double.parseDouble(word[1]);
                        client.field_1724.y = Double.parseDouble(word[2]);
                        client.field_1724.z = Double.parseDouble(word[3]);
                    }
                    case "face" -> client.field_1724.facing = class_2350.valueOf(word[1].toUpperCase());
                    case "biome" -> {
                        class_1959 biome = new class_1959();
                        if (word.length > 1) {
                            client.field_1687.method_30349().method_30530(class_7924.field_41236)
                                    .register(new class_2960("minecraft", word[1]), biome);
                        }
                        client.field_1687.biome = new class_6880<>(biome);
                    }
                    case "press" -> {
                        for (class_304 binding : KeyBindingHelper.BINDINGS) {
                            if (binding.keyCode == Character.toUpperCase(word[1].charAt(0))) binding.press();
                        }
                    }
                    case "leave" -> {
                        client.field_1724 = null;
                        client.field_1687 = null;
                    }
                    case "frame" -> {
                        for (HudRenderCallback listener : HudRenderCallback.EVENT.listeners) {
                            // Passes a fixed tick delta of 0, where the game passes the partial
                            // tick of the frame being drawn.
                            listener.onHudRender(new class_332(), 0);
                        }
                    }
                    default -> throw new IllegalArgumentException();
                }
            } catch (RuntimeException e) {
                System.out.println("unknown command: " + line);
            }
        }
    }
}
