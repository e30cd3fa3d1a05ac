/*
 * Wraps a request outcome: non-null data on Success, or a message and an optional server code on
 * Error.
 */
package com.ixrotix.panda.android.lib.pay.base.consts.entity

sealed class RequestResult<T> {
    data class Success<T : Any>(val data: T): RequestResult<T>()
    data class Error<T>(val errorMsg: String, var appServerErrorCode: Int? = null): RequestResult<T>()
}
