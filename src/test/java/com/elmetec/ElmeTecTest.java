/*
 * Runs the mod end to end through the stubbed client. The mod's entrypoints are loaded once, then
 * each test feeds a command script to Main.run with standard output captured and compares the
 * printed draw and action-bar lines exactly. The client singleton, its player and world, and the
 * HUD state carry over between runs and tests. The last test reads the mixin config and the
 * mixin's bytecode instead.
 */
package com.elmetec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;

/** Loads the mod once through fabric.mod.json; every test leaves the HUD enabled, as it found it. */
class ElmeTecTest {
    private static final String IN_WORLD = "tp 12.34 64 -5.5\nface east\nbiome plains\n";
    /**
     * Expected output of one frame: X of 12.34 is shown to one decimal, rows sit 12 pixels apart,
     * and the facing is shown in upper case.
     */
    private static final String DRAWN = "draw 10,10 FFFFFF X: 12.3 Y: 64.0 Z: -5.5\n"
            + "draw 10,22 AAAAAA Facing: EAST\ndraw 10,34 55FF55 Biome: plains\n";
    private static String loaded;

    /**
     * Lets capture take lambdas that throw checked exceptions, which Runnable does not allow.
     */
    interface Action {
        void run() throws Exception;
    }

    @BeforeAll
    static void load() throws Exception {
        loaded = capture(Main::load);
    }

    private static String run(String commands) throws Exception {
        return capture(() -> Main.run(new BufferedReader(new StringReader(commands))));
    }

    private static String capture(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush and the finally block make sure all printed text is collected and System.out
        // is restored even when the action throws.
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    void loadingLogsVersion() {
        assertEquals("ElmeTec v1.0 loaded!\n", loaded);
    }

    @Test
    void frameDrawsPositionFacingAndBiome() throws Exception {
        assertEquals(DRAWN, run(IN_WORLD + "frame\n"));
    }

    @Test
    void pressOfOTogglesHud() throws Exception {
        assertEquals("[action bar] ElmeTec HUD disabled\n", run(IN_WORLD + "press o\nframe\n"));
        // There is no tp here because the player from the previous script is still in the world.
        assertEquals("[action bar] ElmeTec HUD enabled\n" + DRAWN, run("press o\nframe\n"));
    }

    @Test
    void unknownBiomeAndNoPlayer() throws Exception {
        // A biome command with no name leaves the new biome unregistered, so unknown is expected.
        assertEquals(DRAWN.replace("plains", "unknown"), run(IN_WORLD + "biome\nframe\n"));
        // With no player nothing is printed, yet the next two lines show that the press still
        // turned the HUD off.
        assertEquals("", run("leave\nframe\npress o\nframe\n"));
        assertEquals("", run(IN_WORLD + "frame\n"));
        assertEquals("[action bar] ElmeTec HUD enabled\n" + DRAWN, run("press o\nframe\n"));
    }

    @Test
    void mixinConfigHooksServer() throws Exception {
        JsonObject config = new Gson().fromJson(new InputStreamReader(
                getClass().getResourceAsStream("/elmetec.mixins.json")), JsonObject.class);
        String name = config.get("package").getAsString() + "." + config.getAsJsonArray("mixins").get(0).getAsString();
        ClassNode node = new ClassNode();
        // ASM reads the class file because @Mixin is not kept at run time; the test expects it to
        // be the first such annotation.
        new ClassReader(getClass().getResourceAsStream("/" + name.replace('.', '/') + ".class")).accept(node, 0);
        AnnotationNode mixin = node.invisibleAnnotations.get(0);
        assertEquals("Lorg/spongepowered/asm/mixin/Mixin;", mixin.desc);
        assertEquals(List.of("value", List.of(Type.getType(MinecraftServer.class))), mixin.values);
        for (Method method : Class.forName(name).getDeclaredMethods()) {
            for (String target : method.getAnnotation(Inject.class).method()) {
                // Throws NoSuchMethodException and fails the test unless MinecraftServer declares
                // a no-argument method by that name.
                MinecraftServer.class.getDeclaredMethod(target);
            }
        }
    }
}
