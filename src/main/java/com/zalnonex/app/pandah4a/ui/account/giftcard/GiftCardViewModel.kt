/*
 * Sends the two gift card requests for the redemption screen and reports each outcome through its
 * own LiveData. For both calls an empty string means success and a failure posts the server's
 * reasonMsg, so observers tell the cases apart by emptiness. The request observers do not show
 * failure messages themselves, which leaves the screen to display them.
 */
package com.zalnonex.app.pandah4a.ui.account.giftcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.CardApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.giftcard.entity.GiftCardViewParams
import com.ixrotix.panda.android.lib.tool.hasContent

class GiftCardViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<GiftCardViewParams>(savedStateHandle) {

    // 校验
    val verifyResultLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    // 充值
    val rechargeResultLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    // 兑换
    fun recharge(cardNo: String, cardPwd: String) {
        // If either value lacks content, no request is made and nothing is posted, so observers
        // get no update at all.
        if (cardNo.hasContent() && cardPwd.hasContent()) {
            sendRequest(CardApi.rechargeGiftCard(cardNo, cardPwd)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(bean: DefaultDataBean) {
                    rechargeResultLiveData.value = ""
                }
                // Returning false keeps the request observer from showing reasonMsg itself; the
                // screen's result page receives it instead.
                override fun isShowFailureMsg(t: DefaultDataBean): Boolean = false
                override fun onFailure(t: DefaultDataBean) {
                    rechargeResultLiveData.value = t.reasonMsg
                }
            })
        }
    }

    // 校验
    fun verifyCard(cardNo: String, cardPwd: String) {
        if (cardNo.hasContent() && cardPwd.hasContent()) {
            sendRequest(CardApi.validateGiftCardAccount(cardNo, cardPwd)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    verifyResultLiveData.value = ""
                }
                override fun isShowFailureMsg(t: DefaultDataBean): Boolean = false
                override fun onFailure(t: DefaultDataBean) {
                    verifyResultLiveData.value = t.reasonMsg
                }
            })
        }
    }
}
