/*
 * Binds the checkout voucher row: a tip line in tvDesc and a price label in llOtherDesc, both
 * built from the order bean in the VoucherBinderModel. convert first picks and styles the tip,
 * then rebuilds the selected-voucher label. The tip has four cases, checked in a fixed order: a
 * selected voucher with a positive price, then a count of available vouchers, then a buy-voucher
 * prompt, then a plain "no voucher" text. Each styling helper sets padding, background, size,
 * weight and color itself, so a reused holder does not keep the look of an earlier case.
 */
package app.checkout.voucher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutVoucherBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

class CheckOutVoucherBinder :
    QuickViewBindingItemBinder<VoucherBinderModel, LayoutCheckOutVoucherBinding>() {

    /**
     * Builds a bold 12sp label in the c_f0840a color for the selected voucher's price; the caller
     * sets its size to wrap-content by 17dp.
     */
    private fun createTextView(text: String): CustomSpaceTextView {
        val textView = CustomSpaceTextView(context).apply {
            textSize = 12f
            ViewUtils.boldTextViews(this)
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_f0840a))
            setCustomStyle(2)
            setText(text)
        }
        return textView
    }

    /**
     * True only when the combined-payment show type equals 3 and the order has neither a selected
     * voucher nor any combined-payment voucher; any other show type, or a null combined-payment
     * object, gives false.
     */
    private fun shouldShowUnavailableTip(bean: CheckOutOrderBean): Boolean {
        val paymentCombined = bean.orderOpt?.orderPaymentCombined
        if (paymentCombined?.combinedOrderShowType == 3) {
            val hasAvailableVoucher =
                (bean.orderOpt?.voucher?.optVoucher != null) ||
                        !CollectionUtils.isEmpty(bean.orderOpt?.orderPaymentCombined?.vouchers)

            return !hasAvailableVoucher
        }
        return false
    }

    private fun bindTipView(
        holder: BinderVBHolder<LayoutCheckOutVoucherBinding>,
        bean: CheckOutOrderBean,
    ) {
        // A missing voucher or price counts as 0, so the "selected" branch needs a price above
        // zero and not just a voucher object.
        val selectPrice = bean.orderOpt.voucher?.optVoucher?.goodsPrice
            ?: NumberUtils.intToLong(0)
        val availableCount = bean.orderOpt?.voucher?.availableVouchers?.size ?: 0
        val descText = holder.viewBinding.tvDesc
        // Order matters: with a selected price of 500 and 3 available vouchers, the first branch
        // wins and the count is not shown; with price 0 and 2 available, the count label shows 2.
        when {
            selectPrice > 0 -> {
                setPlainTip(descText, descText.context.getString(StringIds.check_out_use_red_label_tip))
            }

            availableCount > 0 -> {
                bindAvailableCount(descText, availableCount)
            }

            shouldShowUnavailableTip(bean) -> {
                bindBuyVoucherTip(descText, bean)
            }

            else -> {
                setPlainTip(descText, descText.context.getString(StringIds.without_voucher))
            }
        }
    }

    private fun addSelectedVoucherView(layout: LinearLayout, bean: CheckOutOrderBean) {
        // convert runs again on every rebind, so the old children are cleared first; without this,
        // price labels would pile up in a reused row.
        layout.removeAllViews()
        val goodPrice = bean.orderOpt.voucher?.optVoucher?.goodsPrice
            ?: NumberUtils.intToLong(0)
        // A zero or missing price leaves the layout empty.
        if (goodPrice > 0) {
            val priceTxt = context.getString(
                StringIds.check_out_sel_voucher_value,
                PriceFormatter.concatPriceText(
                    bean.currency,
                    goodPrice
                )
            )
            layout.addView(
                createTextView(priceTxt),
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dpToPx(17f)
                )
            )
        }
    }

    private fun bindBuyVoucherTip(view: TextView, bean: CheckOutOrderBean) {
        // A null or empty combined voucher list gives a price of 0.
        val price = bean.orderOpt?.orderPaymentCombined?.vouchers.orEmpty().firstOrNull()?.goodsPrice ?: 0L

        view.apply {
            setPadding(DisplayUtils.dpToPx(3f), 0, DisplayUtils.dpToPx(3f), 0)
            setBackgroundResource(DrawableIds.bg_rect_theme_button_radius_2)
            setTextSize(11f)
            ViewUtils.boldTextViews(this)
            setTextColor(ContextCompat.getColor(this@CheckOutVoucherBinder.context, ResourceIds.theme_font))
            text =
                this@CheckOutVoucherBinder.context.getString(StringIds.check_buy_voucher_tips, PriceFormatter.concatPriceText(bean.currency, NumberUtils.longToDouble(price)))
        }
    }

    /**
     * Clears the padding and background that the badge styles add, and turns bold off, so the grey
     * 12sp text looks plain even on a recycled view.
     */
    private fun setPlainTip(view: TextView, text: String) {
        view.apply {
            setPadding(0, 0, 0, 0)
            setBackgroundResource(0)
            setTextSize(12f)
            this.text = text
            ViewUtils.setBoldText(false, this)
            setTextColor(ContextCompat.getColor(this@CheckOutVoucherBinder.context, ResourceIds.c_999999))
        }
    }

    private fun bindAvailableCount(view: TextView, availableCount: Int) {
        view.apply {
            setPadding(DisplayUtils.dpToPx(3f), 0, DisplayUtils.dpToPx(3f), 0)
            setBackgroundResource(DrawableIds.bg_rect_fff9e2_radius_2)
            setTextSize(11f)
            ViewUtils.boldTextViews(this)
            setTextColor(ContextCompat.getColor(this@CheckOutVoucherBinder.context, ResourceIds.c_f0840a))
            text = this@CheckOutVoucherBinder.context.getString(StringIds.available_voucher_count_with_place, availableCount)
        }
    }

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutVoucherBinding>,
        data: VoucherBinderModel,
    ) {
        val orderBean: CheckOutOrderBean = data.orderBean
        // The tip and the selected-price label come from the same order bean.
        bindTipView(holder, orderBean)
        addSelectedVoucherView(holder.viewBinding.llOtherDesc, data.orderBean)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutVoucherBinding {
        return LayoutCheckOutVoucherBinding.inflate(layoutInflater, parent, false)
    }
}
