/*
 * Receives the stages of a compression: its start, a successful result as a File, or a failure
 * with its Throwable; implementers supply the handling for each.
 */
package com.zalnonex.app.pandah4a.base.tool.luban.core;

import java.io.File;

public interface OnCompressListener {

    /**
     * Fired when the compression is started, override to handle in your own code
     */
    void onStart();

    /**
     * Fired when a compression returns successfully, override to handle in your own code
     *
     * @param file result
     */
    void onSuccess(File file);

    /**
     * Fired when a compression fails to complete, override to handle in your own code
     */
    void onError(Throwable e);
}
