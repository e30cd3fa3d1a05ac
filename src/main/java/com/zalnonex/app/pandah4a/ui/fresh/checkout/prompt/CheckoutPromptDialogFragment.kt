/*
 * Shows a centered, dimmed modal that lists checkout prompts with an optional title and up to two
 * buttons, all driven by the view params it is opened with. bindData fills the views and hides
 * each part whose text is empty. initListener sends button taps to onViewClick, and each tap
 * closes the dialog with its own result code. setDialogWindowAttributes sizes and styles the
 * window by applying setDialogLayoutParams.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.prompt

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.checkout.prompt.entity.CheckoutPromptViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPxWithContext
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The ARouter route annotation registers the dialog under PATH, so callers can open it by that
 * path string.
 */
@Route(path = CheckoutPromptDialogFragment.PATH)
class CheckoutPromptDialogFragment : BaseAnalyticsDialogFragment<CheckoutPromptViewParams, CheckoutPromptViewModel>() {
    companion object {
        const val PATH = "/app/ui/fresh/checkout/prompt/CheckoutPromptDialogFragment"
    }

    override fun bindData(argsBundle: Bundle) {
        ViewUtils.ktxSetViewVisibility(
            if (viewParams.promptTitle.isEmptyOrNull()) View.GONE else View.VISIBLE,
            fragmentBinding.tvCheckoutPromptTitle
        )
        // The divider's visibility is set by both button calls, and the positive call runs second,
        // so the divider's final state follows the positive button text alone.
        ViewUtils.ktxSetViewVisibility(
            if (viewParams.negativeBtnText.isEmptyOrNull()) View.GONE else View.VISIBLE,
            fragmentBinding.tvCheckoutPromptNegative,
            fragmentBinding.vDividerHorizontal
        )
        ViewUtils.ktxSetViewVisibility(
            if (viewParams.positiveBtnText.isEmptyOrNull()) View.GONE else View.VISIBLE,
            fragmentBinding.tvCheckoutPromptPositive,
            fragmentBinding.vDividerHorizontal
        )
        // Zero means no color override, so the layout's own text color stays.
        if (viewParams.negativeBtnTextColorRes != 0) {
            fragmentBinding.tvCheckoutPromptNegative.setTextColor(
                ContextCompat.getColor(activityCtx, viewParams.negativeBtnTextColorRes)
            )
        }
        if (viewParams.positiveBtnTextColorRes != 0) {
            fragmentBinding.tvCheckoutPromptPositive.setTextColor(
                ContextCompat.getColor(activityCtx, viewParams.positiveBtnTextColorRes)
            )
        }
        fragmentBinding.tvCheckoutPromptTitle.text = viewParams.promptTitle
        fragmentBinding.rvCheckoutPrompt.run {
            adapter = CheckoutPromptAdapter(viewParams.promptList)
        }
        fragmentBinding.tvCheckoutPromptNegative.text = viewParams.negativeBtnText
        fragmentBinding.tvCheckoutPromptPositive.text = viewParams.positiveBtnText
        // When false, back presses and taps outside do not dismiss the dialog.
        isCancelable = viewParams.isCancelable
    }

    override fun createContentView(): View {
        return fragmentBinding.root
    }

    override fun getViewModelClass(): Class<CheckoutPromptViewModel> {
        return CheckoutPromptViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.ktxSetViewOnClick(
            this,
            fragmentBinding.tvCheckoutPromptNegative,
            fragmentBinding.tvCheckoutPromptPositive
        )
    }

    /**
     * Taps on other views are ignored, and neither button passes result data.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_checkout_prompt_negative -> {
                dismissForResult(2053, null)
            }
            R.id.tv_checkout_prompt_positive -> {
                dismissForResult(2052, null)
            }
            else -> {}
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        // The width is the screen width less 100dp, about 50dp per side when centered; for
        // example, a 1080px screen at density 3 gives 1080 - 300 = 780px.
        params.width = ScreenUtils.getScreenWidth(activityCtx) - dpToPxWithContext(activityCtx, 100f)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.dimAmount = 0.6f
    }

    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(R.drawable.bg_rect_ffffff_radius_10)
        // Reassigning the edited attributes makes the window apply the new gravity, size and dim
        // amount.
        val layoutParam = window.attributes
        setDialogLayoutParams(layoutParam!!)
        window.attributes = layoutParam
    }
}
