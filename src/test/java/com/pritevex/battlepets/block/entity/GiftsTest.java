/*
 * Checks the gift cycle around a Santa. The santa gift item summons one, and a Santa's death drops
 * an empty santa gift that carries its owner and name. Placing that item sets the block and its
 * block entity data, and using a soulstone on the placed block revives a Santa from that data.
 * Each test has its own ServerLevel with a player at (0, 64, 0). The soulstone item is registered
 * under another namespace in the static block, after Host.load. Tooltips are checked with shift
 * both up and down.
 */
package com.pritevex.battlepets.block.entity;

import static com.pritevex.battlepets.block.EmptyGiftBlock.FACING;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pritevex.battlepets.Host;
import com.pritevex.battlepets.entity.SantaEntity;
import com.pritevex.battlepets.init.*;
import com.pritevex.battlepets.item.ItemInit;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class GiftsTest {
    static final Item SOULSTONE = new Item(new Item.Properties());
    static final Component NAME = Component.m_237115_("entity.battlepets.santa");
    /**
     * Items are used on POS with face NORTH, so the block or the Santa lands at AT, one step north
     * at z -4.
     */
    static final BlockPos POS = new BlockPos(10, 64, -3), AT = new BlockPos(10, 64, -4);
    static {
        Host.load();
        // This item drives every revival below; a santa gift held against the same block gives
        // PASS instead.
        ForgeRegistries.ITEMS.register(new ResourceLocation("ancient_forgemastery:soulstone"), SOULSTONE);
    }
    final ServerLevel level = new ServerLevel();
    final Player player = Host.player(level, 0, 64, 0);

    /**
     * Uses the stack's item on the north face of POS through m_6225_, with the test player as the
     * user.
     */
    InteractionResult use(Level l, ItemStack s) {
        return s.m_41720_().m_6225_(new UseOnContext(l, player, s, POS, NORTH));
    }

    /**
     * The stack goes into the main hand first, because it reaches the block only through the
     * player. The block's m_6227_ then runs on AT with whatever state is currently there.
     */
    InteractionResult revive(Level l, ItemStack s) {
        player.setItemInHand(MAIN_HAND, s);
        return BlockInit.EMPTY_GIFT_BLOCK.get().m_6227_(l.m_8055_(AT), l, AT, player, MAIN_HAND, new BlockHitResult());
    }

    /**
     * Sets the default empty gift state at AT and returns the block entity the level then holds
     * there.
     */
    static EmptyGiftBlockEntity place(Level l) {
        l.setBlock(AT, BlockInit.EMPTY_GIFT_BLOCK.get().m_49966_());
        return (EmptyGiftBlockEntity) l.m_7702_(AT);
    }

    /**
     * Index 1 is used because index 0 is the player created with the test. The Santa must stand at
     * AT's x and z plus 0.5, at y 64, i.e. (10.5, 64, -3.5).
     */
    SantaEntity spawned() {
        var santa = (SantaEntity) level.entities.get(1);
        assertEquals(List.of(10.5, 64.0, -3.5), List.of(santa.m_20185_(), santa.m_20186_(), santa.m_20189_()));
        return santa;
    }

    /**
     * Calls m_7373_ twice. With Screen.shiftDown false it expects only the hold_shift line; with
     * it true it expects the given keys in order. Every line must be gray and its key must exist
     * in en_us.json. shiftDown is reset afterwards so that later tests see false.
     */
    static void tooltip(Item item, String... keys) {
        for (var shown : List.of(List.of("hold_shift"), List.of(keys))) {
            List<Component> lines = new ArrayList<>();
            Screen.shiftDown = shown.size() > 1;
            item.m_7373_(new ItemStack(item), null, lines, null);
            lines.forEach(Host::assertTranslated);
            assertEquals(shown.stream().map(k -> Component.m_237115_("tooltip.battlepets." + k).m_130940_(ChatFormatting.GRAY)).toList(), lines);
        }
        Screen.shiftDown = false;
    }

    static void die(SantaEntity santa) { santa.m_6667_(new DamageSource(null)); }

    @Test
    void santaGiftSummonsSanta() {
        var stack = new ItemStack(ItemInit.SANTA_GIFT.get(), 3);
        // On the server the use gives CONSUME, spawns one Santa at AT, plays SUMMON_CAT at AT and
        // takes one item, leaving 2 of 3.
        assertEquals(CONSUME, use(level, stack));
        spawned();
        assertEquals(List.of(new Level.Sound(SoundInit.SUMMON_CAT.get(), AT)), level.sounds);
        assertEquals(2, stack.getCount());
        tooltip(stack.m_41720_(), "santa_gift.line1", "santa_gift.line2", "santa_gift.line3");
    }

    @Test
    void santaGiftOnTheClientAndInCreative() {
        var stack = new ItemStack(ItemInit.SANTA_GIFT.get(), 3);
        var client = new ClientLevel();
        // On a client level the use gives SUCCESS and adds no entity. With the player's f_35937_
        // flag set, the server still spawns the Santa but the stack stays at 3.
        assertEquals(SUCCESS, use(client, stack));
        assertEquals(List.of(), client.entities);
        player.m_150110_().f_35937_ = true;
        use(level, stack);
        spawned();
        assertEquals(3, stack.getCount());
    }

    @Test
    void emptyGiftPlacesTheBlockWithItsData() {
        // With the fourth argument to m_7678_ set to 90, the placed block faces EAST. Rotating it
        // CLOCKWISE_90 gives SOUTH, and mirroring it FRONT_BACK gives WEST.
        player.m_7678_(0, 64, 0, 90, 0);
        var stack = new ItemStack(ItemInit.EMPTY_SANTA_GIFT.get());
        var data = new CompoundTag();
        data.m_128362_("Owner", player.getUUID());
        data.m_128359_("PetName", Component.Serializer.m_130703_(NAME));
        // BlockEntityTag carries Owner as a UUID and PetName as serialized component JSON. Placing
        // the item copies both into the block entity at AT.
        stack.getOrCreateTag().put("BlockEntityTag", data);
        use(level, stack);
        var state = level.m_8055_(AT);
        var block = state.m_60734_();
        assertEquals(EAST, state.m_61143_(FACING));
        assertEquals(SOUTH, block.m_6843_(state, Rotation.CLOCKWISE_90).m_61143_(FACING));
        assertEquals(WEST, block.m_6943_(state, Mirror.FRONT_BACK).m_61143_(FACING));
        var gift = (EmptyGiftBlockEntity) level.m_7702_(AT);
        assertEquals(player.getUUID(), gift.getOwnerUUID());
        assertEquals(NAME, gift.getPetName());
        tooltip(stack.m_41720_(), "empty_santa_gift.line1", "empty_santa_gift.line2");
    }

    @Test
    void ownerAndNameSaveAndLoad() {
        var saved = place(level);
        var loaded = place(new ServerLevel());
        var tag = new CompoundTag();
        saved.setOwnerUUID(player.getUUID());
        saved.setPetName(NAME);
        // The data is written through m_183515_ and read back through m_142466_. A second read
        // with an empty tag must keep the owner and name, so missing keys leave the fields as they
        // were.
        saved.m_183515_(tag);
        loaded.m_142466_(tag);
        loaded.m_142466_(new CompoundTag());
        assertEquals(player.getUUID(), loaded.getOwnerUUID());
        assertEquals(NAME, loaded.getPetName());
    }

    @Test
    void soulstoneRevivesTheStoredSanta() {
        var gift = place(level);
        gift.setOwnerUUID(player.getUUID());
        gift.setPetName(NAME);
        var stones = new ItemStack(SOULSTONE, 2);
        // With two stones, revival on the server gives CONSUME. It spawns a Santa whose m_21824_
        // is true, whose m_21805_ is the player's UUID and whose name is the stored one. It also
        // plays BUFF_AURA at AT, adds exactly 50 sparkle particles, turns AT into air and uses one
        // stone.
        assertEquals(CONSUME, revive(level, stones));
        var santa = spawned();
        assertTrue(santa.m_21824_());
        assertEquals(player.getUUID(), santa.m_21805_());
        assertEquals(NAME, santa.m_7770_());
        assertEquals(List.of(new Level.Sound(SoundInit.BUFF_AURA.get(), AT)), level.sounds);
        assertEquals(Collections.nCopies(50, ParticleInit.SANTA_SPARKLE.get()), level.particles);
        assertSame(Level.AIR, level.m_8055_(AT));
        assertEquals(1, stones.getCount());
    }

    @Test
    void revivalBranches() {
        place(level);
        var stone = new ItemStack(SOULSTONE);
        // A santa gift in hand gives PASS. On a client level a stone gives SUCCESS and spawns
        // nothing, and the server's block entity and entity list stay untouched.
        assertEquals(PASS, revive(level, new ItemStack(ItemInit.SANTA_GIFT.get())));
        var client = new ClientLevel();
        place(client);
        assertEquals(SUCCESS, revive(client, stone));
        assertEquals(List.of(), client.entities);
        assertNotNull(level.m_7702_(AT));
        assertEquals(List.of(player), level.entities);
        // With f_35937_ set, a block holding no owner or name yields a Santa with m_21824_ and
        // m_8077_ both false, and the single stone is kept.
        player.m_150110_().f_35937_ = true;
        revive(level, stone);
        var santa = spawned();
        assertFalse(santa.m_21824_());
        assertFalse(santa.m_8077_());
        assertEquals(1, stone.getCount());
    }

    @Test
    void aDeadSantaComesBackFromItsGift() {
        // Runs the whole cycle: m_21828_ with the player, m_6593_ with NAME, die, use of the first
        // drop, then a soulstone. The revived Santa has the same owner and name.
        var santa = Host.santa(level, 0, 64, 0);
        santa.m_21828_(player);
        santa.m_6593_(NAME);
        die(santa);
        use(level, level.drops.get(0));
        revive(level, new ItemStack(SOULSTONE));
        var revived = spawned();
        assertSame(player, revived.m_269323_());
        assertEquals(NAME, revived.m_7770_());
    }

    @Test
    void deathBranches() {
        // Three deaths are compared. A Santa with nothing set drops a plain empty gift without
        // BlockEntityTag. One with only m_21828_ drops a tag with Owner but no PetName. One on a
        // client level drops nothing.
        die(Host.santa(level, 0, 64, 0));
        var unnamed = Host.santa(level, 0, 64, 0);
        unnamed.m_21828_(player);
        die(unnamed);
        var client = new ClientLevel();
        die(Host.santa(client, 0, 64, 0));
        assertEquals(List.of(), client.drops);
        var plain = level.drops.get(0);
        assertSame(ItemInit.EMPTY_SANTA_GIFT.get(), plain.m_41720_());
        assertFalse(plain.getOrCreateTag().m_128441_("BlockEntityTag"));
        var data = level.drops.get(1).getOrCreateTag().getCompound("BlockEntityTag");
        assertEquals(player.getUUID(), data.m_128342_("Owner"));
        assertFalse(data.m_128441_("PetName"));
    }
}
