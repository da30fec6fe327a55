package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's IO scheduler under the name the recording download uses. */
public final class IoSchedulers {
    public static final Scheduler scheduler = Schedulers.io();

    private IoSchedulers() {
    }
}
