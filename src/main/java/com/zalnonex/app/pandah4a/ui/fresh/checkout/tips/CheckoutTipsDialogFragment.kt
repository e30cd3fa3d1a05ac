/*
 * Shows a dialog where the user picks a tip as a percentage of the goods amount or types an amount
 * by hand. bindData builds one weighted radio button per percent entry, then either checks the
 * first one when the tip is zero or fills the input with the existing tip. Checking a percent
 * writes the computed amount into the input, and tapping the input clears the check. The text
 * watcher keeps the input to at most two decimals and normalizes a leading "0" or ".". The
 * positive button returns the raw input text under "pf_key_tips".
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.tips

import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity.CheckoutTipsViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPxWithContext
import com.alibaba.android.arouter.facade.annotation.Route
import watcher.SimpleTextWatcher

@Route(path = "/app/ui/fresh/checkout/tips/CheckoutTipsDialogFragment")
class CheckoutTipsDialogFragment :
    BaseAnalyticsDialogFragment<CheckoutTipsViewParams, CheckoutTipsViewModel>() {

    companion object {
        /**
         * 把路由path抽出来
         */
        const val PATH = "/app/ui/fresh/checkout/tips/CheckoutTipsDialogFragment"
    }

    override fun bindData(argsBundle: Bundle) {
        // Clearing first keeps a second bind from adding duplicate percent buttons.
        binding.rgCheckoutTips.removeAllViews()

        val tempBeanList = viewParams.tipsPercentBeanList

        for (i in 0 until CollectionUtils.size(tempBeanList)) {
            val percent = viewParams.tipsPercentBeanList[i].percent
            binding.rgCheckoutTips.addView(createPercentRadioBtn(percent))
        }

        // A zero tip with at least one percent button checks the first button. Its listener then
        // writes that percent's amount into the input, and the early return keeps the zero from
        // overwriting it.
        if (DoubleUtils.isEqual(NumberUtils.toDouble(viewParams.tips), 0.0)) {
            if (binding.rgCheckoutTips.childCount > 0) {
                val button = binding.rgCheckoutTips.getChildAt(0)
                (button as RadioButton).isChecked = true
                binding.tvCheckoutTipsCurrency.text = viewParams.currency
                return
            }
        }

        // With a nonzero tip, or no buttons at all, the stored tip is shown as text and the cursor
        // goes to the end.
        binding.etCheckoutTips.setText(viewParams.tips.toString())
        binding.etCheckoutTips.setSelection(binding.etCheckoutTips.length())
        binding.tvCheckoutTipsCurrency.text = viewParams.currency
    }

    override fun getViewModelClass(): Class<CheckoutTipsViewModel> {
        return CheckoutTipsViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            binding.tvCheckoutTipsNegative,
            binding.tvCheckoutTipsPositive,
            binding.etCheckoutTips
        )

        binding.etCheckoutTips.addTextChangedListener(textWatcher)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onViewClick(view: View) {

        when (view.id) {
            ViewIds.et_checkout_tips -> {
                // Tapping the input unchecks every percent so a hand-typed amount is not shown
                // beside a preset. The text itself is left as it is.
                binding.rgCheckoutTips.clearCheck()
            }
            ViewIds.tv_checkout_tips_negative -> dismiss()
            // The text is sent unparsed, so it may be empty or end in "." (for example "0.").
            ViewIds.tv_checkout_tips_positive -> {
                val intent = Intent()
                intent.putExtra(
                    "pf_key_tips",
                    binding.etCheckoutTips.text.toString()
                )
                dismissForResult(2052, intent)
            }
        }
    }

    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_rect_ffffff_radius_10)

        val winlp = window.attributes
        setDialogLayoutParams(winlp)
        window.attributes = winlp
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.apply {
            gravity = Gravity.CENTER
            width = ScreenUtils.screenWidth(activityCtx) - activityCtx.dpToPxWithContext(100f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    private fun createPercentRadioBtn(percent: Int): RadioButton {
        val button = RadioButton(activityCtx)
        setPercentRadioBtnStyle(button)
        // The percent is kept in the tag, and the listener reads it back from there rather than
        // from the captured parameter.
        button.text = "$percent%"
        button.tag = percent
        button.isChecked = false
        button.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                // Example: a tag of 15 gives 0.15, and a goodsAmount of 40.0 then gives a tip of
                // 6.0.
                val percentTemp =
                    DoubleUtils.divide(NumberUtils.toDouble(buttonView.tag), 100.0, 2)
                val tips = DoubleUtils.round(
                    DoubleUtils.multiply(
                        viewParams.goodsAmount,
                        percentTemp
                    ), 2
                )

                // This setText also runs the text watcher, so the computed amount passes through
                // the same decimal rules.
                binding.etCheckoutTips.setText(tips.toString())
                binding.etCheckoutTips.setSelection(binding.etCheckoutTips.length())
            }
        }

        return button
    }

    private fun setPercentRadioBtnStyle(button: RadioButton) {
        // Zero width with weight 1 splits the row evenly among all the percent buttons.
        val params =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginStart = activityCtx.dpToPxWithContext(8f)
        params.weight = 1f
        button.layoutParams = params

        val paddingV = activityCtx.dpToPxWithContext(5f)
        button.setPadding(0, paddingV, 0, activityCtx.dpToPxWithContext(5f))

        button.gravity = Gravity.CENTER
        // Removing the radio circle leaves the background and text color state lists to show which
        // button is checked.
        button.buttonDrawable = null
        button.setBackgroundResource(DrawableIds.bg_rb_spu)
        button.setTextColor(
            ContextCompat.getColorStateList(
                activityCtx,
                ResourceIds.bg_radio_text_spu
            )
        )
    }

    /**
     * Each setText below fires this watcher again, so every rewrite must produce text that passes
     * the checks without another change.
     */
    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var temp = s
            if (s.toString().contains(".")) {
                val index = s.toString().indexOf(".")
                // Example: "12.345" has its dot at 2 and length 6, and 6 - 2 = 4 > 3, so it is cut
                // to "12.34".
                if (s.length - index > 3) {
                    temp = s.toString().subSequence(0, index + 3)
                    binding.etCheckoutTips.setText(temp)
                    binding.etCheckoutTips.setSelection(temp.length)
                }
            }

            // This matches inserting at position 0 with nothing replaced, such as a first
            // keystroke into an empty field: "0" becomes "0." with the cursor at 2.
            if (start == 0 && before == 0) {
                if ("0" == temp.toString()) {
                    temp = "$temp."
                    binding.etCheckoutTips.setText(temp)
                    binding.etCheckoutTips.setSelection(2)
                }
            }

            if (temp.isNotEmpty()) {
                val symbol = temp.toString().substring(0, 1)
                // A leading dot gets a zero in front, so ".5" becomes "0.5" with the cursor placed
                // after "0.".
                if ("." == symbol) {
                    temp = "0$temp"
                    binding.etCheckoutTips.setText(temp)
                    binding.etCheckoutTips.setSelection(2)
                }
            }
        }
    }
}
