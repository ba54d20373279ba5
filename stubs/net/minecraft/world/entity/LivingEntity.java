// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import dev.architectury.event.events.common.EntityEvent;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public float getHealth() {
        return health;
    }

    public boolean hurt(DamageSource source, float amount) {
        for (EntityEvent.LivingHurt listener : EntityEvent.LIVING_HURT.listeners()) {
            if (listener.hurt(this, source, amount).isFalse()) return false;
        }
        // Applies no armor, invulnerability or floor at zero.
        health -= amount;
        return true;
    }
}
