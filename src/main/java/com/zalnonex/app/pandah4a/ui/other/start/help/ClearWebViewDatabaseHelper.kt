/*
 * Deletes WebView IndexedDB directories under the app data directory when the stored timestamp is
 * older than the interval or the stored version is below the current one. It then records a new
 * timestamp and version in its own preferences file, so clearIfNeeded is the only call a caller
 * needs.
 */
package com.zalnonex.app.pandah4a.ui.other.start.help

import android.content.Context
import com.ixrotix.panda.android.lib.tool.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.prefs.PreferencesEditor

class ClearWebViewDatabaseHelper(private val context:Context) : PreferencesEditor(context,"clear_webview_database_info", 0) {

    // 清理周期：15 天
    private val clearIntervalMillis = 1296000000L
    private val lastClearMillsKey = "key_last_clear_mills"
    private val lastClearAppVersionKey = "key_last_clear_app_version"

    fun clearIfNeeded() {
        if (shouldClearDatabase()) {
            clearWebViewDatabase()
        }
    }

    private fun clearWebViewDatabase() {
        // Deletion runs on an IO coroutine that is not awaited, so the timestamp and version below
        // are stored before any file is removed.
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            val webViewDirs = context.dataDir?.listFiles { _, name ->
                name.contains("webview")
            }
            webViewDirs?.forEach { dir ->
                deleteWebViewFilesRecursively(dir)
            }
        }
        // 3842 为当前应用版本号
        putLong(lastClearMillsKey, System.currentTimeMillis())
                .putInt(lastClearAppVersionKey, 3842)
                .apply()
    }

    private fun deleteWebViewFilesRecursively(file: File?) {
        if (file == null || !file.exists()) return
        if (file.isDirectory) {
            // Only directories named IndexedDB are deleted, as a whole; other directories are only
            // descended into, and plain files are left alone.
            if (file.name == "IndexedDB") {
                FileUtils.deleteFile(file)
                return
            }
            file.listFiles()?.forEach { child -> deleteWebViewFilesRecursively(child) }
        }
    }

    private fun shouldClearDatabase(): Boolean {
        // With nothing stored, version 0 is below 3842 and timestamp 0 is older than any interval,
        // so the first call always clears.
        return 3842 > getInt(lastClearAppVersionKey, 0) ||
                getLong(lastClearMillsKey, 0L) <= System.currentTimeMillis() - clearIntervalMillis
    }
}
