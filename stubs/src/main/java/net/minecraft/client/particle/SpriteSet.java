// Stand-in for the host, written from its callers.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import standin.Resources;

/** The textures that a particle type's particles/<id>.json names. */
public record SpriteSet(List<ResourceLocation> sprites) {
    public static SpriteSet of(ResourceLocation particle) {
        List<ResourceLocation> sprites = new ArrayList<>();
        Resources.json(new ResourceLocation(particle.namespace(), "particles/" + particle.path() + ".json"))
                .getAsJsonArray("textures").forEach(t -> sprites.add(new ResourceLocation(t.getAsString())));
        sprites.forEach(s -> Resources.find(new ResourceLocation(s.namespace(), "textures/particle/" + s.path() + ".png")));
        return new SpriteSet(sprites);
    }

    /**
     * Returns a texture location, where the game's sprite set returns an atlas sprite.
     */
    public ResourceLocation get(RandomSource random) { return sprites.get(random.m_188503_(sprites.size())); }
}
