/*
 * Maps a failed request's Throwable to an ErrorResult: getError records the HTTP status for
 * Retrofit HttpExceptions, then asks handleResponseError for a message chosen by exception type,
 * which passes HTTP failures on to convertStatusCode.
 */
package com.pellavo.mvvm.api.error

import android.net.ParseException
import com.google.gson.JsonParseException
import java.net.HttpURLConnection
import org.json.JSONException
import retrofit2.HttpException

object ErrorUtil {
    private fun convertStatusCode(throwable: HttpException): String {
        return when (throwable.code()) {
            HttpURLConnection.HTTP_BAD_REQUEST -> "Bad Request"
            307 -> "Temporary Redirect"
            HttpURLConnection.HTTP_NOT_FOUND -> "Not Found"
            HttpURLConnection.HTTP_FORBIDDEN -> "Forbidden"
            HttpURLConnection.HTTP_UNAVAILABLE -> "Service Unavailable"
            HttpURLConnection.HTTP_INTERNAL_ERROR -> "Internal Server Error"
            else -> throwable.message()
        }
    }

    private fun handleResponseError(throwable: Throwable): String {
        return when (throwable) {
            is java.net.UnknownHostException -> "Network unavailable"
            is java.net.SocketTimeoutException -> "Network request timeout"
            is HttpException -> convertStatusCode(throwable)
            is JsonParseException, is ParseException, is JSONException -> {
                "Data parsing error"
            }
            else -> "Unknown error"
        }
    }

    fun getError(e: Throwable): ErrorResult {
        val resultError = ErrorResult()
        // Non-HTTP failures keep code 0, so a timeout gives code 0 with "Network request timeout".
        if (e is HttpException) {
            val httpException = e as HttpException?
            resultError.code = httpException!!.code()
        }
        resultError.errMsg = handleResponseError(e)
        // Reached only with an empty message, such as an unlisted status whose reason phrase is
        // blank.
        if (resultError.errMsg == null || resultError.errMsg!!.isEmpty()) {
            resultError.errMsg = "Network request failed, please try again"
        }
        return resultError
    }

    fun getError(i: Int, e: Throwable): ErrorResult {
        // Gives the same result as getError(e), with i stored in index.
        val errorResult = getError(e)
        errorResult.index = i
        return errorResult
    }
}
