package com.garvatro.eventlogger.network.result

sealed class Result2<out T> {

    data class Success<out T>(val body: T) : Result2<T>()

    /**
     * Failure carries only a message, while Error wraps a thrown cause.
     */
    data class Failure<out T>(val errorMessage: String) : Result2<T>()

    data class Error<out T>(val cause: Throwable) : Result2<T>()
}
