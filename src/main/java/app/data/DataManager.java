package app.data;

import app.config.TrackerDataManager;

/**
 * The tracker's persisted state values that the events provider reads and writes: app exit data
 * (and its fallback), the SDK configuration, the user ids and the login id with its key. Each value
 * lives in TrackerDataManager under its store's prefix: the exit values in the "pandadata.exit"
 * store, the rest in the "pandadata" store.
 */
public final class DataManager {

    private static final String EXIT_STORE = "pandadata.exit";
    private static final String DEFAULT_STORE = "pandadata";

    private static final DataManager INSTANCE = new DataManager();

    private final StoredValue appExitData = new StoredValue(EXIT_STORE + "app_exit_data");
    private final StoredValue exitDataFallback = new StoredValue(EXIT_STORE + "app_exit_data_fallback");
    private final StoredValue sdkConfiguration = new StoredValue(DEFAULT_STORE + "sensorsdata_sdk_configuration");
    private final StoredValue userIds = new StoredValue(DEFAULT_STORE + "user_ids");
    private final StoredValue loginIdKey = new StoredValue(DEFAULT_STORE + "login_id_key");
    private final StoredValue loginId = new StoredValue(DEFAULT_STORE + "events_login_id");

    private DataManager() {
    }

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public StoredValue getAppExitData() {
        return appExitData;
    }

    public StoredValue getExitDataFallback() {
        return exitDataFallback;
    }

    public StoredValue getSdkConfiguration() {
        return sdkConfiguration;
    }

    public StoredValue getUserIds() {
        return userIds;
    }

    public StoredValue getLoginIdKey() {
        return loginIdKey;
    }

    public StoredValue getLoginId() {
        return loginId;
    }

    /**
     * One persisted string; get gives "" for a value never stored.
     */
    public static final class StoredValue {
        private final String key;

        StoredValue(String key) {
            this.key = key;
        }

        public String get() {
            return TrackerDataManager.getInstance().get(key, "");
        }

        public void set(String value) {
            TrackerDataManager.getInstance().put(key, value);
        }

        public void clear() {
            TrackerDataManager.getInstance().remove(key);
        }
    }
}
