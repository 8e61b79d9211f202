/*
 * Gives GeckoLib the fixed geometry, texture and animation files in the battlepets namespace.
 * Every GiftProjectile gets the same three files, whichever instance is passed, and
 * GiftProjectileRenderer builds one of these models.
 */
package com.pritevex.battlepets.client.model;

import com.pritevex.battlepets.entity.GiftProjectile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GiftProjectileModel extends GeoModel<GiftProjectile> {
    @Override
    public ResourceLocation getModelResource(GiftProjectile object) {
        return new ResourceLocation("battlepets", "geo/gift_projectile.geo.json");
    }
    
    @Override
    public ResourceLocation getTextureResource(GiftProjectile object) {
        return new ResourceLocation("battlepets", "textures/entity/gift_projectile.png");
    }
    
    @Override
    public ResourceLocation getAnimationResource(GiftProjectile animatable) {
        return new ResourceLocation("battlepets", "animations/gift_projectile.animation.json");
    }
}
