package state;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Entry point that handles one H5 protocol call (the protocol text plus the caller's own data).
 */
public interface RequestState {

    void invoke(@Nullable String protocolContent, @Nullable Map<String, Object> buData);
}
