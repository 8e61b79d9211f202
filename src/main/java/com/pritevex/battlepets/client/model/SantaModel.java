package com.pritevex.battlepets.client.model;

import com.pritevex.battlepets.entity.SantaEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every Santa uses the same fixed geometry, texture and animation files under the battlepets
 * namespace; the instance passed in is ignored.
 */
public class SantaModel extends GeoModel<SantaEntity> {
    @Override
    public ResourceLocation getModelResource(SantaEntity object) {
        return new ResourceLocation("battlepets", "geo/santa.geo.json");
    }
    
    @Override
    public ResourceLocation getTextureResource(SantaEntity object) {
        return new ResourceLocation("battlepets", "textures/entity/santa.png");
    }
    
    @Override
    public ResourceLocation getAnimationResource(SantaEntity animatable) {
        return new ResourceLocation("battlepets", "animations/santa.animation.json");
    }
}
