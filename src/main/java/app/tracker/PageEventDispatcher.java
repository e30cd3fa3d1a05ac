package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import app.analytics.params.MapBuilder;
import app.common.CommonProperties;
import app.logging.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the listener that PageTracker hands its page events to, with the common properties and
 * the logger it was created with. Also sends named events: the common properties plus event_name
 * and the page's page_name and pv_id, with the page's own parameters and the custom ones as the
 * segment. Nothing is sent without a listener.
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

    public void trackEvent(@NonNull String eventName, @Nullable PageInfo pageInfo) {
        trackEvent(eventName, pageInfo, (Map<String, Object>) null);
    }

    /** The consumer fills a fresh builder synchronously; its entries become the custom properties. */
    public void trackEventWithParams(@NonNull String eventName, @Nullable PageInfo pageInfo, @NonNull Consumer<MapBuilder<String, Object>> paramsConsumer) {
        MapBuilder<String, Object> builder = new MapBuilder<>();
        paramsConsumer.accept(builder);
        trackEvent(eventName, pageInfo, builder.getMap());
    }

    /**
     * Custom properties are put after the page's parameters, so a custom value wins on a key clash.
     * Null custom values are skipped, the rest are sent as text.
     */
    private void trackEvent(@NonNull String eventName, @Nullable PageInfo pageInfo, @Nullable Map<String, Object> customProps) {
        EventListener eventListener = listener;
        if (eventListener == null) {
            return;
        }
        Map<String, String> eventProps = commonProperties.getAll();
        eventProps.put("event_name", eventName);
        Map<String, String> segmentProps = new HashMap<>();
        if (pageInfo != null) {
            eventProps.put("page_name", pageInfo.getPageName());
            eventProps.put("pv_id", pageInfo.getPvId());
            putText(segmentProps, pageInfo.getParams());
        }
        if (customProps != null) {
            putText(segmentProps, customProps);
        }
        if (logger != null) {
            logger.d("bi_tracker", "[event] " + eventName + ", page_name: " + eventProps.get("page_name")
                    + ", pv_id: " + eventProps.get("pv_id") + ", segment: " + segmentProps);
        }
        eventListener.trackPageEvent(eventProps, segmentProps);
    }

    private static void putText(@NonNull Map<String, String> target, @NonNull Map<String, Object> source) {
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            if (entry.getValue() != null) {
                target.put(entry.getKey(), entry.getValue().toString());
            }
        }
    }
}
