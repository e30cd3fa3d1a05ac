package com.ixrotix.panda.android.lib.event.tracker.core

import android.util.Log
import com.ixrotix.panda.android.lib.event.tracker.ErrorLogger
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * The events a tracker has not sent yet. flush posts them as one JSON array to the server URL on a
 * background thread; they are dropped once the server answers 2xx and kept for the next flush
 * otherwise. The queue flushes by itself when it reaches [autoFlushSize] events.
 */
internal class EventQueue(@Volatile var serverUrl: String?, private val logEnabled: () -> Boolean) {

    private val pending = ArrayList<JSONObject>()
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "event-tracker") }

    fun add(event: JSONObject, flushNow: Boolean) {
        val size = synchronized(pending) {
            pending.add(event)
            pending.size
        }
        if (logEnabled()) {
            Log.d(TAG, "track $event")
        }
        if (flushNow || size >= autoFlushSize) {
            flush()
        }
    }

    fun flush() {
        val url = serverUrl
        if (url.isNullOrEmpty()) {
            return
        }
        val batch = synchronized(pending) {
            val copy = ArrayList(pending)
            pending.clear()
            copy
        }
        if (batch.isEmpty()) {
            return
        }
        executor.execute {
            if (!post(url, JSONArray(batch).toString())) {
                synchronized(pending) { pending.addAll(0, batch) }
            }
        }
    }

    private fun post(url: String, body: String): Boolean {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            if (logEnabled()) {
                Log.d(TAG, "flush to $url -> $code")
            }
            code in 200..299
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        } finally {
            connection?.disconnect()
        }
    }

    private companion object {
        const val TAG = "EventTracker"
        const val TIMEOUT_MILLIS = 30_000
        const val autoFlushSize = 50
    }
}
