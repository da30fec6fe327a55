package com.cdnbye.core.p2p;

/**
 * Stand-in for the CDNBye P2P SDK's configuration (the SDK is not served): no P2P runs here, it
 * only carries the player bridge.
 */
public class P2pConfig {
    private final PlayerInteractor playerInteractor;

    public P2pConfig(PlayerInteractor playerInteractor) {
        this.playerInteractor = playerInteractor;
    }

    public PlayerInteractor getPlayerInteractor() {
        return playerInteractor;
    }
}
