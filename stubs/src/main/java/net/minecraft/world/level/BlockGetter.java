// Stand-in for the host, written from its callers.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    /** The state of a position that holds no block. */
    BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();

    BlockState m_8055_(BlockPos pos);
    BlockEntity m_7702_(BlockPos pos);
}
