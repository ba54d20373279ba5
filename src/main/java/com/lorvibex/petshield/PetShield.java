/*
 * Common startup for the mod. The config must be registered first, because the hurt handler and
 * the reload command both read its holder.
 */
package com.lorvibex.petshield;

import com.lorvibex.petshield.config.PetShieldConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public final class PetShield {
    public static final String MOD_ID = "pet_shield";

    public static void init() {
        AutoConfig.register(PetShieldConfig.class, GsonConfigSerializer::new);
        EventHandler.register();
        PetShieldCommands.register();
    }
}
