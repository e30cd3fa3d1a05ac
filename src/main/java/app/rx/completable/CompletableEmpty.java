/*
 * A shared singleton Completable that completes each subscriber at once, using an empty
 * disposable.
 */
package app.rx.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompletableEmpty extends Completable {

    public static final Completable INSTANCE = new CompletableEmpty();

    private CompletableEmpty() {

    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        EmptyDisposable.complete(s);
    }
}
