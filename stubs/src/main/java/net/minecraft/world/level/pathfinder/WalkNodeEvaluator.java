// Stand-in for the host, written from its callers.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class WalkNodeEvaluator {
    /** Blocked where a block stands, walkable on top of a block, open above air. */
    public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) {
        if (level.m_8055_(pos) != BlockGetter.AIR) return BlockPathTypes.BLOCKED;
        return level.m_8055_(pos.m_7495_()) == BlockGetter.AIR ? BlockPathTypes.OPEN : BlockPathTypes.WALKABLE;
    }
}
