package com.garvatro.eventlogger.network.result

sealed class NetworkResult<out T> {

    data class Success<out T>(val body: T) : NetworkResult<T>()

    /**
     * Failure carries only a message, while Error wraps a thrown cause.
     */
    data class Failure<out T>(val errorMessage: String) : NetworkResult<T>()

    data class Error<out T>(val cause: Throwable) : NetworkResult<T>()
}
