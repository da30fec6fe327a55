package rxandroid;

import mainthread.MainSchedulers;
import rxscheduler.Scheduler;

/**
 * The main-thread scheduler (RxAndroid's mainThread) under the name the update screen uses.
 */
public final class AndroidSchedulers {
    public static final Scheduler mainThread = new Scheduler(MainSchedulers.scheduler);

    private AndroidSchedulers() {
    }
}
