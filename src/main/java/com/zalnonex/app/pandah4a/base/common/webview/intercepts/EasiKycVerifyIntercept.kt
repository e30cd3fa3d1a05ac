/*
 * Recognises the URL a web page loads after KYC card binding succeeds and closes the hosting
 * screen with a result. intercept matches that URL's prefix; process acts only when the activity
 * implements IBaseView.
 */
package com.zalnonex.app.pandah4a.base.common.webview.intercepts

import android.app.Activity
import com.zalnonex.app.pandah4a.base.base.IBaseView

/**
 * easi Kyc验证节点拦截
 */
class EasiKycVerifyIntercept : IWebUrlIntercept {

    /**
     * 绑卡成功返回商城
     */
    private val PANDA_CARD_KYC_SUCCESS_BACK = "https://shop.example/kyc"

    override fun intercept(loadUrl: String): Boolean {
        return loadUrl.startsWith(PANDA_CARD_KYC_SUCCESS_BACK)
    }

    override fun process(activity: Activity?) {
        // 绑卡成功返回后返回商城并执行Callback
        val iView: IBaseView<*>? = if (activity is IBaseView<*>) activity else null

        // If the activity is null or not an IBaseView, nothing happens.
        iView?.let { it.navi.goBackWithResult(it.viewCode) }
    }
}
