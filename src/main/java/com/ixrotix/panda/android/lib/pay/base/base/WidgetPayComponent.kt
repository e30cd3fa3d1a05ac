package com.ixrotix.panda.android.lib.pay.base.base

import android.content.Intent
import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import pay.api.PayComponent
import pay.api.PayErrorListener
import pay.api.PayLoadingView
import pay.api.PayRepository
import pay.api.PayRequester

/**
 * 把调用方提供的 [IPandaPayWidgetProvider] 作为 [PayComponent] 交给 [BasePayHandler]：
 * 请求走 netRequestService，卡片/意图走 bankCardSelector，loading 与提示走 msgBox，异常走 exHandler
 */
class WidgetPayComponent(private val provider: IPandaPayWidgetProvider) : PayComponent {

    override val requester: PayRequester = object : PayRequester {
        override fun <T> request(url: String, body: Any, headers: Map<String, Any>?, cls: Class<T>): LiveData<RequestResult<T>> =
            provider.getNetRequestService().requestData(url, body, headers ?: emptyMap(), cls)
    }

    override val payRepository: PayRepository = object : PayRepository {
        override fun createPayIntent(payType: Int, params: PayParams): LiveData<Intent> =
            provider.getBankCardSelector().doSelectSpecialBank(payType, params)

        override fun queryBankCard(payCNo: Int, params: PayParams): LiveData<BankCardInfo> =
            provider.getBankCardSelector().doSelectBankCard(payCNo, params)
    }

    override val loadingView: PayLoadingView = object : PayLoadingView {
        override fun showLoading(visible: Boolean?) {
            provider.msgBox()?.showLoading(visible)
        }

        override fun showMessage(message: String?) {
            provider.msgBox()?.showMsg(message)
        }

        override fun hideLoading() {
            provider.msgBox()?.hideLoading()
        }
    }

    override val errorListener: PayErrorListener = PayErrorListener { code, message, throwable ->
        provider.getExHandler()?.throwException(code, message, throwable)
    }
}
