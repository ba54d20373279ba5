package com.lorvibex.petshield.fabric;

import com.lorvibex.petshield.config.PetShieldConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

/**
 * Mod Menu entry that opens the AutoConfig-generated screen for this config.
 */
public class PetShieldModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfigClient.getConfigScreen(PetShieldConfig.class, parent).get();
    }
}
