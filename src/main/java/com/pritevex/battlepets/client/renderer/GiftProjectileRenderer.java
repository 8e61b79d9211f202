/*
 * Draws each GiftProjectile with GeckoLib through a new GiftProjectileModel, which names the
 * geometry, texture and animation files. It adds nothing else to the base renderer.
 */
package com.pritevex.battlepets.client.renderer;

import com.pritevex.battlepets.client.model.GiftProjectileModel;
import com.pritevex.battlepets.entity.GiftProjectile;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GiftProjectileRenderer extends GeoEntityRenderer<GiftProjectile> {
    public GiftProjectileRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GiftProjectileModel());
    }
    
}
