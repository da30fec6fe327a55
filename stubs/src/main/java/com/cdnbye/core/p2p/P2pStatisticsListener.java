package com.cdnbye.core.p2p;

/**
 * Stand-in for the CDNBye P2P SDK's statistics listener (the SDK is not served). No P2P runs
 * here, so there are no statistics to report and the app calls none of its callbacks.
 */
public interface P2pStatisticsListener {
}
