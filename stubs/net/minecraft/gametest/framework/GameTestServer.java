// Stand-in for the host's game-test server; the start.
package net.minecraft.gametest.framework;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public final class GameTestServer {
    public static void main(String[] args) throws ReflectiveOperationException {
        if (run() > 0) System.exit(1);
    }

    public static int run() throws ReflectiveOperationException {
        FabricLoader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        MinecraftServer server = new MinecraftServer();
        int passed = 0;
        int failed = 0;
        for (Object tests : FabricLoader.getEntrypoints("fabric-gametest", Object.class)) {
            for (Method method : tests.getClass().getMethods()) {
                if (!method.isAnnotationPresent(GameTest.class)) continue;
                GameTestHelper helper = new GameTestHelper(new ServerLevel(server));
                String error = null;
                try {
                    method.invoke(tests, helper);
                    // A test must call succeed() before returning; the game's runner can wait
                    // across ticks.
                    if (!helper.succeeded) error = "never succeeded";
                } catch (InvocationTargetException e) {
                    error = e.getCause().getMessage();
                }
                if (error == null) {
                    passed++;
                    System.out.println("PASS " + method.getName());
                } else {
                    failed++;
                    System.out.println("FAIL " + method.getName() + ": " + error);
                }
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        return failed;
    }
}
