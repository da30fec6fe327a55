package rxschedulers;

import rxscheduler.Scheduler;
import schedulers.IoSchedulers;

/**
 * RxJava's IO scheduler under the name the update screen uses.
 */
public final class Schedulers {
    public static final Scheduler io = new Scheduler(IoSchedulers.scheduler);

    private Schedulers() {
    }
}
