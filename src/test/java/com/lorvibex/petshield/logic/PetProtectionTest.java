/*
 * Tests the pure decision PetProtection.shouldCancel without entities: each case builds
 * ProtectionRules from boolean switches and asks whether a hit on a minecraft:wolf owned by OWNER
 * is cancelled.
 */
package com.lorvibex.petshield.logic;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class PetProtectionTest {
    private static final UUID OWNER = UUID.randomUUID();

    // on: melee, projectiles, potions, sneak bypass, all players, and a sixth to blacklist the wolf
    private static boolean cancel(UUID attacker, boolean sneaking, DamageBucket bucket, boolean... on) {
        // Any sixth value, true or false, puts minecraft:wolf on the blacklist, since only the
        // count is checked; fewer than five values throws ArrayIndexOutOfBoundsException.
        ProtectionRules rules = new ProtectionRules(on[0], on[1], on[2], on[3], on[4],
                on.length > 5 ? Set.of("minecraft:wolf") : Set.of());
        return PetProtection.shouldCancel(OWNER, attacker, sneaking, bucket, "minecraft:wolf", rules);
    }

    @Test
    void blacklistAndEachSwitchOffLetTheHitThrough() {
        // Every protection is on, yet the blacklisted wolf is not shielded.
        assertFalse(cancel(OWNER, false, DamageBucket.MELEE, true, true, true, false, true, true));
        assertFalse(cancel(OWNER, false, DamageBucket.MELEE, false, true, true, true, true));
        assertFalse(cancel(OWNER, false, DamageBucket.PROJECTILE, true, false, true, true, true));
        assertFalse(cancel(OWNER, false, DamageBucket.MAGIC, true, true, false, true, true));
        // With all five switches on and no blacklist, the owner's magic hit is cancelled.
        assertTrue(cancel(OWNER, false, DamageBucket.MAGIC, true, true, true, true, true));
    }

    @Test
    void otherPlayersNeedProtectFromAllPlayersAndSneakBypassIsForAll() {
        UUID other = UUID.randomUUID();
        assertFalse(cancel(other, false, DamageBucket.MELEE, true, true, true, true, false));
        assertTrue(cancel(other, false, DamageBucket.MELEE, true, true, true, true, true));
        // Sneak bypass lets a sneaking non-owner through too.
        assertFalse(cancel(other, true, DamageBucket.MELEE, true, true, true, true, true));
        // With sneak bypass off, the owner's sneaking hit is blocked, even with
        // protectFromAllPlayers off.
        assertTrue(cancel(OWNER, true, DamageBucket.MELEE, true, true, true, false, false));
    }
}
