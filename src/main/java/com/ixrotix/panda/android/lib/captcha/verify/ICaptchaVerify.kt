/*
 * Common contract for captcha verifiers, where calling executeVerify starts the verification flow.
 */
package com.ixrotix.panda.android.lib.captcha.verify

interface ICaptchaVerify {
    fun executeVerify()
}
