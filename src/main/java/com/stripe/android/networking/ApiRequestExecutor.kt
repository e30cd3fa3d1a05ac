/*
 * Sends Stripe API requests and file-upload requests over a connection made by a connection
 * factory, and logs each request and its response. Both execute overloads share one path. That
 * path closes the connection once the response is read and turns an I/O failure into an
 * APIConnectionException that carries the request's base URL.
 */
package com.stripe.android.networking

import com.stripe.android.Logger
import com.stripe.android.exception.APIConnectionException
import java.io.IOException
import kotlin.io.use

/**
 * Executes an [ApiRequest][StripeRequest] against the Stripe API.
 */
internal interface ApiRequestExecutor {

    fun execute(request: ApiRequest): StripeResponse

    fun execute(request: FileUploadRequest): StripeResponse

    /**
     * Logging defaults to a no-op logger, so requests run without log output unless a logger is
     * passed in.
     */
    class Default @JvmOverloads constructor(
        private val logger: Logger = Logger.noop()
    ) : ApiRequestExecutor {

        private val connectionFactory = ConnectionFactory.Default()

        private fun executeInternal(request: StripeRequest): StripeResponse {
            logger.info(request.toString())
            // use closes the connection whether reading the response succeeds or throws, so the
            // connection is also closed when the wrapped exception is rethrown.
            val response = connectionFactory.create(request).use { connection ->
                try {
                    connection.response.also { response ->
                        logger.info(response.toString())
                    }
                } catch (e: IOException) {
                    logger.error("Exception while making Stripe API request", e)

                    throw APIConnectionException.create(
                        cause = e,
                        url = request.baseUrl
                    )
                }
            }

            return response
        }

        override fun execute(request: ApiRequest): StripeResponse {
            return executeInternal(request)
        }

        override fun execute(request: FileUploadRequest): StripeResponse {
            return executeInternal(request)
        }
    }
}
