package app.rx.ops;

import rx.Observable;
import rx.Single;
import rx.Subscriber;

/***
 * Exposes a Single source as an Observable OnSubscribe.
 *
 * @param <T> the value type to receive
 */
public final class SingleSourceAdapter<T> implements Observable.OnSubscribe<T> {

    final Single.OnSubscribe<T> source;

    public SingleSourceAdapter(Single.OnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void call(Subscriber<? super T> t) {
        SingleToSubscriberBridge<T> obs = new SingleToSubscriberBridge<T>(t);
        // Added to t so unsubscribing the Observable subscriber also unsubscribes the Single side.
        t.add(obs);
        source.call(obs);
    }
}
