/*
 * Draws SantaEntity with GeckoLib, using one SantaModel made per renderer. All drawing behaviour
 * comes from the GeckoLib base renderer.
 */
package com.pritevex.battlepets.client.renderer;

import com.pritevex.battlepets.client.model.SantaModel;
import com.pritevex.battlepets.entity.SantaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SantaRenderer  extends GeoEntityRenderer<SantaEntity> {
    public SantaRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SantaModel());
    }
}
