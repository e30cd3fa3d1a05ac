package reactive.queue;

/**
 * A fuseable Disposable that is also a simple queue.
 *
 */
public interface FusedDisposable<T> extends FuseableQueue<T>, io.reactivex.disposables.Disposable {
    // no methods
}
