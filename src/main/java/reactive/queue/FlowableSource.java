package reactive.queue;

import io.reactivex.Observable;

/**
 * A source that can hand itself over as an {@code l_2} instance.
 */
public interface FlowableSource<T> {
    /**
     * Returns this source as an {@code l_2} instance.
     *
     * @return the {@code l_2} instance
     */
    Observable<T> toFlowable();
}
