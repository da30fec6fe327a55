package com.cdnbye.core.abs;

import com.cdnbye.core.p2p.P2pConfig;
import com.cdnbye.core.p2p.P2pStatisticsListener;

/**
 * Stand-in for the CDNBye P2P SDK's (obfuscated) buffer-scheduler base (the SDK is not served;
 * no P2P runs, segments come from the original URL). It keeps the configuration in {@code c};
 * subclasses report the buffered time ({@link #a()}), whether the player is live-seeking
 * ({@link #b()}) and when a seek resets the buffer ({@link #c()}).
 */
public abstract class g_2 {
    public final P2pConfig c;
    public final P2pStatisticsListener listener;
    public final boolean live;

    public g_2(P2pConfig config, P2pStatisticsListener listener, boolean live) {
        this.c = config;
        this.listener = listener;
        this.live = live;
    }

    public abstract long a();

    public abstract boolean b();

    public abstract void c();
}
