/*
 * Keeps one ProtectedUnPeekLiveData per string tag in a shared map and creates it on first
 * request, so separate components asking for the same tag share one LiveData.
 */
package app.flags;

import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataCache {

    private Map<String, ProtectedUnPeekLiveData> liveDataMap = new HashMap<>();

    public static LiveDataCache getInstance() {
        return LiveDataCacheHolder.getInstance();
    }

    /**
     * After removal, the next request for the tag creates a new LiveData, while holders of the old
     * one keep it.
     */
    public void removeLiveData(String tag) {
        liveDataMap.remove(tag);
    }

    @SuppressWarnings("all")
    public <T> ProtectedUnPeekLiveData<T> getLiveData(String tag) {
        return getTypedLiveData(tag, (Class<T>) null);
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public <T> ProtectedUnPeekLiveData<T> getTypedLiveData(String tag, Class<T> className) {
        ProtectedUnPeekLiveData<T> liveData = liveDataMap.get(tag);
        if (liveData != null) {
            return liveData;
        }
        ProtectedUnPeekLiveData<T> newLiveData = new ProtectedUnPeekLiveData<>();
        liveDataMap.put(tag, newLiveData);
        return newLiveData;
    }

    private static class LiveDataCacheHolder {

        private static LiveDataCache INSTANCE = new LiveDataCache();

        static LiveDataCache getInstance() {
            return INSTANCE;
        }
    }

    private LiveDataCache() {
    }
}
