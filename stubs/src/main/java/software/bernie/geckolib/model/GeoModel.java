// Stand-in for the host, written from its callers.
package software.bernie.geckolib.model;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoEntity;
import standin.Resources;

public abstract class GeoModel<T extends GeoEntity> {
    public abstract ResourceLocation getModelResource(T animatable);
    public abstract ResourceLocation getTextureResource(T animatable);
    public abstract ResourceLocation getAnimationResource(T animatable);

    /** The named animation in the animatable's animation file, or null where it has none. */
    public JsonObject getAnimation(T animatable, String name) {
        return Resources.json(getAnimationResource(animatable)).getAsJsonObject("animations").getAsJsonObject(name);
    }
}
