// Stand-in for Cloth Config's AutoConfigClient.
package me.shedaniel.autoconfig;

import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class AutoConfigClient {
    public static Supplier<Screen> getConfigScreen(Class<? extends ConfigData> configClass, Screen parent) {
        // Gives a bare titled Screen, without Cloth's config entries.
        return () -> new Screen(Component.literal(configClass.getSimpleName()), parent);
    }
}
