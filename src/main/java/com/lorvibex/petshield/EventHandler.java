/*
 * Cancels player-caused damage to owned pets on the server side. LIVING_HURT calls onLivingHurt,
 * which exits early for client worlds, entities without an owner UUID and attackers that are not
 * players. It then reads the live config, classifies the damage and asks PetProtection for a
 * verdict. On a cancel it re-syncs a seated TamableAnimal's sit order, then returns interruptFalse
 * so the damage is not applied.
 */
package com.lorvibex.petshield;

import com.lorvibex.petshield.config.PetShieldConfig;
import com.lorvibex.petshield.logic.DamageBucket;
import com.lorvibex.petshield.logic.PetProtection;
import com.lorvibex.petshield.logic.ProtectionRules;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;

public final class EventHandler {
    private EventHandler() {}

    public static void register() {
        EntityEvent.LIVING_HURT.register(EventHandler::onLivingHurt);
    }

    private static EventResult onLivingHurt(LivingEntity entity, DamageSource source, float amount) {
        if (entity.level().isClientSide()) return EventResult.pass();

        UUID owner = resolveOwner(entity);
        if (owner == null) return EventResult.pass();

        // getEntity() is the responsible entity rather than the direct one, so an arrow shot by a
        // player still counts as that player's attack here.
        if (!(source.getEntity() instanceof Player attacker)) return EventResult.pass();

        // The config is fetched on every hit, so a /petshield reload or a config screen edit
        // applies from the next hit onward.
        PetShieldConfig cfg = AutoConfig.getConfigHolder(PetShieldConfig.class).getConfig();
        boolean cancel = PetProtection.shouldCancel(
                owner,
                attacker.getUUID(),
                attacker.isShiftKeyDown(),
                classify(source),
                EntityType.getKey(entity.getType()).toString(),
                ProtectionRules.from(cfg)
        );
        if (cancel) {
            // the hit is cancelled, so a pet that was sitting should stay seated
            restoreSittingState(entity);
            return EventResult.interruptFalse();
        }
        return EventResult.pass();
    }

    private static void restoreSittingState(LivingEntity entity) {
        // Only a pet already in the sitting pose whose sit order was cleared gets the order back;
        // standing pets and pets still ordered to sit are untouched.
        if (entity instanceof TamableAnimal tamable
                && tamable.isInSittingPose()
                && !tamable.isOrderedToSit()) {
            tamable.setOrderedToSit(true);
        }
    }

    private static UUID resolveOwner(LivingEntity entity) {
        if (entity instanceof OwnableEntity ownable) {
            EntityReference<LivingEntity> owner = ownable.getOwnerReference();
            return owner != null ? owner.getUUID() : null;
        }
        return null;
    }

    private static DamageBucket classify(DamageSource source) {
        // Magic is checked first, so a source that is both indirect magic and delivered by a
        // projectile counts as MAGIC. Anything else that is not a projectile, including direct
        // hits, falls through to MELEE.
        if (source.is(DamageTypes.INDIRECT_MAGIC)) return DamageBucket.MAGIC;
        if (source.getDirectEntity() instanceof Projectile) return DamageBucket.PROJECTILE;
        return DamageBucket.MELEE;
    }
}
