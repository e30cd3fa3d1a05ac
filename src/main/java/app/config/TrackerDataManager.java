/*
 * A singleton that registers preference-backed TrackerStorage instances through the inherited
 * addStorage. With no injected stores, configure() registers three built-in stores in order: exit
 * data, the PandaDataAPI file and the generic "pandadata" file. When stores are injected, it keeps
 * only the built-in stores whose files already exist and appends the injected stores after them.
 * The PandaDataAPI store's tracked keys are the static String values of DataUris.Marker2, read by
 * reflection on first use.
 */
package app.config;

import android.content.Context;

import com.ixrotix.panda.android.lib.event.tracker.ErrorLogger;

import data.uri.DataUris;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TrackerDataManager extends HashType {

    private final ArrayList<String> trackedFields = new ArrayList<>();

    // Singleton INSTANCE
    public static TrackerDataManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialisation makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final TrackerDataManager INSTANCE = new TrackerDataManager();
    }

    private TrackerDataManager() {
    }

    /**
     * Each declared field of Marker2 is read as a static value with get(null) and cast to String.
     * The first exception stops the loop and is logged, and any values already added stay in the
     * list.
     */
    private void collectFieldValues() {
        try {
            for (Field f : DataUris.Marker2.class.getDeclaredFields()) {
                trackedFields.add((String) f.get(null));
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    private void registerPandaDataStore(Context ctx) {
        addStorage(new PrefixedPreferences(ctx, "com.ixrotix.panda.android.lib.event.tracker.PandaDataAPI") {
            @Override
            public List<String> getTrackedKeys() {
                // The list is filled lazily on the first call. If Marker2 yields nothing, the
                // reflection reruns on every call, and the shared list itself is returned.
                if (trackedFields.isEmpty()) {
                    collectFieldValues();
                }
                return trackedFields;
            }
        });
    }

    private void registerExitStore(Context ctx) {
        List<String> exitKeys = new ArrayList<>();
        exitKeys.add("app_exit_data");
        addStorage(new PrefixedPreferences(ctx, "pandadata.exit") {
            @Override
            public List<String> getTrackedKeys() {
                return exitKeys;
            }
        });
    }

    private void registerDefaultStore(Context ctx) {
        addStorage(new PrefixedPreferences(ctx, "pandadata") {
            @Override
            public List<String> getTrackedKeys() {
                // This store reports no tracked key list, so callers of getTrackedKeys get null
                // here.
                return null;
            }
        });
    }

    public void configure(List<TrackerStorage> injected, Context ctx) {
        if (injected == null || injected.isEmpty()) {
            usingDefaults = true;
            registerExitStore(ctx);
            registerPandaDataStore(ctx);
            registerDefaultStore(ctx);
        } else {
            usingDefaults = false;

            // In the injected case each built-in store is registered only if its preference file
            // already exists.
            if (hasPreferences(ctx, "pandadata.exit")) {
                registerExitStore(ctx);
            }

            if (hasPreferences(ctx, "com.ixrotix.panda.android.lib.event.tracker.PandaDataAPI")) {
                registerPandaDataStore(ctx);
            }

            if (hasPreferences(ctx, "pandadata")) {
                registerDefaultStore(ctx);
            }

            for (TrackerStorage storage : injected) {
                addStorage(storage);
            }
        }
    }
}
