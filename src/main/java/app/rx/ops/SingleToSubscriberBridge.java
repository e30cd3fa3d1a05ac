package app.rx.ops;

import rx.SingleSubscriber;
import rx.Subscriber;
import rx.internal.producers.SingleProducer;

/***
 * Wraps a regular Subscriber as a SingleSubscriber.
 *
 * @param <T> the value type to receive
 */
final class SingleToSubscriberBridge<T> extends SingleSubscriber<T> {

    final Subscriber<? super T> subscriber;

    SingleToSubscriberBridge(Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(Throwable error) {
        subscriber.onError(error);
    }

    @Override
    public void onSuccess(T v) {
        // Emits through a SingleProducer so the value and completion are delivered only once
        // downstream requests.
        subscriber.setProducer(new SingleProducer<T>(subscriber, v));
    }
}
