// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity causingEntity, Entity directEntity) {
    public Entity getEntity() {
        return causingEntity;
    }

    public Entity getDirectEntity() {
        return directEntity;
    }

    /**
     * Compares plain strings, not type keys.
     */
    public boolean is(String damageType) {
        return type.equals(damageType);
    }
}
