/*
 * Shows a bottom-anchored dialog that offers a first-order coupon, registered for routing under
 * the same path as PATH. initView fills the title, price and name from viewParams.couponBean. It
 * shows either the countdown (dialogType 2) or the coupon condition (dialogType 1). For type 2 it
 * also starts a CountDownManager timer under a fixed key, and onDestroy stops it. Each button
 * sends a click event and then closes the dialog with a result code. When the timer reaches zero,
 * the dialog closes with a separate code.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.stay

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.order.checkout.stay.entity.CheckoutStayViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.StyleIds
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import location.LocationCache.AppConfig
import countdown.CountDownManager

@Route(path = "/app/ui/order/checkout/stay/CheckoutStayDialogFragment")
class CheckoutStayDialogFragment :
    BaseMvvmDialogFragment<CheckoutStayViewParams, CheckoutStayViewModel>() {

    /**
     * Resolved through CheckoutStayBindings on every access instead of being stored in a field.
     */
    private val binding get() = CheckoutStayBindings.getBinding(this)

    private fun createCouponPriceText(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // Type 12 coupons carry a discount rate instead of a fixed amount
            if (viewParams.couponBean.redPacketTypeId == 12) {
                append(
                    DiscountTextFormatter.formatNumberWithPercent(viewParams.couponBean.discountRate),
                )

                // The discount flag string follows the percent value at 0.67 of the surrounding
                // text size.
                append(
                    getString(
                        StringIds.shop_car_discount_flag,
                    ),
                    RelativeSizeSpan(0.67f),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            } else {
                // The currency is drawn at two-thirds size, followed by the amount formatted from
                // redPacketPricePenny at full size.
                append(
                    viewParams.couponBean.currency,
                    RelativeSizeSpan(0.67f),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                append(PriceFormatter.formatCentsInt(viewParams.couponBean.redPacketPricePenny))
            }
        }
    }

    private fun createPromptTitleText(): SpannableStringBuilder {
        // This type-12 test mirrors the one in createCouponPriceText, so the title and the price
        // box change together.
        val valueStr = if (viewParams.couponBean.redPacketTypeId == 12) {
            getString(
                StringIds.discount,
                DiscountTextFormatter.formatNumberWithPercent(viewParams.couponBean.discountRate),
            )
        } else {
            viewParams.couponBean.currency + PriceFormatter.formatCentsInt(
                viewParams.couponBean.redPacketPricePenny,
            )
        }

        // A space between the value and the coupon label is added only when
        // AppConfig.needsWordSpace() is true.
        val couponNameStr = valueStr + (if (AppConfig.needsWordSpace()) " " else "") +
            getString(StringIds.checkout_first_order_coupon)

        // dialogType 2 selects the expiration-time title; any other value, including 1, selects
        // the limit-times title.
        val text = if (viewParams.dialogType == 2) {
            getString(
                StringIds.checkout_stay_expiration_time_title,
                couponNameStr,
            )
        } else {
            getString(
                StringIds.checkout_stay_limit_times_title,
                couponNameStr,
            )
        }

        val spannable = SpannableStringBuilder(text)
        // The title resource must place couponNameStr in the formatted text. The red span then
        // covers exactly that substring, from indexOf to indexOf plus its length.
        val indexOf = spannable.indexOf(couponNameStr)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activityCtx, ColorIds.c_f73b3b)),
            indexOf,
            indexOf + couponNameStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannable
    }

    private fun sendDialogClickEvent(elementName: String) {
        analy.sendEvent("first_order_popup_click") { builder ->
            builder.put("popup_type", viewParams.dialogType.toString())
            // The three put calls give the popup type, the coupon id and the clicked element,
            // which callers of sendDialogClickEvent supply as a literal label.
            builder.put("red_packet_id", viewParams.couponBean.redPacketId)
            builder.put("element_click", elementName)
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getViewModelClass(): Class<CheckoutStayViewModel> {
        return CheckoutStayViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            binding.ivClose,
            binding.tvPositive,
            binding.tvNegative,
        )
    }

    override fun initView(argsBundle: Bundle) {
        // With cancel disabled, back presses and outside taps do nothing. Only the three buttons
        // or the timer end close the dialog.
        isCancelable = false

        binding.tvPromptTitle.text = createPromptTitleText()
        binding.tvCouponPrice.text = createCouponPriceText()
        binding.tvCouponName.text = viewParams.couponBean.redPacketName

        // The two visibility calls are complementary only for types 1 and 2. Any other type hides
        // both views.
        ViewUtils.setViewsVisibleIf(viewParams.dialogType == 2, binding.cdtvNewcomerTime)
        ViewUtils.setViewsVisibleIf(viewParams.dialogType == 1, binding.tvCouponCondition)

        if (viewParams.dialogType == 2) {
            // The timer lives in the shared CountDownManager under a constant key. observe(this)
            // ties updates to this fragment's lifecycle.
            CountDownManager.getInstance().startCountDown(
                KEY_TIMER_CHECKOUT_STAY_COUPON_REMAINING,
                viewParams.couponRemainingTime,
            ).observe(this) { millisUntil ->
                binding.cdtvNewcomerTime.updateCountdown(millisUntil)
                // Reaching zero closes the dialog with 2119, a code distinct from the button
                // results 2052 and 2053.
                if (millisUntil <= 0) {
                    dismissForResult(2119)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the keyed timer so it does not keep running in the shared manager after the dialog
        // is gone.
        CountDownManager.getInstance().stopCountDown(KEY_TIMER_CHECKOUT_STAY_COUPON_REMAINING)
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(CheckoutStayDialogFragment::class.java, view)

        when (view?.id) {
            ViewIds.iv_close -> {
                // These Chinese labels are the literal element_click values sent in the analytics
                // event. Changing them changes the reported data.
                sendDialogClickEvent("关闭按钮")
                // Close and the positive button both return 2052; only the negative button returns
                // 2053.
                dismissForResult(2052)
            }

            ViewIds.tv_positive -> {
                sendDialogClickEvent("继续支付")
                dismissForResult(2052)
            }

            ViewIds.tv_negative -> {
                sendDialogClickEvent("先去逛逛")
                dismissForResult(2053)
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // The dialog is anchored at the bottom, full width, and as tall as its content. It slides
        // with the push-down animation over a 60% dim.
        params.apply {
            gravity = Gravity.BOTTOM
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            windowAnimations = StyleIds.anim_push_down
            dimAmount = 0.6f
        }
    }

    override fun setDialogWindowAttributes(window: Window) {
        super.setDialogWindowAttributes(window)
        // Set after super, so this background replaces any background set by the base window
        // setup.
        window.setBackgroundDrawableResource(DrawableIds.bg_checkout_stay_dialog)
    }

    companion object {
        const val PATH = "/app/ui/order/checkout/stay/CheckoutStayDialogFragment"
        const val KEY_TIMER_CHECKOUT_STAY_COUPON_REMAINING =
            "key_timer_checkout_stay_coupon_remaining"
    }
}
