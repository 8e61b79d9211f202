// Stand-in for the host, written from its callers.
package software.bernie.geckolib.core.animatable.instance;

import java.util.ArrayList;
import java.util.List;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;

public class AnimatableInstanceCache {
    private final GeoEntity animatable;
    private AnimatableManager.ControllerRegistrar controllers;

    public AnimatableInstanceCache(GeoEntity animatable) { this.animatable = animatable; }

    /** The animatable's controllers, registered the first time they are asked for. */
    public List<AnimationController<?>> getControllers() {
        if (controllers == null) animatable.registerControllers(controllers = new AnimatableManager.ControllerRegistrar(new ArrayList<>()));
        return controllers.controllers();
    }
}
