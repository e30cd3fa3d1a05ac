/*
 * Shows a bottom sheet where the user picks a delivery tip, then returns the chosen rate to the
 * caller. All content comes from viewParams.tipBean. initVariable hands the bean to rewardHelper,
 * whose compose content draws the tip options. initView fills the delivery, weather and
 * extra-charge views, then asks the view model to mark a default rate. The clicks registered in
 * initListener reach onViewClick, which closes the sheet, opens the extra-charge explanation, or
 * dismisses with the selected rate through goPay. onViewCreated stops early when the arguments
 * carry no tipBean.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.utils.delayOnLifecycle
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip.explained.TipExplainedDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.entity.TipSelectDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.RewardHelper
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import fragments.FragmentSwitcher
import app.image.ImageLoader
import transform.RoundedCornersTransform
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import com.alibaba.android.arouter.facade.annotation.Route
import transform.RoundedCornersTransform as RoundedCornersTransformation

/**
 * 小费选择弹窗页面
 *
 */
@Route(path = TipSelectDialogFragment.PATH)
class TipSelectDialogFragment :
    BaseMvvmBottomSheetDialogFragment<TipSelectDialogViewParams, TipSelectDialogViewModel>() {

    /**
     * Created on first use. initVariable sets it up from the tip bean and the custom-input flag,
     * and both the compose tip content and goPay use this same instance.
     */
    private val rewardHelper: RewardHelper by lazy { RewardHelper(this, 1) }


    companion object {
        /**
         * Intent extra key under which goPay puts the selected tip rate.
         */
        const val TIP_RESULT = "tip_result"
        const val PATH = "/app/ui/order/checkout/tip/TipSelectDialogFragment"
    }

    override fun initListener(argsBundle: Bundle) {
        // All four views share onViewClick. goPay removes tvGoPay's listener for a short time,
        // then registers it again through this same call.
        views.setOnClickListener(
            bind(this).ivClose, bind(this).tvGoPay,
            bind(this).tvOtherTip, bind(this).ivWeakOtherTip
        )
    }

    override fun initVariable(argsBundle: Bundle) {
        rewardHelper.setTipsClass(viewParams.tipBean)
        rewardHelper.setLoaded(viewParams.isAllowCustomInputTip)
    }


    override fun initView(argsBundle: Bundle) {
        val binding = bind(this)

        // 标题设置为小费配置文案
        OrderCheckoutHelper.getTipConfig()?.apply {
            binding.tvTipTitle.text = orderTipName
        }

        showDeliveryInfoUI()
        showWeatherUI()
        // The tip options are drawn in compose by rewardHelper, and goPay reads the selected rate
        // back from it.
        binding.cvTipSelection.setContent {
            AppComposeTheme { rewardHelper.RewardTipContent() }
        }

        binding.tvTipPriceToDeliveryTips.text = viewParams.tipBean.titleDesc
        // The sub-title line is shown only when titleDesc has content.
        ViewUtils.setViewsVisibleIf(
            StringUtils.hasContent(viewParams.tipBean.titleDesc),
            binding.tvTipPriceToDeliveryTips,
        )

        // Marks a default rate directly on tipBean.tipRates when none is selected yet.
        viewModel.selectDefaultTip()

        analy.trackEvent("new_tip_browse")
    }

    /**
     * 获取配送谁，含“配送员” 富文本
     */
    private fun buildDescStringSpan(): SpannableStringBuilder? {
        // Returns null when there is no deliveryInfo. recommendedTips is used as the format
        // string, with deliveryName as its argument. The first place deliveryName appears in the
        // result is then coloured with theme_font and made bold. Example: recommendedTips "Thanks
        // %s" with deliveryName "rider" gives "Thanks rider", and indexOf finds the name at 7.
        viewParams.tipBean.deliveryInfo?.apply {
            val templateString = deliveryName
            val controlValue = recommendedTips
            val formatTx = String.format(controlValue, deliveryName)
            val spannableStringBuilder = SpannableStringBuilder(formatTx)
            // 用 SpannableStringBuilder 设置配送名称字体颜色 + 加粗
            val startIndex = formatTx.indexOf(templateString)
            // If the name is not found in the formatted text, for example because the format
            // string has no placeholder, the text is returned without styling.
            if (startIndex != -1) {
                val endIndex = startIndex + StringUtils.length2(templateString)
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activityCtx, ResourceIds.theme_font)),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableStringBuilder
        }
        return null

    }


    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(TipSelectDialogFragment::class.java, view)

        val binding = bind(this)
        when (view.id) {
            // Both the extra-charge label and the weak-mode info icon open the same explanation
            // dialog.
            binding.tvOtherTip.id, binding.ivWeakOtherTip.id -> {
                // 额外收费规则说明
                onClickOtherTipNoticeInfo()
            }

            binding.ivClose.id -> dismissAllowingStateLoss()

            binding.tvGoPay.id -> goPay()
        }
    }

    /**
     * 去支付
     *
     */
    private fun goPay() {
        // The listener is removed, then restored after 1200 ms through a lifecycle-bound delay, so
        // taps during that time do nothing.
        bind(this).tvGoPay.setOnClickListener(null)
        bind(this).tvGoPay.delayOnLifecycle(1200) {
            views.setOnClickListener(bind(this).tvGoPay)
        }

        // 返回所选小费
        rewardHelper.getSelectedTipRate()?.also {
            val intent = Intent()
            intent.putExtra(TIP_RESULT, it)
            // Dismisses with 2052 and an intent that holds the rate under TIP_RESULT.
            dismissForResult(2052, intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDeliveryInfoUI() {
        val binding = bind(this)

        ImageLoader.getInstance().getLoader().with(binding.ivDeliveryHeader)
            .load(viewParams.tipBean.deliveryInfo?.deliveryImg)
            .transform(RoundedCornersTransform(NumberUtils.toInt(DisplayUtils.dpToPx(44f))))
            .into(binding.ivDeliveryHeader)

        binding.tvDeliveryDesc.textSize = if (viewParams.isWeakShowTemporaryTip) 14f else 16f

        binding.tvDeliveryDesc.text = viewParams.tipBean.deliveryInfo?.deliveryDescFirst
        binding.tvDeliveryDesc2.text = viewParams.tipBean.deliveryInfo?.deliveryDescSecond
        // This is null when deliveryInfo is missing, which leaves the third line empty.
        binding.tvDeliveryDesc3.text = buildDescStringSpan()

        processTemporaryTip()

        // The extra charge name is joined to the tip title with "&". It goes after the title in
        // weak mode and before it otherwise. Example: title "Tip" and chargeName "Fee" give
        // "Tip&Fee" in weak mode and "Fee&Tip" otherwise. With no extra charge, only the title
        // remains.
        val tipTitle = if (viewParams.isWeakShowTemporaryTip) {
            StringUtils.nullToEmpty(viewParams.tipBean.title) +
                    StringUtils.nullToEmpty(viewParams.tipBean.orderExtraCharge?.run { "&$chargeName" })
        } else {
            StringUtils.nullToEmpty(viewParams.tipBean.orderExtraCharge?.let {
                "${it.chargeName}&"
            }) + StringUtils.nullToEmpty(viewParams.tipBean.title)
        }
        binding.tvTipTitle.text = tipTitle
    }

    /**
     * Picks one of two ways to show the order's extra charge: a single text line in weak mode, or
     * otherwise the clOtherTipContainer row with name, price and info icon.
     */
    private fun processTemporaryTip() {
        val binding = bind(this)

        // Without an extra charge, both ways are hidden and nothing else is set.
        if (viewParams.tipBean.orderExtraCharge == null) {
            ViewUtils.setViewsGone(binding.clOtherTipContainer, binding.tvWeakOtherTip, binding.ivWeakOtherTip)
            return
        }

        if (viewParams.isWeakShowTemporaryTip) {
            ViewUtils.setViewsVisible(binding.tvWeakOtherTip)
            viewParams.tipBean.orderExtraCharge?.apply {
                // The weak-mode info icon is shown only when a price string exists.
                ViewUtils.setViewsVisibleIf(StringUtils.hasContent(chargePriceStr), binding.ivWeakOtherTip)

                // Builds "name：price" with full-width punctuation, and appends "，titleDesc" when
                // titleDesc has content.
                val weakTipBuilder =
                    StringBuilder("$chargeName\uff1a$chargePriceStr")
                if (StringUtils.hasContent(viewParams.tipBean.titleDesc)) {
                    weakTipBuilder.append("\uff0c${viewParams.tipBean.titleDesc}")
                }
                binding.tvWeakOtherTip.text = weakTipBuilder.toString()
            }
        } else {
            ViewUtils.setViewsVisible(binding.clOtherTipContainer)
            viewParams.tipBean.orderExtraCharge?.apply {
                binding.tvOtherTip.text = chargeName
                binding.tvOtherTipPrice.text = chargePriceStr

                // Passing 0 as the end drawable removes any icon, so the info icon appears only
                // when a price is present.
                val rightDrawable =
                    if (StringUtils.hasContent(chargePriceStr)) DrawableIds.ic_checkout_tip_tips else 0

                binding.tvOtherTip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    rightDrawable,
                    0
                )
            }
        }
    }

    /**
     * Weather is filled in only when both the icon and the description have content; otherwise
     * groupWeather is left as the layout set it.
     */
    private fun showWeatherUI() {
        if (StringUtils.hasContent(viewParams.tipBean.weatherIcon) &&
            StringUtils.hasContent(viewParams.tipBean.weatherIconDesc)
        ) {
            val binding = bind(this)

            // Only the left corners are rounded, by 2dp.
            ImageLoader.getInstance().getLoader().with(binding.ivWeatherImg)
                .load(viewParams.tipBean.weatherIcon)
                .transform(
                    RoundedCornersTransformation(
                        NumberUtils.toNumber(DisplayUtils.dpToPx(2f)),
                        0,
                        RoundedCornersTransformation.CornerPosition.LEFT
                    )
                )
                .into(binding.ivWeatherImg)

            binding.tvWeatherTips.text = viewParams.tipBean.weatherIconDesc
            ViewUtils.setViewsVisible(binding.groupWeather)
        }
    }

    /**
     * 额外收费规则说明
     *
     */
    private fun onClickOtherTipNoticeInfo() {
        // The explanation opens only when chargeDesc has content, so a tap on a charge with no
        // description does nothing.
        if (StringUtils.hasContent(viewParams.tipBean.orderExtraCharge?.chargeDesc)) {
            // Opens the explanation dialog by its route path, with the charge name as title and
            // chargeDesc as body.
            navi.openDialog(
                "/app/ui/order/checkout/binder/tip/explained/TipExplainedDialogFragment",
                TipExplainedDialogViewParams().apply {
                    title = viewParams.tipBean.orderExtraCharge?.chargeName
                    description = viewParams.tipBean.orderExtraCharge?.chargeDesc
                }
            )
        }
    }


    override fun getViewModelClass(): Class<TipSelectDialogViewModel> {
        return TipSelectDialogViewModel::class.java
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_rect_f1f1f1_top_radius_12
    }

    override fun createContentView(): View = bind(this).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The params are read straight from the arguments because this check runs before
        // super.onViewCreated.
        val params = FragmentSwitcher.getArgumentsBundle(this)
            .getParcelable<TipSelectDialogViewParams>("key_view_params")

        // The methods here use viewParams.tipBean without null checks. So a missing bean shows a
        // toast, dismisses with state loss allowed, and returns before super.onViewCreated.
        if (params?.tipBean == null) {
            ToastUtils.show("TipSelectDialogFragment", "小费弹窗所必须参数tipBean为空")
            dismissAllowingStateLoss()
            return
        }
        super.onViewCreated(view, savedInstanceState)
    }

}
