/*
 * Runs the mod end to end on the stub server. PetShield.init runs once, and tamed wolves then take
 * hits through LivingEntity.hurt, whose LIVING_HURT listeners decide which hits land. The reload
 * command runs against the JSON file on disk. Config is shared statically through AutoConfig, so
 * tests change it in memory or on disk, and the @AfterEach reload restores it from the file.
 */
package com.lorvibex.petshield;

import static org.junit.jupiter.api.Assertions.*;

import com.lorvibex.petshield.config.PetShieldConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PetShieldTest {
    private static final Path FILE = Path.of("config", "pet_shield.json");
    private static MinecraftServer server;
    private static ServerLevel level;
    private final Player owner = EntityTypes.PLAYER.create(level);

    @BeforeAll
    static void init() {
        PetShield.init();
        server = new MinecraftServer();
        level = new ServerLevel(server);
    }

    @AfterEach
    void reloadFromDisk() {
        // Undoes in-memory edits such as the projectile switch flipped below.
        AutoConfig.getConfigHolder(PetShieldConfig.class).load();
    }

    private static PetShieldConfig config() {
        return AutoConfig.getConfigHolder(PetShieldConfig.class).getConfig();
    }

    private Wolf pet(Level in) {
        Wolf wolf = EntityTypes.WOLF.create(in);
        wolf.tame(owner);
        return wolf;
    }

    @Test
    void hitsByKindAndSide() {
        config().protectFromProjectiles = false;
        Wolf wolf = pet(level);
        Projectile thrown = new Projectile(null, level);
        wolf.hurt(new DamageSource("minecraft:arrow", owner, thrown), 2.0F);
        wolf.hurt(new DamageSource(DamageTypes.INDIRECT_MAGIC, owner, thrown), 2.0F);
        // Two 2-point owner hits take health from 20 to 18, so exactly one of them is blocked with
        // projectile protection off.
        assertEquals(18.0F, wolf.getHealth());
        Wolf stray = EntityTypes.WOLF.create(level);
        wolf.hurt(new DamageSource("minecraft:mob_attack", stray, stray), 2.0F);
        owner.attack(wolf);
        // The stray's 2 points land (18 to 16), while the owner's 1-point punch is blocked.
        assertEquals(16.0F, wolf.getHealth());
        assertFalse(wolf.isOrderedToSit());
        Wolf clientPet = pet(new Level(true));
        owner.attack(clientPet);
        // On a client-side level the punch is not blocked, so health goes from 20 to 19.
        assertEquals(19.0F, clientPet.getHealth());
    }

    @Test
    void reloadReadsTheEditedFileOrKeepsTheOldConfig() throws IOException {
        String saved = Files.readString(FILE);
        CommandSourceStack console = server.createCommandSourceStack();
        PetShieldConfig edited;
        try {
            // Relies on Gson's pretty-printed "key": value spacing; text that does not match would
            // leave the file unchanged.
            Files.writeString(FILE, saved.replace("\"protectFromMelee\": true", "\"protectFromMelee\": false"));
            assertEquals(1, server.getCommands().performPrefixedCommand(console, "/petshield reload"));
            edited = config();
            // Unterminated JSON makes load fail, so reload gives 0 and keeps edited.
            Files.writeString(FILE, "{\"protectFromMelee\": true");
            assertEquals(0, server.getCommands().performPrefixedCommand(console, "petshield reload"));
        } finally {
            Files.writeString(FILE, saved);
        }
        assertSame(edited, config());
        Wolf wolf = pet(level);
        owner.attack(wolf);
        assertEquals(19.0F, wolf.getHealth());
        // A level-0 source lacks permission, so the command counts as unknown and gives 0.
        assertEquals(0, server.getCommands().performPrefixedCommand(new CommandSourceStack(0), "petshield reload"));
    }
}
