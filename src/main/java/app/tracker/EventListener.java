package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the page events of PageTracker (and the other events of the tracking layer) for
 * reporting.
 */
public interface EventListener {

    /** A page view: the page's properties, and the segment properties (none for plain pages). */
    void trackPageEvent(@NonNull Map<String, String> pageEventProps, @NonNull Map<String, String> segmentProps);

    /** Any other event with its common parameters. */
    void trackEvent(@Nullable Map<String, String> commonParams, int sourceType, boolean beta);

    /**
     * A page appeared (appear true) or went away. An appearance is reported as a page view; the
     * page type (0 activity, 1 fragment, 2 other) needs no report of its own.
     */
    default void onPageEvent(@NonNull Map<String, String> pageProps, int pageType, boolean appear) {
        if (appear) {
            trackPageEvent(pageProps, new HashMap<>());
        }
    }
}
