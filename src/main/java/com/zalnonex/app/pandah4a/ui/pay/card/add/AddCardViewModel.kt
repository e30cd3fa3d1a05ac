/*
 * Loads the payment config for the pay type in the view params and publishes it, replacing a null
 * config with an empty PaymentConfigBean so observers always get a value.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.AddCardViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import app.pay.cashier.PayTypeRegistry

class AddCardViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<AddCardViewParams>(savedStateHandle) {

    private val paymentConfigLiveData = MutableLiveData<PaymentConfigBean>()

    /**
     * Exposes the mutable holder itself, so callers can also write to it.
     */
    fun getPaymentConfigLiveData(): MutableLiveData<PaymentConfigBean> {
        return paymentConfigLiveData
    }

    fun loadPaymentConfig() {
        PayTypeRegistry.loadPaymentConfig(viewParams.payBean.payType) { config ->
            paymentConfigLiveData.value = config ?: PaymentConfigBean()
        }
    }
}
