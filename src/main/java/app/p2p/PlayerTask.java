/*
 * Callable wrapped by P2pBufferAgent in a FutureTask to fetch the buffered duration; another mode
 * resets a PlayerCore. target must match the type the chosen mode casts it to.
 */
package app.p2p;

import app.disk.PlayerCore;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PlayerTask implements Callable {
    // mode selects which task call() runs: 0 reads the buffered duration,
    // anything else resets the player core.
    public final Object target;

    public final int mode;

    public PlayerTask(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.mode) {
            case 0:
                // A target that is not a P2pBufferAgent, or a null interactor, throws here. Inside
                // a FutureTask, either error reaches the caller as an ExecutionException.
                return P2pBufferAgent.configOf((P2pBufferAgent) this.target).getPlayerInteractor().onBufferedDuration();
            default:
                PlayerCore core = (PlayerCore) this.target;
                // Locking on the core keeps the stop, the readiness check, the pause and the retry
                // reset from interleaving with other code synchronized on the same core.
                synchronized (core) {
                    if (((PlayerCore) this.target).player != null) {
                        ((PlayerCore) this.target).stopPlayback();
                        if (((PlayerCore) this.target).isReady()) {
                            ((PlayerCore) this.target).pausePlayback();
                            ((PlayerCore) this.target).retryCount = 0;
                        }
                    }
                }
                return null;
        }
    }
}
