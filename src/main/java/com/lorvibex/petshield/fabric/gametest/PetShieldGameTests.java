/*
 * In-world tests that drive real wolves and mock players through the full hurt pipeline. Each test
 * compares health before and after a single attack to tell whether the hit was cancelled. Most of
 * them depend on the default config: melee protection on, sneak bypass on and all-player
 * protection off. The reload test changes the shared config holder, so a failed reload leaves
 * melee protection off for any test that runs after it.
 */
package com.lorvibex.petshield.fabric.gametest;

import com.lorvibex.petshield.config.PetShieldConfig;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

/**
 * Integration tests against real vanilla wolves.
 */
public class PetShieldGameTests {

    @GameTest
    public void ownerMeleeIsCancelled(GameTestHelper helper) {
        Wolf wolf = helper.spawn(EntityTypes.WOLF, new BlockPos(1, 2, 1));
        Player owner = helper.makeMockPlayer(GameType.SURVIVAL);
        wolf.tame(owner);

        // Comparing against the health taken just before the attack keeps the check independent of
        // the wolf's starting health.
        float before = wolf.getHealth();
        owner.attack(wolf);

        if (wolf.getHealth() < before) {
            helper.fail("Owner melee damaged own pet: " + before + " -> " + wolf.getHealth());
        }
        helper.succeed();
    }

    @GameTest
    public void sneakingOwnerBypassesProtection(GameTestHelper helper) {
        Wolf wolf = helper.spawn(EntityTypes.WOLF, new BlockPos(1, 2, 1));
        Player owner = helper.makeMockPlayer(GameType.SURVIVAL);
        wolf.tame(owner);
        owner.setShiftKeyDown(true);

        float before = wolf.getHealth();
        owner.attack(wolf);

        // With allowSneakBypass on by default, PetProtection returns false for a sneaking owner,
        // so this hit is expected to land.
        if (!(wolf.getHealth() < before)) {
            helper.fail("Sneaking owner should damage the pet (deliberate bypass), but health stayed " + before);
        }
        helper.succeed();
    }

    @GameTest
    public void otherPlayerCanDamageByDefault(GameTestHelper helper) {
        Wolf wolf = helper.spawn(EntityTypes.WOLF, new BlockPos(1, 2, 1));
        Player owner = helper.makeMockPlayer(GameType.SURVIVAL);
        Player stranger = helper.makeMockPlayer(GameType.SURVIVAL);
        wolf.tame(owner);

        float before = wolf.getHealth();
        stranger.attack(wolf);

        // protectFromAllPlayers is false by default, so a stranger's UUID fails the owner check in
        // PetProtection and the hit lands.
        if (!(wolf.getHealth() < before)) {
            helper.fail("Non-owner should damage the pet with default config, but health stayed " + before);
        }
        helper.succeed();
    }

    @GameTest
    public void sittingPetStaysSeatedWhenOwnerAttacks(GameTestHelper helper) {
        // a cancelled hit from the owner must leave a seated pet seated
        Wolf wolf = helper.spawn(EntityTypes.WOLF, new BlockPos(1, 2, 1));
        Player owner = helper.makeMockPlayer(GameType.SURVIVAL);
        wolf.tame(owner);
        // Both the sit order and the sitting pose are set, which matches the state
        // restoreSittingState looks for.
        wolf.setOrderedToSit(true);
        wolf.setInSittingPose(true);

        float before = wolf.getHealth();
        owner.attack(wolf);

        if (wolf.getHealth() < before) {
            helper.fail("Owner melee damaged own pet: " + before + " -> " + wolf.getHealth());
        }
        // Checks both flags, because the pose can stay set while the sit order is cleared.
        if (!wolf.isOrderedToSit() || !wolf.isInSittingPose()) {
            helper.fail("Pet stood up from a cancelled hit (orderedToSit="
                    + wolf.isOrderedToSit() + ", sittingPose=" + wolf.isInSittingPose() + ")");
        }
        helper.succeed();
    }

    @GameTest
    public void reloadCommandRestoresConfigFromDisk(GameTestHelper helper) {
        // mutate the live config, reload, and assert the disk value was read back
        // rather than the dirty one left over
        PetShieldConfig cfg = AutoConfig.getConfigHolder(PetShieldConfig.class).getConfig();
        // This edits the same object EventHandler reads, so the change is live until the reload
        // replaces it.
        cfg.protectFromMelee = false;

        MinecraftServer server = helper.getLevel().getServer();
        server.getCommands().performPrefixedCommand(
                server.createCommandSourceStack(), "petshield reload");

        // Reads through the holder again instead of reusing cfg, so the test sees whatever object
        // the reload left in place. This assumes the file on disk holds true.
        boolean reloaded = AutoConfig.getConfigHolder(PetShieldConfig.class).getConfig().protectFromMelee;
        if (!reloaded) {
            helper.fail("/petshield reload did not restore the config from disk (protectFromMelee still false)");
        }
        helper.succeed();
    }

    @GameTest
    public void untamedWolfTakesDamage(GameTestHelper helper) {
        Wolf wolf = helper.spawn(EntityTypes.WOLF, new BlockPos(1, 2, 1));
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);

        float before = wolf.getHealth();
        player.attack(wolf);

        // An untamed wolf has no owner reference, so resolveOwner returns null and the handler
        // passes.
        if (!(wolf.getHealth() < before)) {
            helper.fail("Untamed wolf should take damage, but health stayed " + before);
        }
        helper.succeed();
    }
}
