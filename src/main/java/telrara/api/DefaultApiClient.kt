/*
 * Posts log requests as JSON to an endpoint derived from the environment, over HttpURLConnection
 * wrapped by the RUM tracking instrument. post sends once. On a 5xx response or a retryable
 * network error, it waits two seconds and makes a single retry on a fresh connection whose outcome
 * is ignored. Other IOExceptions are swallowed, and non-IO exceptions reach the caller.
 */
package telrara.api

import telrara.config.LanlatiaEnvironment
import app.log2.JsonBody
import app.log2.LogRequest
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import kotlinx.coroutines.delay
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException

class DefaultApiClient(environment: LanlatiaEnvironment) {

    val endpoint: URL = environment.toLanlatiaUrl()

    suspend fun post(encodable: LogRequest) {
        val connection = TrackInstrument.trackHttpUrlConnection(endpoint.openConnection()) as HttpURLConnection
        try {
            sendBody(connection, encodable)
            // Codes below 500, including 4xx, are not retried, and the response body is never
            // read.
            if (connection.responseCode >= 500) {
                waitToReconnect(encodable)
            }
        } catch (throwable: IOException) {
            // The retry runs before finally, so the first connection stays open through the
            // two-second wait.
            if (isRetryable(throwable)) waitToReconnect(encodable)
        } finally {
            connection.disconnect()
        }
    }

    private suspend fun waitToReconnect(encodable: JsonBody) {
        // Suspends for 2000 ms without blocking the thread. Cancelling the calling coroutine ends
        // the wait with a CancellationException, which the retry does not catch.
        delay(2000)
        val httpUrlConnection = endpoint.openConnection()
        (TrackInstrument.trackHttpUrlConnection(httpUrlConnection) as HttpURLConnection).let {
            try {
                sendBody(it, encodable)
            } catch (e: Exception) {
                //do nothing
            } finally {
                it.disconnect()
            }
        }
    }

    private fun sendBody(connection: HttpURLConnection, encodable: JsonBody) {
        // Kotlin's toByteArray defaults to UTF-8. The byte count, not the character count, sets
        // the fixed length.
        val bytes = encodable.encodeToJsonObject().toString().toByteArray()
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Fixed-length mode sends a Content-Length header and streams the body without buffering
        // it in the connection. The bytes written must match this length exactly.
        connection.setFixedLengthStreamingMode(bytes.size)
        connection.setRequestProperty("Content-Type", "application/json")
        val buffered = BufferedOutputStream(connection.outputStream)
        buffered.write(bytes)
        buffered.flush()
    }

    /**
     * Only these connection-level failures lead to a retry. Other IOExceptions, such as a broken
     * stream mid-write, are dropped without one.
     */
    private fun isRetryable(e: IOException): Boolean {
        return e is ConnectException ||
            e is UnknownHostException ||
            e is HttpRetryException ||
            e is NoRouteToHostException ||
            e is SocketTimeoutException
    }
}
