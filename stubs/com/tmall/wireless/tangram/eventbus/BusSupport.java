// Stand-in for Tangram (served only on android.support): BusSupport, the engine's event bus. Posted events are handed,
// on the main thread, to every registered handler of their type.
package com.tmall.wireless.tangram.eventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BusSupport {

    private final List<EventHandlerWrapper> handlers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Event obtainEvent(String type, @Nullable String sourceId, @Nullable ArrayMap<String, String> args,
            @Nullable EventContext eventContext) {
        Event event = new Event();
        event.type = type;
        event.sourceId = sourceId;
        event.args = args != null ? args : new ArrayMap<>();
        event.eventContext = eventContext;
        return event;
    }

    public static EventHandlerWrapper wrapEventHandler(String type, @Nullable String producer, Object subscriber,
            String action) {
        return new EventHandlerWrapper(type, producer, subscriber, action);
    }

    public void register(@Nullable EventHandlerWrapper handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void unregister(@Nullable EventHandlerWrapper handler) {
        if (handler != null) {
            handlers.remove(handler);
        }
    }

    /** Delivers now when on the main thread, else posts it there. */
    public boolean post(@Nullable Event event) {
        if (event == null) {
            return false;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            mainHandler.post(() -> dispatch(event));
        }
        return true;
    }

    private void dispatch(Event event) {
        List<EventHandlerWrapper> targets = new ArrayList<>();
        for (EventHandlerWrapper handler : handlers) {
            if (handler.accepts(event)) {
                targets.add(handler);
            }
        }
        for (EventHandlerWrapper handler : targets) {
            handler.handleEvent(event);
        }
    }

    public void shutdown() {
        handlers.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
