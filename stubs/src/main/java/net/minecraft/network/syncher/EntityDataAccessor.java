// Stand-in for the host, written from its callers.
package net.minecraft.network.syncher;

/** Names one synched value; each accessor is its own key. */
public class EntityDataAccessor<T> {}
