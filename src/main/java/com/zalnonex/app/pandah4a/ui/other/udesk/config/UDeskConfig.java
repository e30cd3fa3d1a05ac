/*
 * Keeps the current UDesk session url in a private "udesk" preferences file, shared through one
 * lazily created instance. A session counts as kept while a non-empty url is stored, so saving
 * sets it and clearing writes an empty string.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.config;

import android.content.Context;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper;

public class UDeskConfig extends SharedPreferenceHelper {

    public static final String KEY_UDESK_URL = "udesk_url";

    /**
     * Volatile, so a thread that sees a non-null value also sees a fully built instance.
     */
    private static volatile UDeskConfig uDeskConfig;

    /**
     * Double-checked locking: only the first callers take the lock, and the null check is repeated
     * inside it so two racing threads still build one instance.
     */
    public static UDeskConfig getInstance() {
        if (uDeskConfig == null) {
            synchronized (UDeskConfig.class) {
                if (uDeskConfig == null) {
                    uDeskConfig = new UDeskConfig();
                }
            }
            return uDeskConfig;
        }
        return uDeskConfig;
    }

    public UDeskConfig(Context context, String fileName, int mode) {
        super(context, fileName, mode);
    }

    public UDeskConfig saveSessionUrl(String url) {
        setString(KEY_UDESK_URL, url).apply();
        return this;
    }

    public String getUDeskUrl() {
        return getString(KEY_UDESK_URL, "");
    }

    /**
     * Writes "" rather than removing the key, so getUDeskUrl returns "" both before any save and
     * after a clear.
     */
    public void clearUDeskSession() {
        setString(KEY_UDESK_URL, "").apply();
    }

    /**
     * True when ToolText.isNotEmpty2 accepts the stored url; after clearUDeskSession the stored
     * value is "".
     */
    public boolean isKeepUDeskSession() {
        return ToolText.isNotEmpty2(getUDeskUrl());
    }

    private UDeskConfig() {
        super(BaseApplication.getInstance(), "udesk", Context.MODE_PRIVATE);
    }
}
