/*
 * Pure decision logic with no game types, applied as a chain of early exits. For example, an owner
 * who is sneaking and shoots an arrow under the default rules passes the projectile and owner
 * checks. The sneak check then returns false, so the hit lands.
 */
package com.lorvibex.petshield.logic;

import java.util.UUID;

public final class PetProtection {
    private PetProtection() {}

    public static boolean shouldCancel(
            UUID ownerUuid,
            UUID attackerUuid,
            boolean attackerSneaking,
            DamageBucket bucket,
            String entityTypeId,
            ProtectionRules rules
    ) {
        if (ownerUuid == null || attackerUuid == null) return false;
        if (rules.entityBlacklist().contains(entityTypeId)) return false;

        boolean bucketProtected = switch (bucket) {
            case MELEE -> rules.protectFromMelee();
            case PROJECTILE -> rules.protectFromProjectiles();
            case MAGIC -> rules.protectFromPotions();
        };
        if (!bucketProtected) return false;

        // A non-owner is protected only when protectFromAllPlayers is on.
        if (!attackerUuid.equals(ownerUuid) && !rules.protectFromAllPlayers()) return false;

        if (attackerSneaking && rules.allowSneakBypass()) return false;

        return true;
    }
}
