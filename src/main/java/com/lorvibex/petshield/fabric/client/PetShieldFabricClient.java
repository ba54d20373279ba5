package com.lorvibex.petshield.fabric.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Kept as the Fabric client entry point even though it does nothing.
 */
public final class PetShieldFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // no client-side setup needed - config screen registration lives in PetShieldModMenu
    }
}
