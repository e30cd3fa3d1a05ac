package com.zalnonex.app.pandah4a.bus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData;
import com.zalnonex.app.pandah4a.common.consts.CommonConst;
import com.zalnonex.app.pandah4a.common.event.CartChangeEvent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import app.flags.LiveDataCache;

/**
 * Hands the app's cart signals to the pages that subscribed: a request to reload the store
 * (event_key_refresh_store_details, true) and a bag refresh for a shop (event_key_refresh_bag,
 * the shop id; 0 once the bag handled it), told as a cart change. Only values posted after
 * subscribing are handed on, while the owner is at least started.
 */
public final class CartEventManager {

    private static final CartEventManager INSTANCE = new CartEventManager();

    private final Map<String, Runnable> subscriptions = new ConcurrentHashMap<>();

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
        ProtectedUnPeekLiveData<Boolean> refreshLiveData = LiveDataCache.getInstance().getLiveData(CommonConst.EVENT_KEY_REFRESH_STORE_DETAILS);
        ProtectedUnPeekLiveData<Long> bagLiveData = LiveDataCache.getInstance().getLiveData(CommonConst.EVENT_KEY_REFRESH_BAG);
        Observer<Boolean> refreshObserver = refresh -> {
            if (refresh != null) {
                refreshConsumer.accept(refresh);
            }
        };
        Observer<Long> bagObserver = shopId -> {
            if (shopId != null && shopId > 0) {
                changeConsumer.accept(new CartChangeEvent(0, true, false));
            }
        };
        refreshLiveData.observe(owner, refreshObserver);
        bagLiveData.observe(owner, bagObserver);
        String id = UUID.randomUUID().toString();
        subscriptions.put(id, () -> {
            refreshLiveData.removeObserver(refreshObserver);
            bagLiveData.removeObserver(bagObserver);
        });
        return id;
    }

    public void unsubscribe(@Nullable String id) {
        Runnable removal = id != null ? subscriptions.remove(id) : null;
        if (removal != null) {
            removal.run();
        }
    }
}
