/*
 * Shared failure callback for every captcha verifier, and errorMsg may be null.
 */
package com.ixrotix.panda.android.lib.captcha.verify.listener

interface IVerifyResultListener {
    fun onFailure(errorType: Int, errorMsg: String?)
}
