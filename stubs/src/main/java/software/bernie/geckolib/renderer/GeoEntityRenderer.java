// Stand-in for the host, written from its callers.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;
import standin.Resources;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
    private final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() { return model; }

    /** Loads the geometry and texture, then runs each controller; the animations it picks must be in the animation file. */
    @Override
    public void render(T entity, float entityYaw, float partialTick) {
        // Nothing is drawn: the geometry and texture are only loaded, so a missing one throws,
        // whereas GeckoLib renders the model with them.
        Resources.json(model.getModelResource(entity));
        Resources.find(model.getTextureResource(entity));
        Vec3 motion = entity.m_20184_();
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getControllers()) {
            // Movement is judged here from horizontal speed above 0.015, whereas GeckoLib judges
            // it from the limb swing amount.
            controller.process(Math.hypot(motion.f_82479_, motion.f_82481_) > 0.015);
            RawAnimation animation = controller.getCurrentRawAnimation();
            if (animation == null) continue;
            for (RawAnimation.Stage stage : animation.getAnimationStages()) {
                if (model.getAnimation(entity, stage.animationName()) == null) {
                    throw new IllegalStateException("No animation " + stage.animationName() + " in " + model.getAnimationResource(entity));
                }
            }
        }
    }
}
