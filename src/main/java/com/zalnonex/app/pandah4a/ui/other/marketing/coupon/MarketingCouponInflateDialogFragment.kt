/*
 * Shows a full-screen coupon dialog with a "before" state and an "after" state, and lets the user
 * inflate the coupon. initView picks member or regular styling. bindData fills the before state
 * with the original and maximum coupon values and starts a pulsing button. A successful inflate
 * request from the view model plays a motion transition to the after state, fills in the returned
 * coupon, and may start a countdown that closes the dialog at zero. The countdown is cancelled
 * again on dismiss by its shared key, and analytics events go out on popup and on clicks.
 */
package com.zalnonex.app.pandah4a.ui.other.marketing.coupon

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter as DiscountRateFormatter
import app.analytics.params.MapBuilder
import app.flags.LiveDataCache
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import countdown.CountDownManager
import scheduler.TaskScheduler
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.base.tool.fillZero
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity.MarketingCouponInflateViewParams
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import location.LocationCache.AppConfig

@Route(path = MarketingCouponInflateDialogFragment.PATH)
class MarketingCouponInflateDialogFragment : BaseAnalyticsDialogFragment<MarketingCouponInflateViewParams, MarketingCouponInflateViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/marketing/coupon/MarketingCouponInflateDialogFragment"
        /**
         * One key is shared by startCountdown in processInflateCouponResult and cancelCountdown in
         * onDismiss, so dismissing stops the timer this dialog started.
         */
        const val KEY_TIMER_INFLATE_COUPON_REMAINING_TIME = "key_timer_inflate_coupon_remaining_time"
    }

    /**
     * Built lazily on first use in bindData. The button grows to 107.5% around its centre over 300
     * ms, shrinks back over another 300 ms because of REVERSE, and repeats forever.
     */
    private val btnScaleAnim: ScaleAnimation by lazy {
        ScaleAnimation(
            1.0f, 1.075f, 1.0f, 1.075f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            duration = 300L
        }
    }

    /**
     * Only the before-state close button sends its click event here; the inflate click event is
     * sent once the request result arrives. Both close buttons dismiss with 2053 and the use-now
     * button with 2052.
     */
    override fun onViewClick(v: View?) {
        TrackInstrument.trackViewOnClick(MarketingCouponInflateDialogFragment::class.java, v)
        when (v?.id) {
            ViewIds.iv_inflate_before_close -> {
                sendDialogClickEvent("关闭按钮")
                dismissForResult(2053)
            }
            ViewIds.tv_inflate_now -> {
                onInflateNowClick()
            }
            ViewIds.tv_use_now -> {
                dismissForResult(2052)
            }
            ViewIds.iv_inflate_after_close -> {
                dismissForResult(2053)
            }
        }
    }

    /**
     * The window fills the screen and dims what is behind it by 60%, so the layout itself
     * positions the coupon card.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.dimAmount = 0.6f
    }

    override fun getViewModelClass(): Class<MarketingCouponInflateViewModel> {
        return MarketingCouponInflateViewModel::class.java
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListener(
            this,
            getBinding().ivInflateBeforeClose,
            getBinding().tvInflateNow,
            getBinding().tvUseNow,
            getBinding().ivInflateAfterClose
        )
    }

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside taps cannot dismiss the dialog, so it closes through the
        // handled buttons or the countdown reaching zero.
        isCancelable = false

        // Assigned in both branches so that the shared lines after the if can apply it to both
        // coupon images for either style; the English-language variant is picked when AppConfig
        // reports English support.
        val inflateOriginalBgResId: Int
        // 会员
        if (isMemberStyle(viewParams.redPacketItem)) {
            val tertiaryTextColor = ContextCompat.getColor(activityCtx, ResourceIds.c_8e5400)
            val subTextColor = ContextCompat.getColor(activityCtx, ResourceIds.c_e68e5400)
            inflateOriginalBgResId = if (AppConfig.isSupportEnLanguage) {
                DrawableIds.bg_marketing_member_coupon_inflate_original_en
            } else {
                DrawableIds.bg_marketing_member_coupon_inflate_original
            }

            // 开始膨胀布局部分
            getBinding().clInflateBefore.setBackgroundResource(DrawableIds.bg_marketing_member_coupon_inflate_before)
            getBinding().ivInflateBeforeCouponOriginal.setBackgroundResource(inflateOriginalBgResId)
            getBinding().tvInflateBeforeCouponOriginalPrice.setTextColor(tertiaryTextColor)
            getBinding().tvInflateBeforeCouponOriginalThreshold.setTextColor(subTextColor)
            getBinding().ivMarketingCouponInflateArrow.setImageResource(DrawableIds.ic_marketing_member_coupon_inflate_arrow)
            getBinding().ivInflateBeforeCouponMax.setBackgroundResource(inflateOriginalBgResId)
            getBinding().tvInflateBeforeCouponMaxHint.let {
                it.setTextColor(tertiaryTextColor)
                // mutate() gives this view its own drawable state, so the tint does not leak to
                // other users of the same drawable resource.
                val drawable: Drawable? = ContextCompat.getDrawable(activityCtx, DrawableIds.bg_marketing_coupon_inflate_max_hint)
                drawable?.mutate()?.setTint(ContextCompat.getColor(activityCtx, ResourceIds.c_ffeecf))
                it.background = drawable
            }
            getBinding().tvInflateBeforeCouponMaxPrice.setTextColor(tertiaryTextColor)
            getBinding().tvInflateBeforeCouponMaxThreshold.setTextColor(subTextColor)
            getBinding().ivInflateNowBtnArrow.setImageResource(DrawableIds.ic_marketin_member_coupon_inflate_btn_arrow)
            getBinding().tvInflateNow.let {
                it.setBackgroundResource(DrawableIds.bg_marketing_member_coupon_inflate_btn)
                it.setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.c_ffeecf))
            }

            // 膨胀后布局部分
            getBinding().ivInflateAfterBg.setImageResource(DrawableIds.bg_marketing_member_coupon_inflate_after)
            getBinding().tvInflateAfterTitle.setTextColor(tertiaryTextColor)
            getBinding().tvInflateAfterCouponName.setTextColor(tertiaryTextColor)
            getBinding().tvInflateAfterCouponPrice.setTextColor(tertiaryTextColor)
            getBinding().tvInflateAfterCouponThreshold.setTextColor(subTextColor)
            getBinding().tvInflateAfterCouponRemainingTime.setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.c_738e5400))
            getBinding().tvUseNow.let {
                it.setBackgroundResource(DrawableIds.bg_marketing_member_coupon_inflate_btn)
                it.setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.c_ffeecf))
            }
        } else {
            // 各语言资源不同, 独立处理
            inflateOriginalBgResId = if (AppConfig.isSupportEnLanguage) {
                DrawableIds.bg_marketing_coupon_inflate_original_en
            } else {
                DrawableIds.bg_marketing_coupon_inflate_original
            }
        }
        getBinding().ivInflateBeforeCouponOriginal.setBackgroundResource(inflateOriginalBgResId)
        getBinding().ivInflateBeforeCouponMax.setBackgroundResource(inflateOriginalBgResId)
    }

    override fun bindData(argsBundle: Bundle) {
        // A large camera distance keeps perspective distortion low if either layout is rotated
        // around the X or Y axis during the transition.
        getBinding().clInflateBefore.cameraDistance = 12000f
        getBinding().clInflateAfter.cameraDistance = 12000f

        getBinding().tvInflateBeforeCouponOriginalPrice.text = createCouponPriceText(viewParams.redPacketItem)
        getBinding().tvInflateBeforeCouponOriginalThreshold.text = createCouponThresholdText(viewParams.redPacketItem)
        // For type 12 the maximum shows minDiscountRate as a percentage. For other types
        // maxRedPacketPrice is truncated with toInt() and formatted as a penny amount, so 1999.9
        // becomes 1999.
        getBinding().tvInflateBeforeCouponMaxPrice.text = if (viewParams.redPacketItem.redPacketTypeId == 12) {
            createDiscountCouponPriceText(viewParams.redPacketItem.minDiscountRate)
        } else {
            createReductionCouponPriceText(viewParams.redPacketItem.currency, viewParams.redPacketItem.maxRedPacketPrice.toInt())
        }
        getBinding().tvInflateBeforeCouponMaxThreshold.text = createCouponThresholdText(viewParams.redPacketItem)
        getBinding().clInflateNow.startAnimation(btnScaleAnim)

        sendDialogPopupEvent()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CountDownManager.getInstance().cancelCountdown(KEY_TIMER_INFLATE_COUPON_REMAINING_TIME)
    }

    /**
     * Disabling the button stops repeated requests while one is pending. It is re-enabled only on
     * failure, so after a success it stays disabled.
     */
    private fun onInflateNowClick() {
        getBinding().tvInflateNow.isEnabled = false

        val result = viewModel.inflateCoupon()

        // The fragment is the lifecycle owner, so the observer stops receiving results once the
        // fragment's lifecycle is destroyed.
        result.observe(this@MarketingCouponInflateDialogFragment) { c ->
            if (c?.isLogicOk == true) {
                // The close button for the after state appears only when the transition finishes,
                // and only if the fragment is still active by then.
                getBinding().mlMarketingCouponInflate.transitionToEnd {
                    if (isActive()) {
                        ViewUtils.setViewsVisible(getBinding().ivInflateAfterClose)
                    }
                }

                // 膨胀动画开始后延迟播放结果动画
                getBinding().lavInflateAfter
                    .postDelayed({
                        if (isActive()) {
                            getBinding().lavInflateAfter.playAnimation()
                        }
                    }, 330L)

                processInflateCouponResult(c)

                // 通知优惠券已膨胀
                LiveDataCache.getInstance().getLiveData<Boolean?>("on_coupon_inflated").postValue(true)
            } else {
                getBinding().tvInflateNow.isEnabled = true
            }

            // Sent for both success and failure. The response is passed even when it is null or
            // not logically OK; coupon_price_later_s is added only when it is non-null.
            sendDialogClickEvent("膨胀按钮", c)
        }
    }

    private fun processInflateCouponResult(resp: RedItemBean) {
        getBinding().tvInflateAfterCouponName.text = resp.redPacketName
        // A scale of 0.375 makes the currency symbol or discount flag smaller relative to the
        // number than the default 0.58 used in the before state.
        getBinding().tvInflateAfterCouponPrice.text = createCouponPriceText(resp, 0.375f)
        getBinding().tvInflateAfterCouponThreshold.text = resp.getThresholdPriceStr()

        // With no positive countdown, the coupon description takes the place of the remaining time
        // and no timer is started.
        if (resp.countDown <= 0) {
            getBinding().tvInflateAfterCouponRemainingTime.text = resp.redPacketDesc
            return
        }

        // 倒计时结束自动关闭弹窗
        CountDownManager.getInstance().startCountdown(KEY_TIMER_INFLATE_COUPON_REMAINING_TIME, resp.countDown)
            .observe(this@MarketingCouponInflateDialogFragment) { time ->
                if (time <= 0) {
                    dismissForResult(2053)
                } else {
                    // Only the time part is coloured red; the expire_after string is appended
                    // after it without a span.
                    val ssb = SpannableStringBuilder()
                    ssb.append(
                        DateUtils.splitHoursMinutesSeconds(time / 1000).joinToString(":") { fillZero(it) },
                        ForegroundColorSpan(ContextCompat.getColor(activityCtx, ResourceIds.c_f73b3b)),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.append(getString(StringIds.expire_after))
                    getBinding().tvInflateAfterCouponRemainingTime.text = ssb
                }
            }
    }

    /**
     * Member styling applies when any one of four fields matches: type 8, showType 2 or 3, or
     * memberRedStyle 1.
     */
    private fun isMemberStyle(redPacketItem: RedItemBean): Boolean {
        return (redPacketItem.redPacketTypeId == 8) || redPacketItem.showType == 2 || redPacketItem.showType == 3 || redPacketItem.memberRedStyle == 1
    }

    /**
     * Type 12 is shown as a discount rate followed by the discount flag, and every other type as a
     * currency symbol followed by a penny amount. The same scale shrinks whichever part is not the
     * number.
     */
    private fun createCouponPriceText(redPacketItem: RedItemBean, scale: Float = 0.58f): SpannableStringBuilder {
        return if (redPacketItem.redPacketTypeId == 12) {
            createDiscountCouponPriceText(redPacketItem.discountRate, scale)
        } else {
            createReductionCouponPriceText(redPacketItem.currency, redPacketItem.redPacketPricePenny, scale)
        }
    }

    private fun createReductionCouponPriceText(currency: String, penny: Int, scale: Float = 0.58f): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // The currency symbol is shrunk by the scale and the formatted amount keeps full size,
            // for example a small currency sign before a full-size 5.
            append(currency, RelativeSizeSpan(scale), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(PriceFormatter.formatCentsInt(penny))
        }
    }

    private fun createDiscountCouponPriceText(discountRate: String, scale: Float = 0.58f): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // Here the order is reversed: the percentage text is full size, and the appended
            // discount flag string is shrunk.
            append(DiscountRateFormatter.formatNumberWithPercent(discountRate))
            append(getString(StringIds.shop_car_discount_flag), RelativeSizeSpan(scale), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun createCouponThresholdText(redPacketItem: RedItemBean): String {
        // A positive threshold shows the formatted minimum spend; zero or any negative value shows
        // the no-threshold text.
        return if (redPacketItem.thresholdPrice > 0) {
            getString(StringIds.have_threshold, PriceFormatter.formatCents(redPacketItem.thresholdPrice.toDouble()))
        } else {
            getString(StringIds.no_threshold)
        }
    }

    private fun sendDialogPopupEvent() {
        analy.e("expansion_popup") {
            fillDialogEventParams(it)
        }
    }

    private fun sendDialogClickEvent(clickElement: String, resp: RedItemBean? = null) {
        analy.e("expansion_click") {
            if (resp != null) {
                it.put("coupon_price_later_s", PriceFormatter.formatCentsInt(resp.redPacketPricePenny))
            }
            it.put("element_click", clickElement)
            fillDialogEventParams(it)
        }
    }

    /**
     * Shared by the popup and click events so that both carry the same coupon fields. Missing
     * price or threshold values are reported as the formatting of 0, and the threshold is
     * truncated to Int before formatting.
     */
    private fun fillDialogEventParams(map: MapBuilder<String, Any?>) {
        map.put("coupon_discount_id", viewParams.redPacketItem?.redPacketId?.toString())
        map.put("coupon_name", viewParams.redPacketItem?.redPacketName)
        map.put("coupon_discount_s", viewParams.redPacketItem?.discountRate)
        map.put("coupon_price_s", PriceFormatter.formatCentsInt(viewParams.redPacketItem?.redPacketPricePenny ?: 0))
        map.put("coupon_threshold_s", PriceFormatter.formatCentsInt(viewParams.redPacketItem?.thresholdPrice?.toInt() ?: 0))
        // The label is "会员" for member styling and "普通" otherwise, using the same rule that chose
        // the dialog styling.
        map.put("god_type", if (isMemberStyle(viewParams.redPacketItem)) "会员" else "普通")
    }
}
