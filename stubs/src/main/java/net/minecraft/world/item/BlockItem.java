// Stand-in for the host, written from its callers.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    /** Places the block's m_5573_ state beside the clicked face; its block entity loads the item's block entity data. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        BlockState state = block.m_5573_(place);
        if (state == null) return InteractionResult.PASS;
        Level level = place.m_43725_();
        BlockPos pos = place.m_8083_();
        // Places without checking that the spot is free or that the player may build, and plays no
        // sound, unlike Minecraft.
        level.setBlock(pos, state);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity != null) blockEntity.m_142466_(place.m_43722_().getOrCreateTag().getCompound("BlockEntityTag"));
        Player player = place.m_43723_();
        if (player == null || !player.m_150110_().f_35937_) place.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public static void m_186338_(ItemStack stack, BlockEntityType<?> type, CompoundTag tag) {
        // Stores the tag as given; Minecraft also writes the type's id into it and removes an
        // empty one.
        stack.getOrCreateTag().put("BlockEntityTag", tag);
    }
}
