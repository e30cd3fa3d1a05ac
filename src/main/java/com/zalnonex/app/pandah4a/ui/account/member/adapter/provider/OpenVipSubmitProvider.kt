/*
 * Binds the submit row of the open-VIP list. convert takes whichever price model the
 * OpenVipSubmitModel carries, trying single, then multiple, then auto-renew. It works out the
 * amount to pay and writes it into the open button, then uses that amount and the model's detail
 * bean to decide which of the original price, agreement text, price group and limited-time tip
 * show. The agreement tick state lives in the model, so clicks and rebinds read and write the same
 * isAgreement flag. Steps run in a fixed order because later ones read view visibility set by
 * earlier ones.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter.provider

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipAutoRenewPriceModel
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipMultiplePriceModel
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipPriceModel
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipSubmitModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolMath
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @description: open vip submit
 */
class OpenVipSubmitProvider : BaseItemProvider<Any>() {

    /**
     * Loaded lazily because the provider's context is only usable once attached; this one
     * Animation instance is started on both agreement views.
     */
    private val shakeAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake)
    }

    override val itemViewType: Int get() {
        // The adapter routes items to this provider by this value, so it must match the type the
        // submit items report.
        return 9
    }

    override val layoutId: Int get() {
        return R.layout.item_recycler_open_vip_submit
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is OpenVipSubmitModel) {

            // These stay null and 0.0 when the model holds none of the three price models, and the
            // detail-bean block below is then skipped.
            var detailBean: OpenVipDetailBean? = null
            var payPrice = 0.0

            item.run {
                if (null != singlePriceModel) {
                    payPrice = showSinglePrice(helper, singlePriceModel)
                    detailBean = singlePriceModel.vipDetailBean
                } else if (null != multiplePriceModel) {
                    payPrice = showMultiplePrice(helper, multiplePriceModel)
                    detailBean = multiplePriceModel.vipDetailBean
                } else if (null != autoRenewPriceModel) {
                    payPrice = showSingleAutoRenewPrice(helper, autoRenewPriceModel)
                    detailBean = autoRenewPriceModel.vipDetailBean
                }
            }

            detailBean?.run {
                // Hidden when there is no protocol URL or when the pay button is hidden.
                helper.setGone(R.id.tv_agreement, ToolText.isNullOrEmpty2(protocolUrl)
                        || item.isUnShowPayBtn)

                val tvOpenOriginPrice: TextView = helper.getView(R.id.tv_open_origin_price)
                // Only adjusted when already visible; for single models showSinglePrice has just
                // hidden it for retained users. Example: memberPrice 9.99 with payPrice 6.99 keeps
                // it visible showing 9.99, while payPrice 9.99 hides it.
                if (tvOpenOriginPrice.visibility == View.VISIBLE) {
                    tvOpenOriginPrice.visibility = if (ToolMath.lessEquals(memberPrice, payPrice))
                    {
                        View.GONE
                    } else View.VISIBLE
                    tvOpenOriginPrice.text = BusinessPrice.parseMoneyWithCurrency(currency, memberPrice)
                }
            }

            ToolView.toggle(!item.isUnShowPayBtn, helper.getView(R.id.g_price))
            helper.setText(R.id.tv_member_limited_time_price_tip, item.limitedPriceTip)
            // The tip shows only when the pay button shows and the tip text is not empty.
            ToolView.toggle(!item.isUnShowPayBtn
                    && ToolText.isNotEmpty2(item.limitedPriceTip),
                    helper.getView(R.id.tv_member_limited_time_price_tip))

            // 单独一个条款，只有VIVO渠道会显示条款。
            processAgreement4ChinaChannel(helper, item)
        }
    }

    /**
     * Must run after convert sets tv_agreement visibility, because the icon copies that
     * visibility.
     */
    private fun processAgreement4ChinaChannel(viewHolder: BaseViewHolder, submitModel: OpenVipSubmitModel) {

        val ivAgreement = viewHolder.getView<ImageView>(R.id.iv_agreement)

        // 单独一个条款，只有VIVO渠道会显示条款。
        ivAgreement.visibility = if (BusinessCommon.isVIVOChannel()) {
            viewHolder.getView<TextView>(R.id.tv_agreement).visibility
        } else {
            View.GONE
        }

        ivAgreement.isSelected = submitModel.isAgreement
        // A click flips the model flag and the icon's selection together, so a later rebind
        // restores the same state from the model.
        ivAgreement.setOnClickListener {
            submitModel.isAgreement = !ivAgreement.isSelected
            ivAgreement.isSelected = submitModel.isAgreement
        }

        // With no icon to tick, the agreement counts as accepted.
        if (ivAgreement.visibility == View.GONE) {
            submitModel.isAgreement = true
        } else {
            val tvAgreement = viewHolder.getView<TextView>(R.id.tv_agreement)
            tvAgreement.setText(R.string.vip_open_agreement_desc_other)
        }

        showAgreementAnim(viewHolder, submitModel)
    }

    private fun showAgreementAnim(viewHolder: BaseViewHolder, submitModel: OpenVipSubmitModel) {
        // One-shot: the flag is cleared once the shake starts, so rebinding does not shake again
        // until something sets it.
        if (!submitModel.isShowAgreementAnim) {
            return
        }

        viewHolder.getView<ImageView>(R.id.iv_agreement).startAnimation(shakeAnim)
        viewHolder.getView<TextView>(R.id.tv_agreement).startAnimation(shakeAnim)
        submitModel.isShowAgreementAnim = false
    }

    private fun showSinglePrice(helper: BaseViewHolder, singleModel: OpenVipPriceModel): Double {
        val payPrice = getPayPrice(singleModel)
        processOpenBtnSaleViews(singleModel.vipDetailBean.currency,
                helper.getView(R.id.tv_open_vip_btn_price), payPrice)

        // Replaces the price text that processOpenBtnSaleViews just set, so this must come after
        // that call.
        if (singleModel.isRetain) {
            val textView = helper.getView<TextView>(R.id.tv_open_vip_btn_price)
            textView.text = context.getString(R.string.open_vip_upgrade_membership)
        }

        helper.setGone(R.id.tv_open_origin_price, singleModel.isRetain)
        return payPrice
    }

    private fun showSingleAutoRenewPrice(helper: BaseViewHolder, autoRenewPriceModel: OpenVipAutoRenewPriceModel): Double {
        val vipDetailBean = autoRenewPriceModel.vipDetailBean
        // A negative firstMonthPrice is treated as absent. For example, -1 falls back to
        // renewPrice, while 0 is used and later shows the free-trial text.
        val price = if (vipDetailBean.firstMonthPrice >= 0) {
            vipDetailBean.firstMonthPrice.toDouble()
        } else {
            vipDetailBean.renewPrice.toDouble()
        }
        processOpenBtnSaleViews(vipDetailBean.currency, helper.getView(R.id.tv_open_vip_btn_price), price)
        return price
    }

    private fun showMultiplePrice(helper: BaseViewHolder, multiplePriceModel: OpenVipMultiplePriceModel): Double {
        val payPrice = getSelectedPayPrice(multiplePriceModel)
        processOpenBtnSaleViews(multiplePriceModel.vipDetailBean.currency,
                helper.getView(R.id.tv_open_vip_btn_price), payPrice)
        helper.setGone(R.id.tv_open_origin_price, false)
        return payPrice
    }

    /**
     * 获取选择项的实际支付价格。
     */
    private fun getSelectedPayPrice(model: OpenVipMultiplePriceModel): Double {
        val vipDetailBean = model.vipDetailBean
        // The renewal-recommended option uses the same first-month rule as auto-renew; any other
        // selection uses the discount rule.
        return if (model.isRenewalRecommendSelected) {
            if (vipDetailBean.firstMonthPrice >= 0) {
                vipDetailBean.firstMonthPrice.toDouble()
            } else {
                vipDetailBean.renewPrice.toDouble()
            }
        } else {
            if (hasExistDiscount(vipDetailBean)) vipDetailBean.memberDiscountPrice else vipDetailBean.memberPrice
        }
    }

    /**
     * 判断是否存在折扣价
     */
    private fun hasExistDiscount(detailBean: OpenVipDetailBean): Boolean {
        // Example: memberPrice 10 with memberDiscountPrice 8 gives true, so 8 is paid. A discount
        // of 10, or of -1, gives false, so memberPrice is paid.
        return detailBean.memberPrice > detailBean.memberDiscountPrice &&
                ToolMath.greatEquals(detailBean.memberDiscountPrice, 0.0)
    }

    private fun getPayPrice(vipPriceModel: OpenVipPriceModel): Double {
        return vipPriceModel.run {
            // When auto-renew is shown, renewPrice is charged whatever the discount.
            if (BusinessOpenVip.hasShowAutoRenew(this)) {
                vipDetailBean.renewPrice.toDouble()
            } else {
                if (hasExistDiscount(vipDetailBean)) vipDetailBean.memberDiscountPrice else vipDetailBean.memberPrice
            }
        }
    }


    private fun processOpenBtnSaleViews(currency: String, tvPrice: TextView, salePrice: Double) {

        // A zero price shows the free-trial text instead of a formatted amount.
        tvPrice.text = if (ToolMath.equalsThan(salePrice, 0.0)) context.getString(
            R.string.member_free_trial_tip)
        else context.getString(R.string.member_open_price_value,
            BusinessPrice.parseMoneyWithCurrency(currency, salePrice))
    }

}
