// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;

public record AttributeSupplier(Map<Attribute, Double> values) {
    /** Each entity type's attributes, as EntityAttributeCreationEvent supplied them. */
    public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS = new HashMap<>();

    /**
     * An attribute that was never added gives its default here, where Minecraft's supplier throws.
     */
    public double getValue(Attribute attribute) { return values.getOrDefault(attribute, attribute.defaultValue()); }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() { return new AttributeSupplier(new LinkedHashMap<>(values)); }
    }
}
