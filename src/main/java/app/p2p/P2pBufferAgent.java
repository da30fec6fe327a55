/*
 * Overrides a() to report the player's buffered duration. It wraps a mode-0 PlayerTask in a
 * FutureTask, posts it through com.cdnbye.core.p2p.g_2.a and waits up to 70 ms for the result,
 * falling back to a fixed default. c() lowers that default for one call only.
 */
package app.p2p;

import app.dialogs.CollectionUtils;

import com.cdnbye.core.abs.g_2;
import com.cdnbye.core.p2p.P2pConfig;
import com.cdnbye.core.p2p.P2pStatisticsListener;
import com.orhanobut.logger.Logger;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class P2pBufferAgent extends g_2 {
    // Cleared by c(); the next a() then falls back to 0 instead of 10000
    // when the player reports no buffered duration.

    public boolean bufferActive = true;

    public P2pBufferAgent(P2pConfig p2pConfig, P2pStatisticsListener p2pStatisticsListener, boolean z) {
        super(p2pConfig, p2pStatisticsListener, z);
    }

    public static P2pConfig configOf(P2pBufferAgent agent) {
        return agent.c;
    }

    @Override
    public final long a() {
        // Example: after c() the default is 0, otherwise it is 10000. The flag is reset at once,
        // so c() affects only the next call.
        long bufferedMillis = bufferActive ? 10_000L : 0L;
        this.bufferActive = true;
        // With no player interactor, nothing is posted and the default is returned at once.
        if (this.c.getPlayerInteractor() != null) {
            FutureTask bufferQuery = new FutureTask(new PlayerTask(this, 0));
            com.cdnbye.core.p2p.g_2.a.post(bufferQuery);
            long reported = -1;
            try {
                // On timeout, failure or interrupt, reported stays -1 and the default is kept; a
                // reported 3500 would replace it.
                reported = ((Long) bufferQuery.get(70L, TimeUnit.MILLISECONDS)).longValue();
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                e.printStackTrace();
            }
            if (reported >= 0L) {
                Logger.i(CollectionUtils.concat("onBufferedDuration: ", reported), new Object[0]);
                bufferedMillis = reported;
            }
        }
        return bufferedMillis;
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final void c() {
        this.bufferActive = false;
    }
}
