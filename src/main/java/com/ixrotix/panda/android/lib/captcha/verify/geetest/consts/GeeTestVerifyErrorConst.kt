/*
 * Integer error types for GeeTest failures: 1 for a parsing failure after success, 2 for a bad
 * status and 3 for failure or cancel.
 */
package com.ixrotix.panda.android.lib.captcha.verify.geetest.consts

interface GeeTestVerifyErrorConst {
    companion object {
        /**
         * 极验验证成功并解析参数抛出异常
         */
        const val GEE_TEST_SUCCESS_EXCEPTION = 1
        /**
         * 极验验证失败或者用户手动取消验证
         */
        const val GEE_TEST_FAILED = 3
        /**
         * 极验验证状态码异常
         */
        const val GEE_TEST_SUCCESS_STATUS_EXCEPTION = 2
    }
}
