/*
 * Registers this mod's blocks, items, entities, effects, particles, sounds and block entities on
 * the mod event bus, and adds two gift items to one creative tab. Client-only listeners bind
 * renderers, a block render layer and particle providers, and a mod-bus listener supplies Santa's
 * attributes. Game-bus listeners keep mobs from switching their target to Santa, make creepers
 * avoid Santa, drop a RewardGiftEntity when a mob with the SANTA_MARK effect dies, and draw
 * sparkles around such mobs while the effect lasts.
 */
package com.pritevex.battlepets;

import com.pritevex.battlepets.client.particle.SantaSparkleParticle;
import com.pritevex.battlepets.client.particle.SantaTrailParticle;
import com.pritevex.battlepets.client.renderer.GiftProjectileRenderer;
import com.pritevex.battlepets.client.renderer.SantaRenderer;
import com.pritevex.battlepets.entity.RewardGiftEntity;
import com.pritevex.battlepets.entity.SantaEntity;
import com.pritevex.battlepets.init.BlockEntityInit;
import com.pritevex.battlepets.init.BlockInit;
import com.pritevex.battlepets.init.EffectInit;
import com.pritevex.battlepets.init.EntityInit;
import com.pritevex.battlepets.init.ParticleInit;
import com.pritevex.battlepets.init.SoundInit;
import com.pritevex.battlepets.item.ItemInit;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(BattlePets.MODID)
public class BattlePets {

    /**
     * Mod id shared by both deferred registers below and by all three event subscriber
     * annotations, so they all resolve to the same namespace.
     */
    public static final String MODID = "battlepets";
    /**
     * These BLOCKS and ITEMS registers are separate from BlockInit.BLOCKS and ItemInit.ITEMS; the
     * constructor attaches both sets to the mod bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * Each DeferredRegister only registers its entries once register(modEventBus) has been called,
     * so every register is attached here, before the registry events fire.
     */
    public BattlePets(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);

        ItemInit.ITEMS.register(modEventBus);
        EntityInit.ENTITIES.register(modEventBus);

        EffectInit.register(modEventBus);
        ParticleInit.PARTICLES.register(modEventBus);
        SoundInit.register(modEventBus);

        BlockInit.BLOCKS.register(modEventBus);
        BlockEntityInit.BLOCK_ENTITIES.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);

        // Registers this instance on the game-wide Forge bus, which is separate from the mod bus
        // used for the lines above.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Both gift items go only into the tab whose key is CreativeModeTabs.f_256869_; every
        // other tab's build event adds nothing.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(ItemInit.SANTA_GIFT);
            event.accept(ItemInit.EMPTY_SANTA_GIFT);
        }
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Assigns EMPTY_GIFT_BLOCK the layer from RenderType.m_110463_(); the block is fetched
            // through get(), which works only after BlockInit.BLOCKS has registered it.
            ItemBlockRenderTypes.setRenderLayer(
                    BlockInit.EMPTY_GIFT_BLOCK.get(),
                    RenderType.m_110463_()
            );

        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(EntityInit.SANTA.get(), SantaRenderer::new);
            event.registerEntityRenderer(EntityInit.GIFT_PROJECTILE.get(), GiftProjectileRenderer::new);
            // NoopRenderer draws nothing, so REWARD_GIFT entities have no model of their own.
            event.registerEntityRenderer(EntityInit.REWARD_GIFT.get(), (context) -> new NoopRenderer<>(context));
        }

        @SubscribeEvent
        public static void registerParticles(RegisterParticleProvidersEvent event) {
            // Binds each particle type from ParticleInit to the Provider that turns its sprite set
            // into particle instances.
            event.registerSpriteSet(ParticleInit.SANTA_SPARKLE.get(), SantaSparkleParticle.Provider::new);
            event.registerSpriteSet(ParticleInit.SANTA_TRAIL.get(), SantaTrailParticle.Provider::new);
        }
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ForgeEvents {
        @SubscribeEvent
        public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
            // Cancelling keeps the mob's previous target, so this event can never move any living
            // entity's target onto a SantaEntity.
            if (event.getNewTarget() instanceof SantaEntity) {
                event.setCanceled(true);
            }
        }

        // Creepers flee from Santa
        @SubscribeEvent
        public static void onEntityJoin(EntityJoinLevelEvent event) {
            if (event.getEntity() instanceof Creeper creeper) {
                // AvoidEntityGoal is built with 24.0 as the distance at which Santa is noticed and
                // 1.0 and 1.5 as its walk and sprint speed factors; it is passed to m_25352_ on
                // f_21345_ with 3 as the first argument.
                creeper.f_21345_.m_25352_(3, new AvoidEntityGoal<>(creeper, SantaEntity.class, 24.0F, 1.0D, 1.5D));
            }
        }

        // Mobs carrying Santa's mark drop a reward gift on death
        @SubscribeEvent
        public static void onLivingDeath(LivingDeathEvent event) {
            LivingEntity entity = event.getEntity();

            // The gift is spawned only while the level's f_46443_ flag is false; the tick handler
            // below draws particles only when that same flag is true.
            if (entity.m_21023_(EffectInit.SANTA_MARK.get()) && !entity.m_9236_().f_46443_) {
                // The gift appears at the dead mob's x and z, raised by 0.5 on y; a mob dying at y
                // 64 leaves the gift at 64.5.
                RewardGiftEntity reward = new RewardGiftEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_());
                entity.m_9236_().m_7967_(reward);
            }
        }

        @SubscribeEvent
        public static void onLivingTick(LivingEvent.LivingTickEvent event) {
            LivingEntity entity = event.getEntity();
            if (entity.m_9236_().f_46443_) {
                MobEffectInstance effectInstance = entity.m_21124_(EffectInit.SANTA_MARK.get());
                if (effectInstance != null && effectInstance.m_19557_() > 0) {
                    // Two sparkles are emitted per tick for each marked entity, and only while
                    // m_19557_() of the effect instance is above zero.
                    for (int i = 0; i < 2; i++) {
                        // X and z offsets scale with entity width by 1.2: for width 0.6, a factor
                        // of 0.0 from m_188500_() gives (0 - 0.5) * 0.6 * 1.2 = -0.36, and a
                        // factor of 1.0 gives +0.36.
                        double offsetX = (entity.m_217043_().m_188500_() - 0.5D) * entity.m_20205_() * 1.2D;
                        // Height is measured down from m_20188_(): with a height of 2.0 and a
                        // factor of 0.5, the sparkle sits 0.5 * 2.0 * 0.8 = 0.8 below that point.
                        double posY = entity.m_20188_() - (entity.m_217043_().m_188500_() * entity.m_20206_() * 0.8D);
                        double offsetZ = (entity.m_217043_().m_188500_() - 0.5D) * entity.m_20205_() * 1.2D;
                        entity.m_9236_().m_7106_(ParticleInit.SANTA_SPARKLE.get(), entity.m_20185_() + offsetX, posY, entity.m_20189_() + offsetZ, 0, 0, 0);
                    }
                }
            }
        }
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEventBusEvents {
        @SubscribeEvent
        public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
            // Supplies the SANTA entity type's attribute set, built from
            // SantaEntity.createAttributes() and finished with m_22265_().
            event.put(EntityInit.SANTA.get(), SantaEntity.createAttributes().m_22265_());
        }
    }
}
