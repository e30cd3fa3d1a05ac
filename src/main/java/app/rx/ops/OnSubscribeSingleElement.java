/*
 * Adapts an Observable source into a Single by subscribing an intermediate subscriber that keeps
 * the first value and reports it only when the source completes. A second value ends the Single
 * with IndexOutOfBoundsException, completion without a value ends it with NoSuchElementException,
 * and after the subscriber is done any late error goes to RxJavaHooks instead of downstream.
 */
package app.rx.ops;

import java.util.NoSuchElementException;

import rx.plugins.RxJavaHooks;
import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;

/***
 * Turns an Observable source that must emit exactly one value into a Single.
 *
 * @param <T> the value type to receive
 */
public final class OnSubscribeSingleElement<T> implements Single.OnSubscribe<T> {

    final Observable.OnSubscribe<T> source;

    public OnSubscribeSingleElement(Observable.OnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void call(SingleSubscriber<? super T> t) {
        SingleElementSubscriber<T> obs = new SingleElementSubscriber<T>(t);
        // Registering the subscriber with the Single's subscriber means unsubscribing the Single
        // also unsubscribes from the source.
        t.add(obs);
        source.call(obs);
    }

    static final class SingleElementSubscriber<T> extends Subscriber<T> {

        final SingleSubscriber<? super T> downstream;

        /**
         * State 0: no value
         * State 1: one value
         * State 2: done
         */
        int state;

        T value;

        SingleElementSubscriber(SingleSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onCompleted() {
            // Example: onNext(A) moves state 0 to 1, then onCompleted moves it to 2 and delivers
            // A; in state 2 a further completion is ignored.
            int s = state;
            if (s == 0) {
                this.downstream.onError(new NoSuchElementException());
            } else
                if (s == 1) {
                state = 2;
                T v = this.value;
                this.value = null;
                this.downstream.onSuccess(v);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (state == 2) {
                RxJavaHooks.onError(e);
                return;
            }
            // The held value is dropped so it is not kept after the error; state is left as it
            // was.
            this.value = null;
            this.downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            int s = state;
            if (s == 0) {
                state = 1;
                this.value = t;
            } else
                if (s == 1) {
                // State 2 makes any later onNext or onCompleted a no-op, so downstream receives
                // only this one error.
                state = 2;
                this.downstream.onError(new IndexOutOfBoundsException("The upstream produced more than one value"));
            }
        }
    }
}
