package androidx.appcompat.app;

import java.util.concurrent.Executor;

/**
 * A serial executor of AppCompat (AppLocalesStorageHelper.SerialExecutor under its shrunk name):
 * runs the tasks given to it one after another.
 */
public final class r0_2 implements Executor {
    public final Executor executor;

    public r0_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
