/*
 * Callback for a single-file job, reporting start, a result File or a Throwable.
 */
package com.ixrotix.panda.android.lib.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
