/*
 * Like the single-file listener, except that success delivers a List of output Files.
 */
package com.ixrotix.panda.android.lib.luban;

import java.io.File;
import java.util.List;

public interface OnMultiCompressListener {

    void onStart();

    void onSuccess(List<File> fileList);

    void onError(Throwable e);

}
