package bridge;

import androidx.annotation.NonNull;

/**
 * Registers a page's H5 protocol handlers into the registry that asks for them.
 */
public interface ServiceLoader {

    void loadServices(@NonNull BridgeRegistry registry);
}
