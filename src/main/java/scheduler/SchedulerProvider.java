package scheduler;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Rx schedulers the app observes and subscribes on: the Android main thread for results (under
 * the several names the callers use) and the IO pool for requests.
 */
@SuppressWarnings("unused")
public final class SchedulerProvider {

    private SchedulerProvider() {
    }

    @NonNull
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @NonNull
    public static Scheduler main() {
        return mainThread();
    }

    @NonNull
    public static Scheduler ui() {
        return mainThread();
    }

    @NonNull
    public static Scheduler scheduler() {
        return mainThread();
    }

    @NonNull
    public static Scheduler getScheduler() {
        return mainThread();
    }

    @NonNull
    public static Scheduler observeScheduler() {
        return mainThread();
    }

    @NonNull
    public static Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    public static Scheduler getRequestScheduler() {
        return io();
    }

    @NonNull
    public static Scheduler worker() {
        return io();
    }

    @NonNull
    public static Scheduler background() {
        return io();
    }
}
