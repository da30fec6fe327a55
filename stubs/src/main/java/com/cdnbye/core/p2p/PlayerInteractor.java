package com.cdnbye.core.p2p;

/**
 * Stand-in for the CDNBye P2P SDK's player bridge (the SDK is not served): the player tells the
 * engine how many milliseconds it has buffered ahead.
 */
public abstract class PlayerInteractor {
    public abstract long onBufferedDuration();
}
