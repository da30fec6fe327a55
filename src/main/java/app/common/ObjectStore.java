package app.common;

import java.util.concurrent.Executor;

/** The executor of an unbound ServiceBinder: it runs each task at once on the calling thread. */
public final class ObjectStore implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
