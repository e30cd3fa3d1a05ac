/*
 * Saves a card in two stages. saveCardData checks the form and builds the parameters for the card
 * check page from the holder name, address fields, email and shared card fields, then opens that
 * page. When the page returns result 2056, onActivityResultInner runs the base class save to store
 * the card. No other result leads to a save.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.pin

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.base.BaseCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.PinPaymentPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.HolderNameView
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.NormalCardInfoView
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.CheckPinPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

class PinPaymentCardComponent(
    iBaseView: IBaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean,
) : BaseCardComponent<PinPaymentPayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun initView() {
        putCardView("key_holder_name", HolderNameView(context))
        putCardView("key_post_code", NormalCardInfoView(context, "key_post_code"))
        putCardView("key_email", NormalCardInfoView(context, "key_email"))
        putCardView("key_address", NormalCardInfoView(context, "key_address"))
        putCardView("key_city", NormalCardInfoView(context, "key_city"))
        putCardView("key_country", NormalCardInfoView(context, "key_country"))
    }

    /**
     * This overrides the base save so that the card check page runs before anything is saved. A
     * failed check only sends the data error log.
     */
    override fun saveCardData() {
        if (verifyCardData()) {
            val cardData = getCardData()
            bindCommonCardData(cardData)
            // Spaces are removed from the card number, so "4242 4242 4242 4242" becomes
            // "4242424242424242".
            val params = CheckPinPaymentViewParams.Builder()
                .setPayType(getPayType())
                .setNumber(cardData.cardNumber.replace(" ", ""))
                .setEmail(cardData.email)
                .setExpiryMonth(cardData.month)
                .setExpiryYear(cardData.year)
                .setCvc(cardData.cvc)
                .setName(cardData.holderName)
                .setAddressLine1(cardData.address)
                .setAddressCity(cardData.city)
                .setAddressPostcode(cardData.postCode)
                .setAddressCountry(cardData.country)
                .build()
            // If the view has already gone, no page opens and the save simply stops here.
            baseViewWeakRef?.get()?.navi?.go(
                "/app/ui/pay/card/check/CheckPinPaymentActivity",
                params
            )
        } else {
            sendBindCardDataErrorLog()
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // The base handling runs first for every result, and the save below is only added for
        // result 2056.
        super.onActivityResultInner(resultModel)
        // the card check page passed, so save the card
        if (resultModel.isResultCode(2056)) {
            // This calls the base save on purpose. Calling this class's saveCardData would open
            // the check page again instead of saving.
            super.saveCardData()
        }
    }

    /**
     * Reads only this form's own fields. Card number, expiry and CVC come from bindCommonCardData,
     * which is called before the model is used.
     */
    override fun getCardData(): PinPaymentPayTypeModel {
        val cardData = PinPaymentPayTypeModel().apply {
            this.holderName = getCardViewValue("key_holder_name")
            this.postCode = getCardViewValue("key_post_code")
            this.email = getCardViewValue("key_email")
            this.address = getCardViewValue("key_address")
            this.city = getCardViewValue("key_city")
            this.country = getCardViewValue("key_country")
        }
        return cardData
    }
}
