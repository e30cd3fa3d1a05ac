/*
 * Binds the member page's pay area: the price on the open button, the crossed-out origin price,
 * the limited-time tip and the agreement checkbox. convert finds the price model set on the
 * OpenVipSubmitModel, checking single, then multiple, then auto-renew. It recomputes the payable
 * price with the same rules the matching price card uses and uses it to decide whether to hide the
 * origin price. Agreement binding runs last because the checkbox may copy the agreement text
 * visibility set earlier. Binding and clicks write back into the model's isAgreement and
 * isShowAgreementAnim fields.
 */
package app.vip2

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.resources3.AnimRes
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.vip.OpenVipHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipAutoRenewPriceModel
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipMultiplePriceModel
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipPriceModel
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipSubmitModel
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.StringUtil
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Member page submit provider: price button, limited-time price tip and agreement row.
 */
class OpenVipSubmitProvider : BaseItemProvider<Any>() {
    /** Shake animation for the agreement row. */
    private val shakeAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, AnimRes.shake) }

    override val itemViewType: Int
        get() = 9

    override val layoutId: Int
        get() = LayoutIds.item_recycler_open_vip_submit

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item !is OpenVipSubmitModel) return

        val priceValue: Double
        val detailBean: OpenVipDetailBean?
        when {
            // Only the first non-null model is used, so when several are set the single price
            // wins, then the multiple one.
            item.getSinglePriceModel() != null -> {
                val singleModel = item.getSinglePriceModel()!!
                priceValue = bindSinglePrice(helper, singleModel)
                detailBean = singleModel.vipDetailBean
            }
            item.getMultiplePriceModel() != null -> {
                val multiModel = item.getMultiplePriceModel()!!
                priceValue = bindMultiplePrice(helper, multiModel)
                detailBean = multiModel.vipDetailBean
            }
            item.getAutoRenewPriceModel() != null -> {
                val autoRenewModel = item.getAutoRenewPriceModel()!!
                priceValue = bindAutoRenewPrice(helper, autoRenewModel)
                detailBean = autoRenewModel.vipDetailBean
            }
            else -> {
                // With no price model, the origin price block is skipped and the agreement text
                // keeps whatever visibility it already had.
                detailBean = null
                priceValue = 0.0
            }
        }

        if (detailBean != null) {
            // The agreement text is gone when there is no protocol URL or the pay button is
            // hidden; bindAgreement can later copy this visibility onto the checkbox.
            helper.setGone(
                ViewIds.tv_agreement,
                StringUtil.isNullOrEmpty(detailBean.protocolUrl) || item.isUnShowPayBtn
            )

            val originView = helper.getView<TextView>(ViewIds.tv_open_origin_price)
            // The origin price is not updated in retain mode, so one hidden there stays hidden.
            // It hides when the member price is not above the paid price, for example 9.99
            // against 9.99.
            if (item.getSinglePriceModel()?.isRetain != true) {
                // Example: a member price of 10 with a paid price of 6.99 shows the origin price,
                // and a free price of 0 shows it too.
                originView.isVisible = !DoubleUtils.isLessOrEqual(detailBean.memberPrice.toDouble(), priceValue)
                originView.text = PriceFormatter.concatPriceText(detailBean.currency, detailBean.memberPrice.toDouble())
            }
        }

        // The tip shows only when the pay area shows and the tip has content; its text is set
        // first either way.
        ViewUtils.setViewsVisibleIf(!item.isUnShowPayBtn, helper.getView(ViewIds.g_price))
        helper.setText(ViewIds.tv_member_limited_time_price_tip, item.limitedPriceTip)
        ViewUtils.setViewsVisibleIf(
            !item.isUnShowPayBtn && StringUtil.hasContent(item.limitedPriceTip),
            helper.getView(ViewIds.tv_member_limited_time_price_tip)
        )

        bindAgreement(helper, item)
    }

    /**
     * Bind the agreement row and keep the optional shake animation in sync with the current state.
     */
    private fun bindAgreement(helper: BaseViewHolder, item: OpenVipSubmitModel) {
        val agreementView = helper.getView<ImageView>(ViewIds.iv_agreement)
        // When the device check fails, the checkbox is always gone; when it passes, the checkbox
        // follows the agreement text, so it is hidden whenever the text is.
        agreementView.visibility = if (AppStartupHelper.isChinaVivoOrOppo()) {
            helper.getView<TextView>(ViewIds.tv_agreement).visibility
        } else {
            View.GONE
        }
        agreementView.isSelected = item.isAgreement
        // The listener is replaced on each bind, so a recycled row toggles the item it now shows.
        agreementView.setOnClickListener { view -> onAgreementClick(item, agreementView, view) }

        // A hidden checkbox counts as agreed.
        if (agreementView.visibility == View.GONE) {
            item.isAgreement = true
        } else {
            // The alternate agreement text is set only while the checkbox is visible.
            helper.getView<TextView>(ViewIds.tv_agreement).setText(StringIds.vip_open_agreement_desc_other)
        }

        bindAgreementAnimation(helper, item)
    }

    /**
     * Play the shake animation whenever the model explicitly asks for it.
     */
    private fun bindAgreementAnimation(helper: BaseViewHolder, item: OpenVipSubmitModel) {
        if (!item.isShowAgreementAnim) return
        helper.getView<ImageView>(ViewIds.iv_agreement).startAnimation(shakeAnimation)
        helper.getView<TextView>(ViewIds.tv_agreement).startAnimation(shakeAnimation)
        // Clearing the flag after starting makes the shake play once per request rather than on
        // every later rebind; both views share the one animation, which is loaded once on first
        // use.
        item.isShowAgreementAnim = false
    }

    private fun bindSinglePrice(helper: BaseViewHolder, item: OpenVipPriceModel): Double {
        val price = resolveSinglePrice(item)
        // The price is bound first; in retain mode the text is then overwritten and the origin
        // price hidden, and convert later leaves the origin price untouched.
        bindPriceButton(item.vipDetailBean.currency, helper.getView(ViewIds.tv_open_vip_btn_price), price)
        // In retain mode the button shows the upgrade text instead of the price.
        if (item.isRetain) {
            helper.setText(ViewIds.tv_open_vip_btn_price, context.getString(StringIds.open_vip_upgrade_membership))
        }
        helper.setGone(ViewIds.tv_open_origin_price, item.isRetain)
        return price
    }

    private fun bindMultiplePrice(helper: BaseViewHolder, item: OpenVipMultiplePriceModel): Double {
        val price = resolveMultiplePrice(item)
        bindPriceButton(item.vipDetailBean.currency, helper.getView(ViewIds.tv_open_vip_btn_price), price)
        return price
    }

    private fun bindAutoRenewPrice(helper: BaseViewHolder, item: OpenVipAutoRenewPriceModel): Double {
        val detail = item.vipDetailBean
        // Matches the auto-renew card: a negative firstMonthPrice falls back to renewPrice, so the
        // button and the card show the same amount.
        val price = if (detail.firstMonthPrice >= 0) {
            detail.firstMonthPrice.toDouble()
        } else {
            detail.renewPrice.toDouble()
        }
        bindPriceButton(detail.currency, helper.getView(ViewIds.tv_open_vip_btn_price), price)
        return price
    }

    private fun bindPriceButton(currency: String, view: TextView, price: Double) {
        // A price equal to 0.0 shows the free-trial text instead of an amount; any other value
        // fills the open-price template.
        view.text = if (DoubleUtils.isEqual(price, 0.0)) {
            context.getString(StringIds.member_free_trial_tip)
        } else {
            context.getString(StringIds.member_open_price_value, PriceFormatter.concatPriceText(currency, price))
        }
    }

    private fun resolveSinglePrice(item: OpenVipPriceModel): Double {
        val detail = item.vipDetailBean
        return when {
            // A retained monthly card pays the renew price, which takes precedence over any member
            // discount.
            OpenVipHelper.isRetainedMonthlyCard(item) -> detail.renewPrice.toDouble()
            isDiscounted(detail) -> detail.memberDiscountPrice
            else -> detail.memberPrice.toDouble()
        }
    }

    private fun resolveMultiplePrice(item: OpenVipMultiplePriceModel): Double {
        val detail = item.vipDetailBean
        return when {
            // These branches follow the selected half of OpenVipMultiplePriceProvider: the renewal
            // half's first-month fallback, or the monthly half's discount check.
            item.isRenewalRecommendSelected -> {
                if (detail.firstMonthPrice >= 0) detail.firstMonthPrice.toDouble() else detail.renewPrice.toDouble()
            }
            isDiscounted(detail) -> detail.memberDiscountPrice
            else -> detail.memberPrice.toDouble()
        }
    }

    private fun isDiscounted(detail: OpenVipDetailBean): Boolean {
        return detail.memberPrice > detail.memberDiscountPrice && DoubleUtils.isGreaterThan(detail.memberDiscountPrice, 0.0)
    }

    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        private fun onAgreementClick(item: OpenVipSubmitModel, agreementView: ImageView, view: View?) {
            // The new state is the opposite of the checkbox's current one and is written to both
            // the model and the view, then the click is reported to the Sensors Data tracker.
            item.isAgreement = !agreementView.isSelected
            agreementView.isSelected = item.isAgreement
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
