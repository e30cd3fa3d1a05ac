/*
 * A card form with one post-code field. Saving checks the input and fills in the shared card
 * fields. It then records the success and sends the model back to the previous screen along with
 * the pay type. No server call is made here.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout

import android.content.Intent
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.base.BaseCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout.entity.CheckOutPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.NormalCardInfoView
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

class CheckOutComponent(
    iBaseView: IBaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean,
) : BaseCardComponent<CheckOutPayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun initView() {
        putCardView("key_post_code", NormalCardInfoView(context, "key_post_code"))
    }

    override fun getCardData(): CheckOutPayTypeModel {
        val cardData = CheckOutPayTypeModel().apply {
            postCode = getCardViewValue("key_post_code")
        }
        return cardData
    }

    override fun saveCardData() {
        // When validation fails, only an error log is sent: nothing is recorded and no navigation
        // happens.
        if (verifyCardData()) {
            val cardData = getCardData()
            bindCommonCardData(cardData)
            onSaveCardSuccess(cardData)
        } else {
            sendBindCardDataErrorLog()
        }
    }

    override fun onSaveCardSuccess(cardData: CheckOutPayTypeModel) {
        recordOnCardSaveSuccess(cardData)
        // The success is recorded even when the component is no longer active, but returning a
        // result to a screen that has gone is skipped.
        if (!isActive) {
            return
        }
        val intent = Intent()
        intent.putExtra("pay_type", getPayType())
        intent.putExtra("pay_data", cardData)
        // hand the saved card back to the caller
        baseViewWeakRef?.get()?.navi?.goBackWithResult(2055, intent)
    }
}
