/*
 * Moves the subscription to a source Observable onto a Scheduler worker. call creates a worker,
 * wraps the downstream in a subscriber that is also the action scheduled on that worker, and ties
 * both to the downstream's lifetime. When the action runs it subscribes to the source from the
 * worker thread, and each terminal event unsubscribes the worker once it has been forwarded.
 * Downstream requests are passed straight to the source's producer or rescheduled onto the worker,
 * depending on requestOnWorker and on which thread makes the request.
 */
package app.rx.ops;

import rx.functions.Action0;
import rx.Observable;
import rx.Producer;
import rx.Scheduler;
import rx.Subscriber;

/***
 * Subscribe the subscriber to the source on the given scheduler's worker thread.
 *
 * @param <T> the value type
 */
public final class SubscribeOnSource<T> implements Observable.OnSubscribe<T> {

    final Observable<T> source;

    final Scheduler scheduler;

    /**
     * When true, requests made from any thread other than the subscribing worker thread are
     * rescheduled onto the worker.
     */
    final boolean requestOnWorker;

    /***
     * Creates a subscriber-configured OnSubscribe for the given source.
     *
     * @param source the source Observable
     * @param scheduler the scheduler to use
     */
    public SubscribeOnSource(Observable<T> source, Scheduler scheduler, boolean requestOnWorker) {
        this.scheduler = scheduler;
        this.source = source;
        this.requestOnWorker = requestOnWorker;
    }

    @Override
    public void call(Subscriber<? super T> t) {
        Scheduler.Worker worker = scheduler.createWorker();
        SubscribeOnSubscriber<T> sos = new SubscribeOnSubscriber<T>(t, requestOnWorker, worker, source);
        t.add(sos);
        // Adding the worker lets an unsubscribe from downstream cancel the still-pending
        // subscription task.
        t.add(worker);
        worker.schedule(sos);
    }

    static final class SubscribeOnSubscriber<T> extends Subscriber<T> implements Action0 {

        final Subscriber<? super T> downstream;

        final boolean requestOnWorker;

        final Scheduler.Worker worker;

        Observable<T> source;

        Thread subscribingThread;

        SubscribeOnSubscriber(Subscriber<? super T> downstream, boolean requestOnWorker,
                              Scheduler.Worker worker, Observable<T> source) {
            this.downstream = downstream;
            this.requestOnWorker = requestOnWorker;
            this.worker = worker;
            this.source = source;
        }

        @Override
        public void call() {
            Observable<T> src = source;
            // The reference is dropped as soon as it is taken, so the wrapper no longer holds the
            // source once subscription starts.
            source = null;
            // Recorded before subscribing so requests made synchronously during the subscribe are
            // recognized as coming from the worker thread.
            subscribingThread = Thread.currentThread();
            src.unsafeSubscribe(this);
        }

        @Override
        public void onCompleted() {
            try {
                downstream.onCompleted();
            } finally {
                // The finally releases the worker even if the downstream handler throws.
                worker.unsubscribe();
            }
        }

        @Override
        public void onError(Throwable e) {
            try {
                downstream.onError(e);
            } finally {
                worker.unsubscribe();
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void setProducer(final Producer p) {
            downstream.setProducer(new Producer() {
                public void request(final long n) {
                    // Example: request(10) from the worker thread itself, or from any thread when
                    // requestOnWorker is false, reaches p at once; otherwise it becomes a task on
                    // the worker.
                    if (subscribingThread == Thread.currentThread() || !requestOnWorker) {
                        p.request(n);
                    } else {
                        worker.schedule(new Action0() {
                            @Override
                            public void call() {
                                p.request(n);
                            }
                        });
                    }
                }
            });
        }
    }
}
