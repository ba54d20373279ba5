// Stand-in for Minecraft's EntityTypes.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.player.Player;

public final class EntityTypes {
    public static final EntityType<Wolf> WOLF = new EntityType<>("minecraft:wolf", Wolf::new);
    public static final EntityType<Player> PLAYER = new EntityType<>("minecraft:player", Player::new);
}
