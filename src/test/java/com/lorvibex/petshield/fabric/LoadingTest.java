/*
 * Checks the wiring as the loader sees it: FabricLoader builds the entrypoints listed in
 * fabric.mod.json, GameTestServer runs the main and game-test ones, and the client and Mod Menu
 * ones are called directly.
 */
package com.lorvibex.petshield.fabric;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.gametest.framework.GameTestServer;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void gameTestServerLoadsTheModAndPassesAllSixGameTests() throws ReflectiveOperationException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // run reports its tally only on System.out, so output is captured and then restored in
        // finally, even if run throws.
        System.setOut(new PrintStream(printed));
        try {
            GameTestServer.run();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("6 passed, 0 failed"), printed.toString());
    }

    @Test
    void clientAndModMenuEntrypointsLoadAndGiveAScreenOverTheParent() {
        FabricLoader.getEntrypoints("client", ClientModInitializer.class).get(0).onInitializeClient();
        Screen parent = new Screen(null, null);
        // The config screen must keep the screen it was opened over as its parent.
        assertSame(parent, FabricLoader.getEntrypoints("modmenu", ModMenuApi.class).get(0)
                .getModConfigScreenFactory().create(parent).parent());
    }
}
