/*
 * Sends page analytics events to every registered tracker, tagging each with the PageInfo that the
 * supplier returns at send time. Callers pass a consumer that fills a MapBuilder. buildParams
 * creates that builder only when a consumer is given, so events without a consumer go out with
 * null params. onTrackersChanged fills committerMap keyed by tracker key. Before its first call,
 * dispatch sends nothing and shows a toast instead. reportExposure skips the map and sends to one
 * tracker that the caller names.
 */
package analytics.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Supplier;

import app.analytics.Tracker;
import app.analytics.params.MapBuilder;
import app.tracker.PageInfo;

import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class EventDispatcher implements PageEventEmitter {

    /**
     * Trackers by their key(). This stays null until the first onTrackersChanged. Entries are only
     * added or replaced, so a tracker missing from a later list stays registered.
     */
    private Map<String, Tracker > committerMap;
    /**
     * Read again on every report rather than once at construction, so each event carries the page
     * info of the moment it is sent.
     */
    private final Supplier<PageInfo> contextSupplier;

    public EventDispatcher(@NonNull Supplier<PageInfo> context) {
        this.contextSupplier = context;
    }

    @Nullable
    private MapBuilder<String, Object> buildParams(@Nullable Consumer<MapBuilder<String, Object>> paramsConsumer) {
        MapBuilder<String, Object> params = null;
        if (paramsConsumer!= null) {
            params = new MapBuilder<>();
            paramsConsumer.accept(params);
        }
       return params;
    }


    private void dispatch(@NonNull String eventName, @Nullable PageInfo pageInfo, @Nullable MapBuilder<String, Object> params) {
        if (committerMap == null) {
            // The event is dropped after the toast, and nothing is queued for later.
            ToastUtils.show("eventCommitterMap is null!  请调用 register() 函数，注册'事件发射器'。eventName:" + eventName);
            return;
        }

        // Trackers are visited in HashMap order, not registration order, and all of them receive
        // the same params builder instance.
        for (String key: committerMap.keySet()) {
            Tracker tracker = committerMap.get(key);
            if (tracker != null) {
                tracker.send(eventName, pageInfo, params);
            }
        }
    }

    @Override
    public void setEventParam(@NonNull String paramKey, @NonNull String paramKey1, @Nullable Object paramValue) {
        // The first argument is the event name and the second is the only param key. For example,
        // setEventParam("click", "pos", 3) reports "click" with {pos=3}.
        reportSegment(paramKey, params -> params.put(paramKey1, paramValue));
    }

    @Override
    public void reportExposure(@NonNull Tracker committer, @NonNull String eventName, @Nullable Consumer<MapBuilder<String, Object>> paramsConsumer) {
        // This sends only to the given tracker, whether or not it is registered, so it works even
        // before onTrackersChanged.
        MapBuilder<String, Object> params = buildParams(paramsConsumer);
        committer.send(eventName, contextSupplier.get(), params);
    }

    @Override
    public void reportSegment(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> paramsConsumer) {
        // Every alias in PageEventEmitter ends here, and the page info comes from the supplier.
        commit(event, contextSupplier.get(), paramsConsumer);
    }

    /**
     * Lets a caller pass its own PageInfo in place of the supplier's value.
     */
    public final void commit(@NonNull String eventName, @Nullable PageInfo pageInfo, @Nullable Consumer<MapBuilder<String, Object>> paramsConsumer) {
        MapBuilder<String, Object> params = buildParams(paramsConsumer);
        dispatch(eventName, pageInfo, params);
    }

    @Override
    public void onTrackersChanged(@NonNull List<Tracker> trackers) {
        // Created lazily so that dispatch can tell "never told of trackers" apart from "told of
        // none".
        if (committerMap == null) {
            committerMap = new HashMap<>();
        }
        for (Tracker tracker: trackers) {
            // When two trackers share a key, the later one wins, both within one list and across
            // calls.
            committerMap.put(tracker.key(), tracker);
        }
    }

    @Override
    public void finishEvent(@NonNull String eventName) {
        // Reports the event with no params.
        reportSegment(eventName, null);
    }

    @Override
    public void exposeWithDelay(long delayMills, @NonNull Consumer<MapBuilder<String, Object>> extraParams) {
        // A plain map is built here rather than a MapBuilder, because exposeWithParams takes a
        // Map.
        HashMap<String, Object> params = new HashMap<>();
        PageInfo pageInfo = contextSupplier.get();
        // With no page info, the map stays empty and only extraParams can add keys.
        if (pageInfo != null) {
            addPageInfo(params, pageInfo);
        }
        exposeWithParams(params, delayMills, extraParams);
    }
}
