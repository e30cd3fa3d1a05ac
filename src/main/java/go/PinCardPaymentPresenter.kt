/*
 * Collects the extra card-holder fields for a Pin payment and hands the full card data to a check
 * page. onViewsReady registers one field view per string key, and createModel later reads the
 * values back under those same keys, so a key changed in one place must be changed in the other.
 * saveCard validates the form, builds the model, lets fillModel add the card details, and opens
 * the check page. A result with code 2056 ends in the base class saving the card.
 */
package go

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.pay.base.BaseCardBindingPresenter
import cardinfo.HolderNameFieldView
import cardinfo.NormalCardInfoView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.PinPaymentPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.CheckPinPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

class PinCardPaymentPresenter(
    iBaseView: BaseView<*>,
    partCount: Int,
    payConfigBean: PaymentConfigBean
) : BaseCardBindingPresenter<PinPaymentPayTypeModel>(iBaseView, partCount, payConfigBean) {
    /**
     * Reads only the extra fields, under the same keys registered in onViewsReady. Card number,
     * expiry and CVC are not set here, so saveCard relies on fillModel for them.
     */
    override fun createModel(): PinPaymentPayTypeModel {
        return PinPaymentPayTypeModel().apply {
            holderName = getFieldValue("key_holder_name")
            postCode = getFieldValue("key_post_code")
            email = getFieldValue("key_email")
            address = getFieldValue("key_address")
            city = getFieldValue("key_city")
            country = getFieldValue("key_country")
        }
    }

    /**
     * Holder name gets its own view type; each other field is a NormalCardInfoView that is also
     * given its own key.
     */
    override fun onViewsReady() {
        putView("key_holder_name", HolderNameFieldView(activityContext))
        putView(
            "key_post_code",
            NormalCardInfoView(activityContext, "key_post_code")
        )
        putView(
            "key_email",
            NormalCardInfoView(activityContext, "key_email")
        )
        putView(
            "key_address",
            NormalCardInfoView(activityContext, "key_address")
        )
        putView(
            "key_city",
            NormalCardInfoView(activityContext, "key_city")
        )
        putView(
            "key_country",
            NormalCardInfoView(activityContext, "key_country")
        )
    }

    /**
     * On result code 2056 this calls the base saveCard, not the override below, so the check page is
     * not opened again.
     */
    override fun dispatchResult(resultModel: ActivityResultModel) {
        // The base handling runs for every result before the 2056 check.
        super.dispatchResult(resultModel)
        if (resultModel.isResultCode(2056)) {
            super.saveCard()
        }
    }

    override fun saveCard() {
        // If validation fails, no model is built and no page is opened; only the format error is
        // reported.
        if (isAllValid()) {
            val model = createModel()
            fillModel(model)

            // Spaces are stripped from the card number, so "4242 4242 4242 4242" is sent as
            // "4242424242424242"; the other values pass through unchanged.
            val viewParams = CheckPinPaymentViewParams.Builder()
                .setPayType(payType2)
                .setNumber(model.cardNumber.replace(" ", ""))
                .setEmail(model.email)
                .setExpiryMonth(model.month)
                .setExpiryYear(model.year)
                .setCvc(model.cvc)
                .setName(model.holderName)
                .setAddressLine1(model.address)
                .setAddressCity(model.city)
                .setAddressPostcode(model.postCode)
                .setAddressCountry(model.country).build()

            // If the view reference is null or already cleared, the safe calls skip navigation
            // without any error.
            viewRef2?.get()?.navi?.openPageWithParams(
                "/app/ui/pay/card/check/CheckPinPaymentActivity",
                viewParams
            )
        } else {
            reportCardFormatError()
        }
    }
}
