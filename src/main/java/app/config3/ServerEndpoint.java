/*
 * Holds a primary and a backup URL plus a secure flag fixed at construction. Both URLs start null
 * and are set through chained setters that each return the same instance.
 */
package app.config3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServerEndpoint {
    @Nullable
    private String primaryUrl;
    @Nullable
    private String backupUrl;
    private boolean secure;

    /**
     * The secure flag can only be given here, since no setter changes it afterwards.
     */
    public ServerEndpoint(boolean secure) {
        this.secure = secure;
    }

    @Nullable
    public String getPrimaryUrl() {
        return primaryUrl;
    }

    @Nullable
    public String getBackupUrl() {
        return backupUrl;
    }

    public boolean isSecure() {
        return secure;
    }

    public ServerEndpoint setPrimaryUrl(@NonNull String primaryUrl) {
        this.primaryUrl = primaryUrl;
        return this;
    }

    public ServerEndpoint setBackupUrl(@NonNull String backupUrl) {
        this.backupUrl = backupUrl;
        return this;
    }
}
