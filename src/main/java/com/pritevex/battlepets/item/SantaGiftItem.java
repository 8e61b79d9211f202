/*
 * Item that spawns a SantaEntity when used on a block, and shows a tooltip that depends on shift.
 * m_6225_ does its work only when level.f_46443_ is false: it creates the entity from
 * EntityInit.SANTA, centres it on the derived position and runs the server-level setup with
 * SPAWN_EGG as the reason. It then adds the entity to the level, emits a game event, plays
 * SoundInit.SUMMON_CAT and may consume one item. The value it returns depends only on
 * level.f_46443_.
 */
package com.pritevex.battlepets.item;

import com.pritevex.battlepets.entity.SantaEntity;
import com.pritevex.battlepets.init.EntityInit;
import com.pritevex.battlepets.init.SoundInit;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.Nullable;

public class SantaGiftItem extends Item {
    public SantaGiftItem() {
        super(new Properties().m_41487_(16));
    }
    
    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        if (!level.f_46443_) {
            BlockPos pos = pContext.m_8083_().m_121945_(pContext.m_43719_());
            
            // Creation may return null; in that case nothing spawns, no sound plays and the stack
            // is left unchanged, but the same result is still returned.
            SantaEntity santa = EntityInit.SANTA.get().m_20615_(level);
            if (santa != null) {
                // Adding 0.5 to x and z centres the entity in the block column, with both
                // rotations zero; for pos (10, 64, -3) it lands at (10.5, 64, -2.5).
                santa.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
                
                if (level instanceof ServerLevel) {
                    // This setup runs before m_7967_ adds the entity, using the level's m_6436_
                    // value for pos and null for both trailing arguments.
                    santa.m_6518_((ServerLevel) level, level.m_6436_(pos), MobSpawnType.SPAWN_EGG, null, null);
                }
                
                level.m_7967_(santa);
                level.m_142346_(pContext.m_43723_(), GameEvent.f_157810_, pos);
                level.m_5594_(null, pos, SoundInit.SUMMON_CAT.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
                
                // One item is taken only when the context has a player and that player's f_35937_
                // flag is false; with no player, nothing is taken.
                if (pContext.m_43723_() != null && !pContext.m_43723_().m_150110_().f_35937_) {
                    pContext.m_43722_().m_41774_(1);
                }
            }
        }
        // Both sides reach this line, but only the branch above, where f_46443_ is false, changes
        // anything; the result passed back differs by that same flag.
        return InteractionResult.m_19078_(level.f_46443_);
    }
    
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237115_("tooltip.battlepets.santa_gift.line1").m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237115_("tooltip.battlepets.santa_gift.line2").m_130940_(ChatFormatting.GRAY));
            // The full tooltip has three detail lines, one more than the empty gift item shows.
            tooltip.add(Component.m_237115_("tooltip.battlepets.santa_gift.line3").m_130940_(ChatFormatting.GRAY));
        } else {
            tooltip.add(Component.m_237115_("tooltip.battlepets.hold_shift").m_130940_(ChatFormatting.GRAY));
        }
        super.m_7373_(stack, level, tooltip, flag);
    }
}
