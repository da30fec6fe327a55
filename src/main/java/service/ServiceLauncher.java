package service;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * An owner of the merged broadcast receiver (e0_2 branch 9): the broadcast starts its service on
 * the shared background executor (ServiceStartTask).
 */
public interface ServiceLauncher {
    Executor executor = Executors.newSingleThreadExecutor();

    void startService();
}
