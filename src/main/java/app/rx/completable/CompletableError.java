/*
 * A Completable that sends the same stored Throwable to every subscriber at once and never signals
 * completion.
 */
package app.rx.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompletableError extends Completable {

    final Throwable error;

    public CompletableError(Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        EmptyDisposable.error(error, s);
    }
}
