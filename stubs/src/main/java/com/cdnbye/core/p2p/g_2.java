package com.cdnbye.core.p2p;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the CDNBye P2P SDK's (obfuscated) main-thread holder (the SDK is not served):
 * {@code a} posts work to the main thread, where the player is asked about its buffer.
 */
public final class g_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private g_2() {
    }
}
