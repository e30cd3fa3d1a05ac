/*
 * A card-binding presenter for the checkout pay type that registers one postal-code field, checks
 * the form on save, builds a model holding that field's value and hands the model back to the
 * calling screen. Saving runs isAllValid, then createModel and fillModel, then onCardSaved, which
 * sends the save request and, while the view is still active, finishes with result code 2055
 * carrying the pay type and the model.
 */
package app.pay.checkout

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.pay.base.BaseCardBindingPresenter
import cardinfo.NormalCardInfoView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout.entity.CheckOutPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

@StabilityInferred(parameters = 1)
class CheckOutPayTypeCard(
    view: BaseView<*>,
    partCount: Int,
    payConfigBean: PaymentConfigBean
) : BaseCardBindingPresenter<CheckOutPayTypeModel>(view, partCount, payConfigBean) {

    override fun saveCard() {
        if (isAllValid()) {
            val cardModel = createModel()
            fillModel(cardModel)
            onCardSaved(cardModel)
        } else {
            // On invalid input no model is built and no save request is sent.
            reportCardFormatError()
        }
    }

    override fun createModel(): CheckOutPayTypeModel {
        val model = CheckOutPayTypeModel()
        model.postCode = getFieldValue("key_post_code")
        return model
    }

    /**
     * The key "key_post_code" is the same one createModel reads, so the two must change together.
     */
    override fun onViewsReady() {
        putView(
            "key_post_code",
            NormalCardInfoView(activityContext, "key_post_code")
        )
    }

    override fun onCardSaved(cardData: CheckOutPayTypeModel) {
        requestSaveCard(cardData)
        if (isViewActive) {
            val intent = Intent()
            intent.putExtra("pay_type", payType2)
            intent.putExtra("pay_data", cardData)
            viewRef2?.get()?.navi?.finishWithIntent(2055, intent)
        }
    }
}
