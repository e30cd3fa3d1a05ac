/*
 * Shows a bottom sheet that lists refund reasons from viewParams with the prior choice pinned
 * first, and returns the chosen reason to the opener. initVariable copies the prior choice into
 * currentSelected. The adapter builds its list lazily from that field, so it must be set before
 * initAdapter first touches the adapter. A row tap or the close icon both end in
 * processBackResult, which dismisses with the selection in an Intent.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.reason

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RefundReasonViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = RefundReasonDialogFragment.PATH)
class RefundReasonDialogFragment : BaseMvvmBottomSheetDialogFragment<RefundReasonViewParams, RefundReasonViewModel>() {
    /**
     * Holds the reason shown as checked; null means nothing is chosen, and null is then what a
     * close returns.
     */
    private var currentSelected: RefundReasonItemModel? = null

    private val adapter by lazy {
        RefundReasonListAdapter().apply { setList(getReasonList()) }
    }

    override fun getViewModelClass(): Class<RefundReasonViewModel> {
        return RefundReasonViewModel::class.java
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initAdapter(argsBundle: Bundle) {
        binding.rvReason.adapter = adapter
        binding.rvReason.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener { _, _, position ->
            currentSelected?.isSelected = false
            currentSelected = adapter.getItem(position)
            currentSelected?.isSelected = true
            currentSelected?.refundReasonRequired = adapter.getItem(position).refundReasonRequired
            currentSelected?.refundImgRequired = adapter.getItem(position).refundImgRequired
            // A tap ends the dialog at once; there is no separate confirm step.
            processBackResult()
        }

        setLayoutParams()
    }

    private fun getReasonList(): List<RefundReasonItemModel> {
        val list = ArrayList<RefundReasonItemModel>()
        // The prior choice is reused as is, keeping its isSelected flag, and placed at the top.
        currentSelected?.let { list.add(it) }
        // Dropping the server entry with the same id avoids showing the reason twice. For example,
        // with reasons A, B and C where B was chosen, the list becomes B, A, C.
        val refundReasonList = viewParams.refundReasonList.filter {
            it.refundReasonId != currentSelected?.reasonId
        }.map { bean ->
            RefundReasonItemModel().apply {
                isSelected = bean.refundReasonId == currentSelected?.reasonId
                reasonId = bean.refundReasonId
                reason = bean.refundReason
                refundReasonRequired = bean.refundReasonRequired
                refundImgRequired = bean.refundImgRequired
            }
        }
        list.addAll(refundReasonList)
        return list
    }

    override fun initListener(argsBundle: Bundle) {
        // Clicks on the close icon are routed to onViewClick below.
        ViewUtils.setOnClickListeners(this, binding.ivClose)
    }

    override fun initVariable(argsBundle: Bundle) {
        currentSelected = viewParams.currentSelected
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // Closing returns the current selection unchanged, which may be the prior choice or
            // null.
            ViewIds.iv_close -> {
                processBackResult()
            }
            else -> {}
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    private fun processBackResult() {
        val intent = Intent()
        intent.putExtra("key_refund_reason_selected", currentSelected)
        // The receiver reads the selection under the key put above.
        dismissForResult(2079, intent)
    }

    // Measure the list at full screen width and cap its height.
    private fun setLayoutParams() {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            ScreenUtils.getScreenWidth(activityCtx),
            View.MeasureSpec.EXACTLY,
        )
        // An UNSPECIFIED height lets the list report the full height of its content, which relies
        // on the adapter and layout manager being set first.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED,
        )
        binding.rvReason.measure(widthSpec, heightSpec)

        val contentHeight = binding.rvReason.measuredHeight
        // For example, a list measuring 500dp is capped at 302dp, giving a root of 350dp, while a
        // 200dp list keeps 200dp and the root gets 248dp.
        val finalHeight = contentHeight.coerceAtMost(302f.dpToPx())
        binding.rvReason.layoutParams.height = finalHeight
        binding.root.layoutParams.height = finalHeight + 48f.dpToPx()
    }

    companion object {
        const val PATH = "/app/ui/order/refund/create/reason/RefundReasonDialogFragment"
    }
}
