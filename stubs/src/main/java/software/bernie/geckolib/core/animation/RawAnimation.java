// Stand-in for the host, written from its callers.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
    private final List<Stage> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenPlay(String name) { return then(name, false); }
    public RawAnimation thenLoop(String name) { return then(name, true); }
    public List<Stage> getAnimationStages() { return stages; }

    private RawAnimation then(String name, boolean loop) {
        stages.add(new Stage(name, loop));
        return this;
    }

    /**
     * Loop is a plain flag here; GeckoLib's stages carry a LoopType instead.
     */
    public record Stage(String animationName, boolean loop) {}
}
