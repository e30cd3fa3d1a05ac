/*
 * Holds a result as a status code, an optional message and a canUseGooglePay flag, all mutable and
 * defaulted.
 */
package com.pellavo.pppay.model

data class CanGooglePayResult (
         var code: Int = 0,
         var message: String? = "",
         var canUseGooglePay: Boolean = false
         ){
    /**
     * A default-built instance has code 0, which equals SUCCESS, while canUseGooglePay stays
     * false.
     */
    companion object{
        /**
         * 1.原始调用成功
         */
        const val SUCCESS = 0
        /**
         * 1.原始调用失败
         */
        const val ERROR = 1
    }
}
