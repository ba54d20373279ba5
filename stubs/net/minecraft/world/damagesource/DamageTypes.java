// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

public final class DamageTypes {
    /**
     * A String here, while in Minecraft it is a ResourceKey.
     */
    public static final String INDIRECT_MAGIC = "minecraft:indirect_magic";
}
