// Stand-in for Minecraft's GameTestHelper.
package net.minecraft.gametest.framework;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class GameTestHelper {
    private final ServerLevel level;
    boolean succeeded;

    public GameTestHelper(ServerLevel level) {
        this.level = level;
    }

    public <T extends Entity> T spawn(EntityType<T> type, BlockPos pos) {
        // Ignores pos and leaves the entity out of the level.
        return type.create(level);
    }

    /**
     * gameType is ignored.
     */
    public Player makeMockPlayer(GameType gameType) {
        return EntityTypes.PLAYER.create(level);
    }

    public void fail(String message) {
        throw new AssertionError(message);
    }

    public void succeed() {
        succeeded = true;
    }

    public ServerLevel getLevel() {
        return level;
    }
}
