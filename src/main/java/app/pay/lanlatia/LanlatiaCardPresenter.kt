package app.pay.lanlatia

import androidx.compose.runtime.internal.StabilityInferred
import app.pay.base.BaseCardBindingPresenter
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.entity.LanlatiaPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.stripe.android.model.CardBrand
import cardinfo.NormalCardInfoView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import java.util.Calendar

@StabilityInferred(parameters = 1)
class LanlatiaCardPresenter(
    iBaseView: BaseView<*>, source: Int,
    payConfigBean: PaymentConfigBean,
) : BaseCardBindingPresenter<LanlatiaPayTypeModel>(iBaseView, source, payConfigBean) {

    companion object

    override fun createModel(): LanlatiaPayTypeModel {
        val model = LanlatiaPayTypeModel()
        model.postCode = getFieldValue("key_post_code")

        return model
    }

    override fun onViewsReady() {
        putView(
            "key_post_code",
            NormalCardInfoView(activityContext, "key_post_code")
        )
    }

    override fun isAllValid(): Boolean {
        // Card checks run only after the base checks pass; the first failure shows its message.
        return if (super.isAllValid()) {
            validateCard()
        } else {
            false
        }
    }

    private fun validateCard(): Boolean {
        val model = createModel()
        fillModel(model)

        val cardNumber = model.cardNumber.replace(" ", "")
        // Spaces are stripped first; only 10 to 23 characters pass.
        if (StringUtils.isEmpty(cardNumber) || !(cardNumber.length >= 10 && cardNumber.length <= 23)) {
            showMessage(StringIds.pay_stripe_card_number_verification_failed)
            return false
        }

        if (!isExpiryDateValid(
                NumberUtils.parseInt(model.month),
                NumberUtils.parseInt(model.year)
            )
        ) {
            showMessage(StringIds.pay_stripe_expiration_time_check_failed)
            return false
        }

        // Uses the unknown-brand rule, so no brand-specific CVC length applies.
        if (!CardBrand.Unknown.isValidCvc(model.cvc)) {
            showMessage(StringIds.pay_stripe_cvc_check_failed)
            return false
        }

        return true
    }

    /**
     * 验证有效期是否正确
     */
    private fun isExpiryDateValid(month: Int, year: Int): Boolean {
        val expCal: Calendar = Calendar.getInstance()
        val curYear = expCal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January becomes 1.
        val curMonth = expCal.get(Calendar.MONTH) + 1
        // Valid when the year is later than the current one, or the same year with a month not
        // before the current month. A four-digit year is expected: "25" fails against 2025.
        return year == curYear && month >= curMonth || year > curYear
    }

    override fun fillModel(cardModel: LanlatiaPayTypeModel) {
        super.fillModel(cardModel)
        // Hashes the number without spaces, so "4242 4242" and "42424242" give the same digest.
        cardModel.cardNoMd5 =
            HashUtils.hashString(cardModel.cardNumber.replace(" ", ""), HashType.ENC_TYPE_MD5)
    }
}
