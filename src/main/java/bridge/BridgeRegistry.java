package bridge;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Holds the H5 protocol handlers of one page by protocol name: register adds one, getServices
 * returns the whole map.
 */
public interface BridgeRegistry {

    void register(@NonNull H5Handler h5Handler);

    @NonNull
    Map<String, H5Handler> getServices();
}
