/*
 * Callbacks for a file download: it started, the finished File is ready, or it failed.
 */
package app.util.download;

import java.io.File;

public interface FileDownloadListener {
    void onStart();

    void onFileReady(File file);

    void onError(Throwable throwable);
}
