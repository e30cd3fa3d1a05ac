/*
 * Loads a card for a given attempt number and reports back through LoadListener, either finished
 * or retryable.
 */
package tangram.load;

import androidx.annotation.NonNull;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public interface LoaderDispatcher {
    void dispatch(int attempt, @NonNull Card item, @NonNull LoadListener listener);

    interface LoadListener {
        void onFinished(boolean isFinish);

        void onRetry(boolean canRetry);
    }
}
