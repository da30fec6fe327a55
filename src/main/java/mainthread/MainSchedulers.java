package mainthread;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** An RxJava scheduler on the main thread (RxAndroid's mainThread) under the name the recording download uses. */
public final class MainSchedulers {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final Scheduler scheduler = Schedulers.from(MAIN::post);

    private MainSchedulers() {
    }
}
