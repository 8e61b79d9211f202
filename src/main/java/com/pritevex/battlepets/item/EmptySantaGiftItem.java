/*
 * Item form of the empty gift block, built with m_41487_(1) and given a tooltip with two states.
 * While Screen.m_96638_() is true it adds two detail lines; otherwise it adds one hold_shift hint.
 * All lines are grey translatable keys.
 */
package com.pritevex.battlepets.item;

import com.pritevex.battlepets.init.BlockInit;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EmptySantaGiftItem extends BlockItem {
    public EmptySantaGiftItem() {
        // BlockInit.EMPTY_GIFT_BLOCK.get() runs when ItemInit's supplier runs, so the block
        // register must be populated before the item register.
        super(BlockInit.EMPTY_GIFT_BLOCK.get(), new Properties().m_41487_(1));
    }
    
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237115_("tooltip.battlepets.empty_santa_gift.line1").m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237115_("tooltip.battlepets.empty_santa_gift.line2").m_130940_(ChatFormatting.GRAY));
        } else {
            tooltip.add(Component.m_237115_("tooltip.battlepets.hold_shift").m_130940_(ChatFormatting.GRAY));
        }
        // The superclass call comes after the custom lines, so any entries it adds appear below
        // them.
        super.m_7373_(stack, level, tooltip, flag);
    }
}
