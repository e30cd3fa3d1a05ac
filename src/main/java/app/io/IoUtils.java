package app.io;

import java.io.Closeable;
import java.io.IOException;

import com.ixrotix.panda.android.lib.tool.LogUtils;

public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes the stream if there is one; a failure to close is logged under the caller's class and
     * otherwise ignored.
     */
    public static void closeQuietly(Class<?> caller, Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LogUtils.logException(caller, 2, e);
        }
    }
}
