package app.logging;

import androidx.annotation.NonNull;

/**
 * Where the tracking layer writes its debug and error lines; the app sets one (for example one
 * that writes to logcat).
 */
public interface Logger {

    void d(@NonNull String tag, @NonNull String msg);

    void e(@NonNull String tag, @NonNull String msg);
}
