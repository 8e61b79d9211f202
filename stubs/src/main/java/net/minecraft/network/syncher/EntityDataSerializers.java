// Stand-in for the host, written from its callers.
package net.minecraft.network.syncher;

/** The serializers, each typed by the value it carries. */
public final class EntityDataSerializers<T> {
    public static final EntityDataSerializers<Integer> f_135028_ = new EntityDataSerializers<>();
    public static final EntityDataSerializers<Boolean> f_135035_ = new EntityDataSerializers<>();
}
