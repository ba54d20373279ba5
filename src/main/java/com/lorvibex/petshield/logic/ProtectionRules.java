/*
 * An immutable snapshot of the config taken for one protection decision. Later edits to the config
 * do not change a snapshot already built.
 */
package com.lorvibex.petshield.logic;

import com.lorvibex.petshield.config.PetShieldConfig;

import java.util.Set;

public record ProtectionRules(
        boolean protectFromMelee,
        boolean protectFromProjectiles,
        boolean protectFromPotions,
        boolean allowSneakBypass,
        boolean protectFromAllPlayers,
        Set<String> entityBlacklist
) {
    public static ProtectionRules from(PetShieldConfig cfg) {
        return new ProtectionRules(
                cfg.protectFromMelee,
                cfg.protectFromProjectiles,
                cfg.protectFromPotions,
                cfg.allowSneakBypass,
                cfg.protectFromAllPlayers,
                Set.copyOf(cfg.entityBlacklist)
        );
    }
}
