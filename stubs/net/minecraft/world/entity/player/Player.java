// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private boolean shiftKeyDown;

    public Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public void attack(LivingEntity target) {
        // Deals a fixed 1.0 damage; Minecraft derives it from attack attributes.
        target.hurt(new DamageSource("minecraft:player_attack", this, this), 1.0F);
    }
}
