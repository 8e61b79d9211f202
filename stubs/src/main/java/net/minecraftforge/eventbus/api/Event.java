// Stand-in for the host, written from its callers.
package net.minecraftforge.eventbus.api;

/** Events are those of the served event bus; cancelable ones implement its ICancellableEvent. */
public abstract class Event extends net.neoforged.bus.api.Event {}
