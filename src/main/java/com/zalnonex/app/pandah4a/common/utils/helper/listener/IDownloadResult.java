package com.zalnonex.app.pandah4a.common.utils.helper.listener;

/**
 * Where a download is saved, and what happens once it is there.
 */
public abstract class IDownloadResult {

    private final String savePath;

    public IDownloadResult(String savePath) {
        this.savePath = savePath;
    }

    public String getSavePath() {
        return savePath;
    }

    /**
     * Called on the main thread once the file is saved at path.
     */
    public abstract void onResult(String path);
}
