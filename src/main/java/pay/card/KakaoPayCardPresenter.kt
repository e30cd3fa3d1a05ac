/*
 * Builds the KakaoPay card-binding form and its model on top of BaseCardBindingPresenter.
 * onViewsReady registers three field views under string keys, and createModel later reads values
 * back through getFieldValue with those same keys, so the keys in both places have to match.
 * fillModel lets the base class fill the model first and then overwrites the card number.
 */
package pay.card

import app.pay.base.BaseCardBindingPresenter
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.KaKaoPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import cardinfo.HolderNameFieldView
import cardinfo.NormalCardInfoView
import cardinfo.PhoneFieldView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class KakaoPayCardPresenter(
    iBaseView: BaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean
) : BaseCardBindingPresenter<KaKaoPayTypeModel>(iBaseView, payType, payConfigBean) {


    override fun fillModel(cardModel: KaKaoPayTypeModel) {
        super.fillModel(cardModel)
        cardModel.cardNumber = "0000 0000 0000 0000"
    }

    override fun createModel(): KaKaoPayTypeModel {
        val model = KaKaoPayTypeModel()
        val names =
            getFieldValue("key_holder_name").split(" ")
        val firstName = if (CollectionUtils.hasIndex(names, 0)) {
            names[0]
        } else {
            ""
        }
        val lastName = if (CollectionUtils.hasIndex(names, 1)) {
            names[1]
        } else {
            ""
        }
        model.firstName = firstName
        model.lastName = lastName
        model.email = getFieldValue("key_email")
        model.phone =  getFieldValue("key_phone")
        return model
    }

    override fun onViewsReady() {
        clearViews()

        // clearViews has already run at this point, so if the view reference is gone no fields are
        // registered at all.
        val view = viewRef2?.get() ?: return
        putView("key_holder_name", HolderNameFieldView(activityContext))
        putView("key_phone", PhoneFieldView(view))
        putView("key_email", NormalCardInfoView(activityContext, "key_email"))
    }
}
