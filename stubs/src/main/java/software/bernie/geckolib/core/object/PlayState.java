// Stand-in for the host, written from its callers.
package software.bernie.geckolib.core.object;

public enum PlayState { CONTINUE, STOP }
