// Stand-in for the host, written from its callers.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** The host's part of loading a mod, as a client: builds the @Mod class and fires its events. */
public final class Launcher {
    /** In the order registration fires: blocks before the items and block entity types that need them. */
    public static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MOB_EFFECTS,
            ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.SOUND_EVENTS);
    private static Loaded loaded;

    private Launcher() {}

    /** What loading gave: the mod, each tab's entries, the built renderers and the particle providers. */
    public record Loaded(Object mod, Map<ResourceLocation, List<Item>> tabs, Map<ParticleType<?>, ParticleProvider<?>> providers,
            Map<EntityType<?>, EntityRenderer<?>> renderers) {}

    /** Loads the mod once; the registries it fills are the host's, so later calls give the same result. */
    public static synchronized Loaded load(Class<?> modClass) throws ReflectiveOperationException {
        if (loaded != null) return loaded;
        if (!modClass.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " is not a @Mod class");
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        Object mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        IEventBus modBus = context.getModEventBus();
        // Only the mod class's nested classes are searched here, and modid is ignored; Forge scans
        // every class in the mod file for @EventBusSubscriber with a matching mod id.
        for (Class<?> subscriber : modClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber s = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && List.of(s.value()).contains(Dist.CLIENT)) {
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new FMLCommonSetupEvent());
        Map<ResourceLocation, List<Item>> tabs = new LinkedHashMap<>();
        // Each tab's contents are built once, at load; the game rebuilds them whenever the tab's
        // display parameters change.
        CreativeModeTabs.TABS.forEach(tab -> tabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).entries));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLClientSetupEvent());
        Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers()).providers
                .forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
        return loaded = new Loaded(mod, tabs, modBus.post(new RegisterParticleProvidersEvent()).providers, renderers);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Loaded mod = load(Class.forName(args[0]));
        REGISTRIES.forEach(registry -> System.out.println(registry.name + ": " + registry.getKeys()));
        mod.tabs().forEach((tab, items) -> System.out.println("tab " + tab + ": " + items.stream().map(ForgeRegistries.ITEMS::getKey).toList()));
        mod.renderers().forEach((type, renderer) -> System.out.println("renderer " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": "
                + renderer.getClass().getSimpleName()
                + (renderer instanceof GeoEntityRenderer<?> geo ? " with " + geo.getGeoModel().getClass().getSimpleName() : "")));
        ItemBlockRenderTypes.LAYERS.forEach((block, layer) -> System.out.println("render layer " + ForgeRegistries.BLOCKS.getKey(block) + ": " + layer.name()));
        mod.providers().forEach((type, provider) -> System.out.println("particle provider " + ForgeRegistries.PARTICLE_TYPES.getKey(type) + ": "
                + provider.getClass().getName()));
        AttributeSupplier.DEFAULTS.forEach((type, attributes) -> System.out.println("attributes " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": "
                + attributes.values().entrySet().stream().map(a -> a.getKey().id() + "=" + a.getValue()).toList()));
    }
}
