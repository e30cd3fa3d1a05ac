package reactive.queue;

import io.reactivex.l_2;

/**
 * A source that can hand itself over as an {@code l_2} instance.
 */
public interface FlowableSource<T> {
    /**
     * Returns this source as an {@code l_2} instance.
     *
     * @return the {@code l_2} instance
     */
    l_2<T> toFlowable();
}
