package com.zalnonex.app.pandah4a.base.manager;

import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData;

import app.flags.LiveDataCache;

/**
 * Keyed live-data channels between pages (a key such as "event_key_refresh_login_status" or
 * "group_store_order_changed" names one channel). The channels are the app's LiveDataCache ones, so a
 * value posted there under a key reaches the observers here and the other way round.
 */
public final class KeyValueManager {

    private static final KeyValueManager INSTANCE = new KeyValueManager();

    private KeyValueManager() {
    }

    public static KeyValueManager getInstance() {
        return INSTANCE;
    }

    /**
     * The channel of the key, created on first use.
     */
    public <T> ProtectedUnPeekLiveData<T> getLiveData(String key) {
        return LiveDataCache.getInstance().getLiveData(key);
    }

    /**
     * The channel of the key with its value type, for observing.
     */
    public <T> ProtectedUnPeekLiveData<T> observe(String key, Class<T> type) {
        return getChannel(key, type);
    }

    /**
     * The channel of the key with its value type.
     */
    @SuppressWarnings("deprecation")
    public <T> ProtectedUnPeekLiveData<T> getChannel(String key, Class<T> type) {
        return LiveDataCache.getInstance().getTypedLiveData(key, type);
    }

    /**
     * The channel of the key with its value type, for posting.
     */
    public <T> ProtectedUnPeekLiveData<T> getValueHolder(String key, Class<T> type) {
        return getChannel(key, type);
    }

    /**
     * Drops the key's channel; later calls get a new one.
     */
    public void removeLiveData(String key) {
        LiveDataCache.getInstance().removeLiveData(key);
    }
}
