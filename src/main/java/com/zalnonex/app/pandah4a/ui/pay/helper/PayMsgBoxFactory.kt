package com.zalnonex.app.pandah4a.ui.pay.helper

import app.base.LoadingBoxPresenter
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBox

/**
 * 支付页面的消息框：支付进行中的 loading 不能被用户取消
 */
object PayMsgBoxFactory {

    @JvmStatic
    fun create(baseView: IBaseView<*>): MessageBox = PayMsgBox(baseView)

    @JvmStatic
    fun createMsgBox(baseView: IBaseView<*>): MessageBox = create(baseView)

    private class PayMsgBox(baseView: IBaseView<*>) : LoadingBoxPresenter(baseView), MessageBox {

        override fun showLoading() {
            showLoadingCancelable(false)
        }
    }
}
