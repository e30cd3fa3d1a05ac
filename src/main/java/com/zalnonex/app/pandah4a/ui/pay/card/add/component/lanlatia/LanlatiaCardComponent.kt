/*
 * Card component that adds a post code field and applies stricter checks before a card is saved.
 * It fills its model with the post code and an MD5 of the space-free card number. Its verification
 * runs the base view checks first and then its own length, expiry and CVC checks, showing a
 * message for the first check that fails.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.entity.LanlatiaPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.base.BaseCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.NormalCardInfoView
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.ixrotix.panda.android.lib.tool.EncryptType
import com.ixrotix.panda.android.lib.tool.ToolEncrypt
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import com.stripe.android.model.CardBrand
import java.util.Calendar

class LanlatiaCardComponent(
    iBaseView: IBaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean
) : BaseCardComponent<LanlatiaPayTypeModel>(iBaseView, payType, payConfigBean) {

    companion object {
        /**
         * Both limits are inclusive and apply to the number after spaces are removed.
         */
        const val CARD_NUMBER_MAX_LENGTH = 23
        const val CARD_NUMBER_MIN_LENGTH = 10
    }

    /**
     * Called from the base init after the three common views, so the post code view comes fourth
     * in map order.
     */
    override fun initView() {
        putCardView("key_post_code", NormalCardInfoView(context, "key_post_code"))
    }

    override fun verifyCardData(): Boolean {
        // The base view checks run first; if any fails, these checks and their messages are
        // skipped.
        return super.verifyCardData() && getLanlatiaVerifyResult()
    }

    override fun getCardData(): LanlatiaPayTypeModel {
        return LanlatiaPayTypeModel().apply {
            postCode = getCardViewValue("key_post_code")
        }
    }

    override fun bindCommonCardData(cardModel: LanlatiaPayTypeModel) {
        super.bindCommonCardData(cardModel)
        // The MD5 is computed on the number without spaces, so "1234 5678" and "12345678" give the
        // same value.
        cardModel.cardNoMd5 = ToolEncrypt.getEncryptString(
            cardModel.cardNumber.replace(" ", ""),
            EncryptType.ENC_TYPE_MD5
        )
    }

    private fun getLanlatiaVerifyResult(): Boolean {
        // Builds its own model for checking, separate from the one saveCardData builds after
        // verification passes.
        val cardModel = getCardData()
        bindCommonCardData(cardModel)

        val cardNumber = cardModel.cardNumber.replace(" ", "")

        // "1234 5678 9" has 9 digits and fails the minimum of 10.
        if (ToolText.isEmptyOrNull(cardNumber) || cardNumber.length < CARD_NUMBER_MIN_LENGTH || cardNumber.length > CARD_NUMBER_MAX_LENGTH) {
            showMsg(R.string.pay_stripe_card_number_verification_failed)
            return false
        }

        // 有效期
        if (!verifyMonthYear(
                ToolNumber.toInt(cardModel.month),
                ToolNumber.toInt(cardModel.year)
            )
        ) {
            showMsg(R.string.pay_stripe_expiration_time_check_failed)
            return false
        }

        // Uses Stripe's CVC rule for an unknown brand, not a rule tied to the entered card's
        // brand.
        if (!CardBrand.Unknown.isValidCvc(cardModel.cvc)) {
            showMsg(R.string.pay_stripe_cvc_check_failed)
            return false
        }
        return true
    }

    /**
     * 判断月和年是否输入正确
     */
    private fun verifyMonthYear(month: Int, year: Int): Boolean {
        val currentCalendar = Calendar.getInstance()

        val currentYear = currentCalendar[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so one is added to compare with the entered month.
        val currentMonth = currentCalendar[Calendar.MONTH] + 1

        // In the current year, an earlier month fails and the current month passes. Any later year
        // passes, and any earlier year fails.
        return if (year == currentYear) {
            month >= currentMonth
        } else {
            year > currentYear
        }
    }
}
