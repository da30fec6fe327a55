package app.storage;

import app.tasks.TaskDispatcher;

/**
 * Google datatransport's event store as R8 merged it with the executor it runs on: it runs the
 * store's jobs (the cleanup that ScheduledTask kind 1 hands it) off the caller's thread.
 */
public interface EventStore {
    void execute(TaskDispatcher task);
}
