/*
 * Mutable error record with status code, message, display flag and index.
 */
package com.pellavo.mvvm.api.error

class ErrorResult @JvmOverloads constructor(
    var code: Int = 0,
    var errMsg: String? = "",
    var show: Boolean = false,
    var index: Int = 0,
)
