// Stand-in for the host, written from its callers.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation f_256869_ = new ResourceLocation("minecraft", "tools_and_utilities");
    /** Every tab that the stand-in fills. */
    public static final List<ResourceLocation> TABS = List.of(new ResourceLocation("minecraft", "building_blocks"), f_256869_,
            new ResourceLocation("minecraft", "combat"));
}
