/*
 * Holds an optional owner UUID and an optional pet name for a gift block and keeps them in the
 * block's NBT. The write method stores "Owner" as a UUID and "PetName" as serialized text, each
 * only when it is set. The read method restores each one only when its key is present, so a
 * missing key leaves that field as it was. Other code fills these fields in through the setters,
 * and either getter can return null.
 */
package com.pritevex.battlepets.block.entity;

import com.pritevex.battlepets.init.BlockEntityInit;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class EmptyGiftBlockEntity extends BlockEntity {
    
    @Nullable
    private UUID ownerUUID;
    
    @Nullable
    private Component petName;
    
    public EmptyGiftBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.EMPTY_GIFT_BLOCK_ENTITY.get(), pos, state);
    }
    
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        
        if (this.petName != null) {
            // The name is stored as a JSON string, and the read side parses the same form back
            // into a Component.
            tag.m_128359_("PetName", Component.Serializer.m_130703_(this.petName));
        }
    }
    
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
        }
        
        if (tag.m_128441_("PetName")) {
            this.petName = Component.Serializer.m_130701_(tag.m_128461_("PetName"));
        }
    }
    
    public void setOwnerUUID(UUID uuid) {
        this.ownerUUID = uuid;
    }
    
    public UUID getOwnerUUID() {
        return this.ownerUUID;
    }
    
    public void setPetName(Component name) {
        this.petName = name;
    }
    
    public Component getPetName() {
        return this.petName;
    }
}
