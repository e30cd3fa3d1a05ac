/*
 * Lets the user edit an order remark and returns it to the caller. bindData picks a hint from
 * orderViewStatus, shows it in both the input and the subtitle, and fills in the existing remark.
 * initView caps input at 100 characters. A text watcher keeps the commit button enabled and the
 * subtitle visible only while there is text, and it updates the count display. Pressing commit
 * checks the length, trims the text, and finishes with result code 2027 and the remark under the
 * "object" extra.
 */
package com.zalnonex.app.pandah4a.ui.order.create.remark

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import watcher.SimpleTextWatcher

@Route(path = ModifyOrderRemarkActivity.PATH)
class ModifyOrderRemarkActivity : BaseAnalyticsActivity<OrderRemarkViewParams, ModifyOrderRemarkViewModel>() {
    override fun getScreenName(): String = "订单备注"

    override fun getViewCode(): Int {
        return 20114
    }

    override fun getViewModelClass(): Class<ModifyOrderRemarkViewModel> {
        return ModifyOrderRemarkViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Status 0 or 1 uses the default hint; any other value, for example 2, uses the delivery
        // hint.
        val hint: Int = if (viewParams.orderViewStatus != 0 && viewParams.orderViewStatus != 1) {
            R.string.order_modify_order_remark_hint_delivery
        } else {
            R.string.order_modify_order_remark_hint_default
        }
        holder
            .etRemark
            .setHint(hint)
        // The subtitle repeats the hint text, and the watcher shows it only while the field has
        // text.
        views.setText(R.id.tv_sub_title, hint)
        holder
            .etRemark
            .setText(viewParams.orderRemark)
        analy.trackEvent("order_note_browse")

    }

    override fun createContentView(): View {
        return holder.root
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, holder.btnRemarkCommit)
        holder.etRemark.addTextChangedListener(remarkWatcher)
    }

    override fun initView(argsBundle: Bundle) {
        // This assignment replaces any existing filters. Against this limit the counter reads at
        // most 100/100.
        holder.etRemark.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
    }

    private val remarkWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            val hasText = StringUtils.isNotEmpty(s.toString())
            views.getView<View>(R.id.btn_remark_commit).isEnabled = (hasText)
            views.setVisible(hasText, R.id.tv_sub_title)
        }

        // This runs on each edit; for example, 7 characters shows "7/100".
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            (views.getView(R.id.tv_remark_count) as TextView).text = s.length.toString() + "/100"
        }
    }

    override fun onViewClick(v: View) {
        TrackInstrument.trackViewOnClick(ModifyOrderRemarkActivity::class.java, v)

        if (v.id == R.id.btn_remark_commit) {
            submitRemark()
        }
    }

    private fun submitRemark() {
        val remark = holder.etRemark.text.toString()
        // The length is checked again here before the result is built.
        if (remark.length > 100) {
            msgBox.showMessage(R.string.order_detail_remark_length_tip)
            return
        }

        val intent = Intent()
        // Characters up to and including space are removed from both ends, so "  hi " is returned
        // as "hi" and an all-space remark becomes empty.
        intent.putExtra("object", remark.trim { it <= ' ' })
        navi.finishWithResult(2027, intent)
    }

    companion object {
        const val PATH = "/app/ui/order/create/remark/ModifyOrderRemarkActivity"
    }
}
