// Stand-in for the host, written from its callers.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11785_ = of("entity.cat.ambient"), f_11786_ = of("entity.cat.stray_ambient"),
            f_11787_ = of("entity.cat.death"), f_11788_ = of("entity.cat.eat"), f_11790_ = of("entity.cat.beg_for_food"),
            f_11791_ = of("entity.cat.hurt"), f_11792_ = of("entity.cat.purr"), f_11871_ = of("ui.button.click"),
            f_12557_ = of("entity.arrow.hit"), f_12558_ = of("entity.snowball.throw");

    /**
     * These sound events are plain records here, while Minecraft registers each one in its sound
     * registry.
     */
    private static SoundEvent of(String path) { return new SoundEvent(new ResourceLocation("minecraft", path)); }
}
