/*
 * Shows a bottom-anchored prompt with an optional title, a scrollable description, negative and
 * positive buttons and a close icon, all driven by PromptDialogViewParams. bindData resolves each
 * text by preferring a string resource id over a raw string. It hides any element whose text is
 * empty and applies the requested gravity and button colors. Clicks close the dialog with a result
 * code, and cancelling reports the negative code.
 */
package com.zalnonex.app.pandah4a.ui.other.prompt.normal

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = NormalBottomPromptDialogFragment.PATH)
class NormalBottomPromptDialogFragment : BaseMvvmDialogFragment<PromptDialogViewParams, PromptDialogViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment"
    }

    override fun getViewModelClass(): Class<PromptDialogViewModel> {
        return PromptDialogViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // With isUnCancelable set, back presses and outside taps no longer cancel the dialog.
        isCancelable = !viewParams.isUnCancelable

        val content = getContentValue()
        val description = getDescriptionValue()
        val negative = getNegativeValue()
        val positive = getPositiveValue()

        binding.tvNormalPromptTitle.run {
            ViewUtils.setVisible(StringUtils.isNotEmpty(content), this)
            text = content
            gravity = viewParams.contentGravity
        }
        // Visibility is set on the scroll container rather than on the text view, so an empty
        // description removes the whole scrolling area.
        ViewUtils.setVisible(StringUtils.isNotEmpty(description), binding.nsvNormalPromptContent)
        binding.tvNormalPromptContent.run {
            text = description
            gravity = viewParams.descriptionGravity
        }

        binding.tvNormalPromptNegative.run {
            ViewUtils.setVisible(StringUtils.isNotEmpty(negative), this)
            text = negative
        }

        binding.tvNormalPromptPositive.run {
            ViewUtils.setVisible(StringUtils.isNotEmpty(positive), this)
            text = positive
        }

        // A color resource of 0 means no override, so the layout's own text color stays.
        if (viewParams.negativeBtnColorRes != 0) {
            binding.tvNormalPromptNegative.setTextColor(ContextCompat.getColor(requireContext(), viewParams.negativeBtnColorRes))
        }

        if (viewParams.positiveBtnColorRes != 0) {
            binding.tvNormalPromptPositive.setTextColor(ContextCompat.getColor(requireContext(), viewParams.positiveBtnColorRes))
        }

        ViewUtils.setVisible(viewParams.isShowCloseIcon, binding.ivClose)
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListener(this, binding.ivClose, binding.tvNormalPromptPositive, binding.tvNormalPromptNegative)
    }

    /**
     * The close icon and the negative button share code 2053, which onCancel also reports, so a
     * caller sees these exits alike. Only the positive button yields 2052.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_close, ViewIds.tv_normal_prompt_negative -> {
                dismissForResult(2053, null)
            }
            ViewIds.tv_normal_prompt_positive -> {
                dismissForResult(2052, null)
            }
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * Runs when the dialog is cancelled, for example by a back press while it is cancelable. It
     * reports the result through callback, not dismissForResult.
     */
    override fun onCancel(dialog: DialogInterface) {
        callback(2053, null)
    }

    private fun getContentValue(): String? {
        // A nonzero resource id wins: when contentStrRes is set, content is ignored even if it is
        // non-null.
        return if (viewParams.contentStrRes != 0) getString(viewParams.contentStrRes) else viewParams.content
    }

    private fun getDescriptionValue(): String? {
        return if (viewParams.descriptionStrRes != 0) getString(viewParams.descriptionStrRes) else viewParams.description
    }

    private fun getNegativeValue(): String? {
        return if (viewParams.negativeBtnTextRes != 0) getString(viewParams.negativeBtnTextRes) else viewParams.negativeBtnText
    }

    private fun getPositiveValue(): String {
        val positive = if (viewParams.positiveBtnTextRes != 0) getString(viewParams.positiveBtnTextRes) else viewParams.positiveBtnText

        // Falls back to the sure string when neither source gives text, so the positive button is
        // shown even when no text is configured.
        return if (StringUtils.isEmpty(positive)) getString(StringIds.sure) else positive
    }

    /**
     * Anchors the window to the bottom at full width and content height, with the push-down
     * animation and a 60% dim behind it.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        with(params) {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            windowAnimations = StyleIds.anim_push_down
            dimAmount = 0.6f
        }
    }

    override fun setDialogWindowAttributes(window: Window) {
        super.setDialogWindowAttributes(window)

        // Set after the super call so it replaces any background that call applied to the window.
        window.setBackgroundDrawableResource(DrawableIds.bg_ffffff_top_radius_12)
    }
}
