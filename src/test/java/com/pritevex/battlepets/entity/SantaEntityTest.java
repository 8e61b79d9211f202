/*
 * Checks the Santa's own behavior on a ServerLevel with a player 1 block away. This covers fish
 * clicks on a forced random roll, the owner's healing and command cycling, the interaction timer
 * and its cooldown, saving and loading the counters, and its damage rules and sounds. click swaps
 * in a random source whose m_188503_ returns the given roll for any bound, then uses the held
 * stack on the Santa.
 */
package com.pritevex.battlepets.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.pritevex.battlepets.Host;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class SantaEntityTest {
    static { Host.load(); }
    private final ServerLevel level = new ServerLevel();
    private final SantaEntity santa = Host.santa(level, 0, 0, 0);
    private final Player player = Host.player(level, 1, 0, 0);

    private void click(ItemStack stack, int roll) {
        santa.f_19796_ = new RandomSource() { @Override public int m_188503_(int bound) { return roll; } };
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        santa.m_6071_(player, InteractionHand.MAIN_HAND);
    }

    /**
     * Ticks the Santa n times and reports its interaction ticks afterwards.
     */
    private int ticks(int n) {
        for (int i = 0; i < n; i++) santa.m_8119_();
        return santa.getInteractionTicks();
    }

    @Test
    void fishTamesOnARollUnder30() {
        var fish = new ItemStack(Items.f_42527_, 3);
        click(fish, 29);
        assertEquals(2, fish.getCount());
        assertTrue(santa.m_21830_(player));
        assertTrue(santa.m_21827_());
        assertEquals(1, santa.getCommandState());
        assertEquals(List.of((byte) 7), level.entityEvents);
        assertEquals(0, ticks(9));
        santa.m_21573_().m_5624_(player, 1);
        santa.m_20334_(1, 2, 3);
        santa.m_6710_(player);
        assertEquals(74, ticks(1));
        assertTrue(santa.m_21573_().m_26571_());
        assertEquals(List.of(0.0, 2.0, 0.0), List.of(santa.m_20184_().f_82479_, santa.m_20184_().f_82480_, santa.m_20184_().f_82481_));
        assertNull(santa.m_5448_());
        assertEquals(0, ticks(74));
    }

    @Test
    void rollOf30FailsAndCreativeKeepsTheFish() {
        // A roll of 30 fails with event 6 and leaves the Santa unowned. With f_35937_ set the
        // single fish stays, and the interaction still reaches 74 within 10 ticks.
        player.m_150110_().f_35937_ = true;
        var fish = new ItemStack(Items.f_42529_, 1);
        click(fish, 30);
        assertEquals(1, fish.getCount());
        assertFalse(santa.m_21824_());
        assertEquals(List.of((byte) 6), level.entityEvents);
        assertEquals(74, ticks(10));
    }

    @Test
    void ownerHealsAndCyclesTheCommand() {
        santa.m_21828_(player);
        // The owner's fish raises 20 to 25 and takes one fish. Each empty-hand click then moves
        // sit to wander to follow, posts that status to the action bar and plays
        // SoundEvents.f_11871_, three times in all.
        santa.m_21153_(20);
        var fish = new ItemStack(Items.f_42526_, 2);
        click(fish, 0);
        assertEquals(1, fish.getCount());
        assertEquals(25, santa.m_21223_());
        level.sounds.clear();
        for (var key : List.of("sit", "wander", "follow")) {
            click(ItemStack.EMPTY, 0);
            var message = Component.m_237115_("entity.battlepets.santa.status." + key);
            assertEquals(message, player.actionBar.get(player.actionBar.size() - 1));
            Host.assertTranslated(message);
            assertEquals(key.equals("sit"), santa.m_21827_());
        }
        assertEquals(3, level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_11871_).count());
    }

    @Test
    void sneakStartsTheInteractionAfterTheCooldown() {
        santa.m_21828_(player);
        // A sneaking click starts the interaction, which reads 74 after 10 ticks. A click 159
        // ticks in starts nothing, while one 169 ticks in does, so the cooldown ends between those
        // two points.
        player.shiftKeyDown = true;
        click(ItemStack.EMPTY, 0);
        assertEquals(74, ticks(10));
        ticks(149);
        click(ItemStack.EMPTY, 0);
        assertEquals(0, ticks(10));
        click(ItemStack.EMPTY, 0);
        assertEquals(74, ticks(10));
    }

    @Test
    void savesAndLoads() {
        // After a fish click and m_6504_, the saved counters read CommandState 1, AttackCooldown
        // 200 and InteractionCooldown 160. They survive a load and a second save, and loading
        // CommandState 2 clears m_21827_.
        click(new ItemStack(Items.f_42528_, 1), 0);
        santa.m_6504_(player, 1);
        var tag = new CompoundTag();
        santa.m_7380_(tag);
        var loaded = Host.santa(level, 0, 0, 0);
        loaded.m_7378_(tag);
        var saved = new CompoundTag();
        loaded.m_7380_(saved);
        assertEquals(List.of(1, 200, 160), List.of(saved.m_128451_("CommandState"), saved.m_128451_("AttackCooldown"), saved.m_128451_("InteractionCooldown")));
        assertTrue(loaded.m_21827_());
        saved.m_128405_("CommandState", 2);
        loaded.m_7378_(saved);
        assertFalse(loaded.m_21827_());
    }

    @Test
    void nature() {
        // m_6469_ with a source whose entity is the player returns false, while one with a null
        // entity returns true; the value ends at 25 from 30. m_142535_ with 20 returns false and
        // takes nothing.
        assertFalse(santa.m_6469_(new DamageSource(player), 5));
        assertTrue(santa.m_6469_(new DamageSource(null), 5));
        assertFalse(santa.m_142535_(20, 1, new DamageSource(null)));
        assertEquals(25, santa.m_21223_());
        assertFalse(santa.m_142079_());
        santa.m_146917_(200);
        santa.m_8119_();
        assertFalse(santa.m_146890_());
        // m_7515_ picks by state: f_11786_ unowned, f_11785_ once owned, f_11790_ after m_21153_
        // to 8, and f_11792_ when m_21839_ is true, which takes precedence over that value of 8.
        assertEquals(SoundEvents.f_11786_, santa.m_7515_());
        santa.m_21828_(player);
        assertEquals(SoundEvents.f_11785_, santa.m_7515_());
        santa.m_21153_(8);
        assertEquals(SoundEvents.f_11790_, santa.m_7515_());
        santa.m_21839_(true);
        assertEquals(SoundEvents.f_11792_, santa.m_7515_());
        assertEquals(SoundEvents.f_11791_, santa.m_7975_(null));
        assertEquals(SoundEvents.f_11787_, santa.m_5592_());
    }
}
