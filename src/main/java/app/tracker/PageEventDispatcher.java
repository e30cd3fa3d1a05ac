package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.CommonProperties;
import app.logging.Logger;

/**
 * Holds the listener that PageTracker hands its page events to, with the common properties and
 * the logger it was created with.
 */
public class PageEventDispatcher {

    @NonNull
    private final CommonProperties commonProperties;
    @Nullable
    private final Logger logger;
    @Nullable
    private EventListener listener;

    public PageEventDispatcher(@NonNull CommonProperties commonProperties, @Nullable Logger logger) {
        this.commonProperties = commonProperties;
        this.logger = logger;
    }

    @Nullable
    public EventListener getListener() {
        return listener;
    }

    public void setListener(@Nullable EventListener listener) {
        this.listener = listener;
        if (logger != null) {
            logger.d("bi_tracker", "listener set: " + listener);
        }
    }

    @NonNull
    public CommonProperties getCommonProperties() {
        return commonProperties;
    }
}
