package com.ixrotix.panda.android.lib.pay.ali.wallet.internal

/**
 * 跳转App支付结果
 */
interface IBrowSwitchListener {

    /**
     * 跳转第三方支付
     * @param requestUrl String
     */
    fun onSwitch(requestUrl: String)

}
