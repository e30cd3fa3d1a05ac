package com.zalnonex.app.pandah4a.base.tool.luban.model;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;

/**
 * One image to compress: the picked image's uri, or the file itself.
 */
public class LubanRequestData {

    private Uri uri;

    private File beforeFile;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * The file set, else the file a file-scheme uri points at; null when neither is known.
     */
    public File getBeforeFile() {
        if (beforeFile == null && uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        return beforeFile;
    }

    public void setBeforeFile(File beforeFile) {
        this.beforeFile = beforeFile;
    }
}
