/*
 * Checks what loading the mod leaves behind: the battlepets entries in each Forge registry and
 * their order, a new Santa's starting attribute values, which creative tab receives the two gift
 * items, and what client setup registers (renderers, particle providers and the block render
 * layer). Each test instance gets a fresh result from Host.load, and the assertions read its tabs,
 * renderers and providers maps.
 */
package com.pritevex.battlepets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.pritevex.battlepets.client.model.GiftProjectileModel;
import com.pritevex.battlepets.client.model.SantaModel;
import com.pritevex.battlepets.client.particle.SantaSparkleParticle;
import com.pritevex.battlepets.client.particle.SantaTrailParticle;
import com.pritevex.battlepets.client.renderer.GiftProjectileRenderer;
import com.pritevex.battlepets.client.renderer.SantaRenderer;
import com.pritevex.battlepets.entity.SantaEntity;
import com.pritevex.battlepets.init.BlockInit;
import com.pritevex.battlepets.init.EntityInit;
import com.pritevex.battlepets.init.ParticleInit;
import com.pritevex.battlepets.item.ItemInit;

import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import standin.Launcher;

class LoadingTest {
    /**
     * Loaded per test instance, since JUnit creates a new instance for each test method by
     * default.
     */
    private final Launcher.Loaded mod = Host.load();

    /**
     * Keeps only keys in the battlepets namespace, as strings such as battlepets:santa. The list
     * comparisons below also fix the order, so they depend on the order in which getKeys yields
     * the keys.
     */
    private static List<String> ids(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.namespace().equals("battlepets")).map(Object::toString).toList();
    }

    @Test
    void registersEveryEntryAndSantasAttributes() {
        // Each registry must hold exactly these battlepets ids in this order, so a new, renamed or
        // reordered entry fails the matching line.
        assertEquals(List.of("battlepets:empty_santa_gift"), ids(ForgeRegistries.BLOCKS));
        assertEquals(List.of("battlepets:santa_gift", "battlepets:empty_santa_gift"), ids(ForgeRegistries.ITEMS));
        assertEquals(List.of("battlepets:santa", "battlepets:gift_projectile", "battlepets:reward_gift"), ids(ForgeRegistries.ENTITY_TYPES));
        assertEquals(List.of("battlepets:santa_mark"), ids(ForgeRegistries.MOB_EFFECTS));
        assertEquals(List.of("battlepets:santa_sparkle", "battlepets:santa_trail"), ids(ForgeRegistries.PARTICLE_TYPES));
        assertEquals(List.of("battlepets:buff_aura", "battlepets:summon_cat"), ids(ForgeRegistries.SOUND_EVENTS));
        assertEquals(List.of("battlepets:empty_gift_block_entity"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));

        // Made straight from the registered type on a fresh ServerLevel, so the values below are
        // the ones a Santa starts with.
        SantaEntity santa = EntityInit.SANTA.get().m_20615_(new ServerLevel());
        // m_21223_ and m_21233_ must both read 30. The three attribute reads after them compare
        // against the exact doubles 0.19, 6 and 40, with no tolerance.
        assertEquals(30, santa.m_21223_());
        assertEquals(30, santa.m_21233_());
        assertEquals(0.19, santa.getAttributeValue(Attributes.f_22279_));
        assertEquals(6, santa.getAttributeValue(Attributes.f_22281_));
        assertEquals(40, santa.getAttributeValue(Attributes.f_22277_));
    }

    @Test
    void bothGiftsGoIntoOneTabOnly() {
        // Walks every tab the loader recorded. CreativeModeTabs.f_256869_ must list the santa gift
        // and then the empty santa gift, and every other tab must list nothing; the tab's name is
        // the failure message.
        mod.tabs().forEach((tab, items) -> assertEquals(tab.equals(CreativeModeTabs.f_256869_)
                ? List.of(ItemInit.SANTA_GIFT.get(), ItemInit.EMPTY_SANTA_GIFT.get()) : List.of(), items, tab.toString()));
    }

    @Test
    void clientSetupRegistersRenderersParticleProvidersAndTheRenderLayer() {
        // Each Geo renderer is checked at two levels: the renderer registered for the type must be
        // the expected renderer class, and the model it holds must be the matching model class.
        assertInstanceOf(SantaModel.class, ((GeoEntityRenderer<?>) assertInstanceOf(SantaRenderer.class,
                mod.renderers().get(EntityInit.SANTA.get()))).getGeoModel());
        assertInstanceOf(GiftProjectileModel.class, ((GeoEntityRenderer<?>) assertInstanceOf(GiftProjectileRenderer.class,
                mod.renderers().get(EntityInit.GIFT_PROJECTILE.get()))).getGeoModel());
        // The reward gift type is registered with a NoopRenderer rather than a Geo renderer.
        assertInstanceOf(NoopRenderer.class, mod.renderers().get(EntityInit.REWARD_GIFT.get()));
        assertInstanceOf(SantaSparkleParticle.Provider.class, mod.providers().get(ParticleInit.SANTA_SPARKLE.get()));
        assertInstanceOf(SantaTrailParticle.Provider.class, mod.providers().get(ParticleInit.SANTA_TRAIL.get()));
        // The empty gift block must be recorded in ItemBlockRenderTypes.LAYERS with the layer that
        // RenderType.m_110463_ returns.
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(BlockInit.EMPTY_GIFT_BLOCK.get()));
    }
}
