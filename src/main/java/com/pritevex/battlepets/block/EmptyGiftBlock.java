/*
 * Block that keeps an EmptyGiftBlockEntity and a horizontal FACING property, with a fixed smaller
 * box as its shape. Using it while holding the item whose registry id equals one fixed string
 * spawns a SantaEntity at the block, carrying the owner UUID and pet name read from the block
 * entity. It then plays a sound, sends sparkle particles, removes the block and takes one item
 * from the stack. Any other held item falls through to the superclass's use handling.
 */
package com.pritevex.battlepets.block;

import com.pritevex.battlepets.block.entity.EmptyGiftBlockEntity;
import com.pritevex.battlepets.entity.SantaEntity;
import com.pritevex.battlepets.init.EntityInit;
import com.pritevex.battlepets.init.ParticleInit;
import com.pritevex.battlepets.init.SoundInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class EmptyGiftBlock extends BaseEntityBlock {

    /**
     * The box spans 4.5 to 11.5 on x and z, 7 units wide and centred in the 16-unit cell, and
     * rises from 0 to 7.64 on y.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(4.5D, 0.0D, 4.5D, 11.5D, 7.64D, 11.5D);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public EmptyGiftBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New states start facing NORTH until placement or rotation sets FACING.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING at placement is taken from m_122424_() of the context's m_8125_() direction.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Declares FACING as the only property of this block's states; every m_61124_(FACING, ...)
        // call in this class depends on it.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Rotation maps the stored FACING through rot, so a rotated structure keeps each gift
        // turned with it.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);

        // 使用 Forge 的注册表键来获取物品的资源路径 (ID)
        ResourceLocation itemRegistryName = ForgeRegistries.ITEMS.getKey(stack.m_41720_());

        // 检查 ID 是否为灵魂宝石 (注意：命名空间和物品名都是小写)
        if (itemRegistryName != null && itemRegistryName.toString().equals("ancient_forgemastery:soulstone")) {

            // All spawning, sound, particles, block removal and item use happen only when f_46443_
            // is false; the other side just returns the result below.
            if (!level.f_46443_) {
                BlockEntity be = level.m_7702_(pos);
                if (be instanceof EmptyGiftBlockEntity giftBe) {

                    SantaEntity santa = EntityInit.SANTA.get().m_20615_(level);
                    if (santa != null) {
                        // Santa is centred on the block in x and z: a block at (10, 64, -3) places
                        // it at (10.5, 64, -2.5).
                        santa.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0F, 0F);
                        
                        // With no stored owner UUID, both m_7105_(true) and m_21816_ are skipped.
                        if (giftBe.getOwnerUUID() != null) {
                            santa.m_7105_(true);
                            santa.m_21816_(giftBe.getOwnerUUID());
                        }
                        if (giftBe.getPetName() != null) {
                            santa.m_6593_(giftBe.getPetName());
                        }

                        // m_6518_ runs with MobSpawnType.TRIGGERED and null extra data, and before
                        // m_7967_, so the entity is set up when it is added.
                        if (level instanceof ServerLevel) {
                            santa.m_6518_((ServerLevel) level, level.m_6436_(pos), MobSpawnType.TRIGGERED, null, null);
                        }

                        level.m_7967_(santa);

                        level.m_5594_(null, pos, SoundInit.BUFF_AURA.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                        ((ServerLevel) level).m_8767_(
                                ParticleInit.SANTA_SPARKLE.get(),
                                pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                                50, 0.5, 0.5, 0.5, 0.1
                        );

                        // Removing the block also drops its block entity, so the owner and name
                        // above must be read before this step.
                        level.m_7471_(pos, false);
                        level.m_142346_(player, GameEvent.f_157794_, pos);

                        // One item is taken only when f_35937_ on the player's m_150110_()
                        // abilities is false.
                        if (!player.m_150110_().f_35937_) {
                            stack.m_41774_(1);
                        }
                    }
                }
            }

            // Reached whenever the held item matched, including when no block entity or Santa was
            // found.
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new EmptyGiftBlockEntity(pos, state);
    }
}
