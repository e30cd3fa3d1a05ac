package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Receives the page events of PageTracker (and the other events of the tracking layer) for
 * reporting.
 */
public interface EventListener {

    /** A named event: its event properties, and its segment properties. */
    void trackPageEvent(@NonNull Map<String, String> pageEventProps, @NonNull Map<String, String> segmentProps);

    /** A page view with the page's properties; sourceType is the page type, beta true when it appeared. */
    void trackEvent(@Nullable Map<String, String> commonParams, int sourceType, boolean beta);

    /**
     * A page appeared (appear true) or went away, with its type (0 activity, 1 fragment, 2 other);
     * handed on as a page view.
     */
    default void onPageEvent(@NonNull Map<String, String> pageProps, int pageType, boolean appear) {
        trackEvent(pageProps, pageType, appear);
    }
}
