// Stand-in for the host, written from its callers.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoEntity> {
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;

    /**
     * The name and transition ticks are dropped here, while GeckoLib keeps them to identify the
     * controller and blend between animations.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.handler = handler;
    }

    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }
    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }

    /** Runs the handler; a controller that stops plays nothing. */
    public PlayState process(boolean moving) {
        PlayState state = handler.handle(new AnimationState<>(this, moving));
        if (state == PlayState.STOP) currentAnimation = null;
        return state;
    }

    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }
}
