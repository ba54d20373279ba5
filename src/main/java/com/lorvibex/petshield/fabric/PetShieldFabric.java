/*
 * Fabric entry point that hands startup to the shared PetShield.init.
 */
package com.lorvibex.petshield.fabric;

import com.lorvibex.petshield.PetShield;

import net.fabricmc.api.ModInitializer;

public final class PetShieldFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        PetShield.init();
    }
}
