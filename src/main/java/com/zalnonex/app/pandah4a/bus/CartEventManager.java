package com.zalnonex.app.pandah4a.bus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonex.app.pandah4a.common.event.CartChangeEvent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Hands cart events to the pages that subscribed: a request to reload the store (true) and
 * cart changes. A subscriber is told only while its owner is at least started.
 */
public final class CartEventManager {

    private static final CartEventManager INSTANCE = new CartEventManager();

    private final Map<String, Subscriber> subscribers = new ConcurrentHashMap<>();

    private CartEventManager() {
    }

    public static CartEventManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return the id to unsubscribe with
     */
    @NonNull
    public String subscribe(@NonNull LifecycleOwner owner, @NonNull Consumer<Boolean> refreshConsumer,
                            @NonNull Consumer<CartChangeEvent> changeConsumer) {
        String id = UUID.randomUUID().toString();
        subscribers.put(id, new Subscriber(owner, refreshConsumer, changeConsumer));
        return id;
    }

    public void unsubscribe(@Nullable String id) {
        if (id != null) {
            subscribers.remove(id);
        }
    }

    public void postRefresh(boolean refresh) {
        for (Subscriber subscriber : subscribers.values()) {
            if (subscriber.isActive()) {
                subscriber.refreshConsumer.accept(refresh);
            }
        }
    }

    public void postChange(@NonNull CartChangeEvent event) {
        for (Subscriber subscriber : subscribers.values()) {
            if (subscriber.isActive()) {
                subscriber.changeConsumer.accept(event);
            }
        }
    }

    private static final class Subscriber {
        private final LifecycleOwner owner;
        private final Consumer<Boolean> refreshConsumer;
        private final Consumer<CartChangeEvent> changeConsumer;

        Subscriber(LifecycleOwner owner, Consumer<Boolean> refreshConsumer, Consumer<CartChangeEvent> changeConsumer) {
            this.owner = owner;
            this.refreshConsumer = refreshConsumer;
            this.changeConsumer = changeConsumer;
        }

        boolean isActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }
    }
}
