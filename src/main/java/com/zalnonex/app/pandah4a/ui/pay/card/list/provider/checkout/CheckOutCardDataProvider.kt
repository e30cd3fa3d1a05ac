/*
 * Lists Checkout cards from the server only, storing each fetch both as the server list and as the
 * displayed list. Deletion sends the card's payment token to the server and, on success, edits the
 * displayed list in place instead of reloading. A card chosen on a follow-up screen is passed back
 * to the caller together with this provider's pay type.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.checkout

import android.content.Intent
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout.entity.CheckOutPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider
import com.ixrotix.panda.android.lib.tool.ToolList

class CheckOutCardDataProvider : BaseCardDataProvider<CheckOutPayTypeModel>(54) {

    private val helper by lazy { CheckoutCardHelper() }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // 回传支付数据并关闭页面
        if (resultModel.isResultCode(2055)) {
            val intent = Intent()
            intent.putExtra("pay_type", getPayType())
            intent.putExtra(
                    "pay_data",
                    resultModel.getResultIntent().getParcelableExtra<CheckOutPayTypeModel>(
                        "pay_data"
                    )
            )
            intent.putExtra("pay_cancel_back_press", false)
            baseView?.getNavi()?.goBackWithResult(2057, intent)
        }
    }

    override fun getCardModelClass(): Class<CheckOutPayTypeModel> {
        return CheckOutPayTypeModel::class.java
    }

    /**
     * The helper invokes the callback on both success and failure, with an empty list on failure,
     * so the loading indicator is always hidden.
     */
    override fun loadCardData() {
        showLoading()
        helper.getCardList {
            serverCardList.value = it
            updateCardList(it)
            hideLoading()
        }
    }

    override fun deleteCard(cardData: BasePayTypeModel) {
        showLoading()
        // A model that is not a CheckOutPayTypeModel yields an empty token, which is still sent to
        // the server.
        val paymentCardToken: String = (cardData as? CheckOutPayTypeModel)?.paymentCardToken ?: ""
        helper.deleteCard(paymentCardToken) { isDelete ->
            if (isDelete) {
                // Works on a copy of the current list. Every entry with the deleted token is
                // removed, and the loading indicator is hidden whether or not the deletion
                // succeeded.
                val cardDataList = (getCardDataLiveData().value ?: emptyList<CheckOutPayTypeModel>()).toMutableList()
                if (ToolList.isNotEmpty2(cardDataList)) {
                    cardDataList.removeIf { it.paymentCardToken == paymentCardToken }
                }
                updateCardList(cardDataList)
            }
            hideLoading()
        }
    }
}
