/*
 * Response envelope with code, msg and data, where success means code 200.
 */
package com.pellavo.mvvm.api.response

open class BaseResult<T> {
    val code: Int = -1
    var msg: String? = null
        private set
    var data: T? = null
        private set

    fun isSuccess(): Boolean = code == 200
}
