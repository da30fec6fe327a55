package app.connection;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * The app's name for OkHttp's ConnectionPool as its default constructor builds it (5 idle
 * connections kept 5 time units) on the given task runner; hands on to the real pool.
 */
public final class ConnectionPool {
    public final okhttp3.ConnectionPool pool;

    public ConnectionPool(TimeUnit timeUnit, TaskRunner taskRunner) {
        this.pool = new okhttp3.ConnectionPool(new RealConnectionPool(taskRunner, 5, 5L, timeUnit));
    }
}
