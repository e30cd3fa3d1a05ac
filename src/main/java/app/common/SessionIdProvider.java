package app.common;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * The id of the current session: one random id for the life of the process.
 */
public class SessionIdProvider {

    @NonNull
    private final String sessionId = UUID.randomUUID().toString();

    @NonNull
    public String getSessionId() {
        return sessionId;
    }
}
