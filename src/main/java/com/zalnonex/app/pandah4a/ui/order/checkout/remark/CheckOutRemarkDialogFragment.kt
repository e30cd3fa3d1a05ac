/*
 * Bottom-sheet dialog for editing an order remark. bindData fills the text field from the passed
 * params and adds one tappable label per preset phrase. initListener wires the save and close
 * buttons plus a length watcher, and onViewClick dispatches taps by view id. Tapping a label
 * appends its phrase in brackets, and save returns the text to the caller unless it is longer than
 * MAT_LENGTH characters. The window height is set relative to the screen.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark

import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.CheckOutRemarkViewParams
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils

import com.alibaba.android.arouter.facade.annotation.Route

import lazyinit.LazyFactory

import resource.R

import app.config3.CountryConfigHelper

import watcher.SimpleTextWatcher

@Route(path = CheckOutRemarkDialogFragment.PATH)
class CheckOutRemarkDialogFragment :
    BaseMvvmBottomSheetDialogFragment<CheckOutRemarkViewParams, CheckOutRemarkViewModel>() {
    /**
     * Created once and shared by every label added in showQuickEdit. Each label is 32dp tall, its
     * width wraps the text, and 12dp end and top margins space labels apart in the flex layout.
     */
    private val quickLayoutParams by LazyFactory.create {
        FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            DensityUtils.dpToPx(32f)
        ).apply {
            marginEnd = DensityUtils.dpToPx(12f)
            topMargin = DensityUtils.dpToPx(12f)
        }
    }

    override fun getViewModelClass(): Class<CheckOutRemarkViewModel> {
        return CheckOutRemarkViewModel::class.java
    }

    /**
     * Inflates a label without attaching it, because showQuickEdit adds it with quickLayoutParams.
     * The phrase is stored as a tag so processClickQuick can read it back from the clicked view.
     */
    private fun createQuickItem(string: String): View {
        val item = layoutInflater.inflate(
            R.layout.item_remark_label,
            binding.flLabel,
            false
        )
        item.findViewById<TextView>(R.id.tv_remark_label_value).text =
            string
        item.setOnClickListener(this)
        item.setTag(R.id.v_tag_object, string)
        return item
    }

    private fun processClickQuick(view: View) {
        // Appends at the end of the field, wrapped in brackets and with newlines removed. For
        // example, "less ice" becomes "[less ice]" and "a\nb" becomes "[ab]". The result can push
        // the text past MAT_LENGTH, which the watcher then reports.
        val string = view.getTag(R.id.v_tag_object) as String
        binding.etContent.append(
            "[$string]".replace(
                "\n".toRegex(),
                ""
            )
        )
    }

    private fun processSave() {
        val content = binding.etContent.text.toString()
        // With 101 characters the tip is shown and the sheet stays open, while exactly 100
        // characters are saved.
        if (content.length > MAT_LENGTH) {
            msgBox.showMessage(
                R.string.order_detail_remark_length_tip
            )
            return
        }

        val intent = Intent()
        intent.putExtra("key_object", content)
        // The text is put under the "key_object" extra and handed to dismissForResult with 2027.
        dismissForResult(2027, intent)
    }

    private fun showQuickEdit() {
        var list = resources.getStringArray(R.array.list)
        // The Korean country code swaps in the alternate preset array. Any other code, or none,
        // keeps the default list.
        if ("KR" == CountryConfigHelper.getCountryCode()) {
            list = resources.getStringArray(R.array.list_kor)
        }
        // Labels are added without clearing flLabel, so each call adds another full set.
        for (element in list) {
            binding.flLabel.addView(createQuickItem(element), quickLayoutParams)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        binding.etContent.setText(viewParams.remarkValue)
        showQuickEdit()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            R.id.tv_save,
            R.id.iv_close
        )

        binding.etContent.addTextChangedListener(textWatcher)
    }

    /**
     * A label reaches the last branch only when the clicked view's id equals
     * tv_remark_label_value, since createQuickItem registers this fragment as the label's click
     * listener.
     */
    override fun onViewClick(view: View) {
        val id = view.id
        if (id == R.id.iv_close) {
            dismiss()
        } else if (id == R.id.tv_save) {
            processSave()
        } else if (id == R.id.tv_remark_label_value) {
            processClickQuick(view)
        }
    }

    /**
     * 控制备注弹层固定高度：屏幕高度减去 108dp。
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // super runs first, so the height set here is the one that stays. For example, a 2400px
        // screen at density 3 gives 2400 - 324 = 2076px.
        super.setDialogLayoutParams(params)
        params.height = ScreenUtils.getScreenHeight(activityCtx)
            .minus(DensityUtils.dpToPx(108f))
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return R.drawable.bg_ffffff_top_radius_12
    }

    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Only warns. Input beyond MAT_LENGTH is neither blocked nor trimmed here; it is
            // rejected later in processSave.
            if (charSequence.length > MAT_LENGTH) {
                msgBox.showMessage(
                    R.string.order_detail_remark_length_tip
                )
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    companion object {
        const val PATH: String = "/app/ui/order/checkout/remark/CheckOutRemarkDialogFragment"
        private const val MAT_LENGTH = 100
    }
}
