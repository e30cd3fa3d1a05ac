package reactive.queue;

import io.reactivex.Observable;

/**
 * A source that can hand itself over as an {@code Observable} instance.
 */
public interface FlowableSource<T> {
    /**
     * Returns this source as an {@code Observable} instance.
     *
     * @return the {@code Observable} instance
     */
    Observable<T> toFlowable();
}
