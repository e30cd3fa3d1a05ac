/*
 * Deletes report caches for the given keys on the IO dispatcher. On Success it updates the shared
 * ReportCache while holding its lock: it fills in currentKey and fallbackKey if they are empty,
 * removes the current entry and its file in cacheDir, then moves currentKey to the greatest
 * remaining key, or clears both keys when no entries are left. ReportCache.cleanUp runs after the
 * lock is released. A Failure result leaves everything as it was.
 */
package app.constants2

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payment.model.Failure
import payment.model.Success

internal class ClearReportCacheJob(
    private val cacheKeys: List<String>,
    private val context: Context
) {
    suspend operator fun invoke() {
        when (withContext(Dispatchers.IO) {
            deleteReportCaches(cacheKeys)
        }) {
            is Success -> {
                synchronized(ReportCache) {
                    if (ReportCache.currentKey.isEmpty()) {
                        // The key gets a millisecond timestamp suffix, so keys made this way with
                        // the same number of digits sort by creation time.
                        ReportCache.currentKey = "dalnenor_report_cache_" + System.currentTimeMillis()
                    }
                    if (ReportCache.fallbackKey.isEmpty()) {
                        ReportCache.fallbackKey = ReportCache.currentKey
                    }

                    if (ReportCache.entries[ReportCache.currentKey] != null) {
                        ReportCache.entries.remove(ReportCache.currentKey)
                        val currentKey = ReportCache.currentKey
                        try {
                            File(context.cacheDir, currentKey).delete()
                        } catch (e: Exception) {
                            // a failed file deletion is ignored
                        }

                        if (ReportCache.entries.isEmpty()) {
                            // Both keys are reset to empty, so the next run generates a new
                            // timestamped key.
                            ReportCache.currentKey = ""
                            ReportCache.fallbackKey = ""
                        } else {
                            // maxOrNull picks the greatest key in natural order; the !! holds
                            // because the map was just checked to be non-empty.
                            ReportCache.currentKey = ReportCache.entries.keys.maxOrNull()!!
                        }
                    }
                }

                ReportCache.cleanUp(context)
            }
            is Failure -> {
            }
        }
    }
}
