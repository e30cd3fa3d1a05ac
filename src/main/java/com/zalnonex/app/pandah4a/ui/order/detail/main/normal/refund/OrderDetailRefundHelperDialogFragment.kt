/*
 * Bottom sheet that lists refund reasons plus a final refund request entry. Tapping a reason, or
 * the refund entry, opens refund creation for this order, and other helper entries close the sheet
 * with result 2080. The sheet closes after every item tap. In initAdapter the list is filled
 * first, and only then measured to size both the list and the sheet, because the measured height
 * depends on the items.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.adapter.OrderDetailRefundHelperAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.entity.OrderRefundHelperItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundReasonBean
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.CreateRefundOrderViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lazyinit.LazyFactory
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = OrderDetailRefundHelperDialogFragment.PATH)
class OrderDetailRefundHelperDialogFragment : BaseMvvmBottomSheetDialogFragment<OrderDetailRefundHelperViewParams, OrderDetailRefundHelperViewModel>() {
    companion object {
        const val PATH = "/app/ui/order/detail/main/normal/refund/OrderDetailRefundHelperDialogFragment"
    }

    private val adapter by LazyFactory.lazyInit {
        OrderDetailRefundHelperAdapter()
    }

    /**
     * Rebuilt on every read: the reasons come first (none if the list is null), then one refund
     * entry with isRefund true. For example, two reasons give three items with the refund entry
     * last.
     */
    private val helperList: ArrayList<Any>
        get() {
            val helperArr: ArrayList<Any> = ArrayList()
            viewParams.refundHelperBean.refundReasonList?.let {
                helperArr.addAll(it)
            }
            helperArr.add(OrderRefundHelperItemModel(getString(StringIds.refund_request),true))
            return helperArr
        }

    /**
     * Sends the order number and refund type from this dialog's params; reasonBean is null when
     * the generic refund entry was tapped.
     */
    private fun naviRefundActivity(selectReason: RefundReasonBean?) {
        getNavi().openPageWithParams("/app/ui/order/refund/create/CreateRefundOrderActivity", CreateRefundOrderViewParams().apply {
            orderSn = viewParams.orderSn
            refundOrderType = viewParams.refundOrderType
        }.apply {
            reasonBean = selectReason
        })
    }

    /**
     * The list is measured at the exact screen width with unspecified height, so measuredHeight is
     * the full content height. For example, 400dp of content gives a 322dp list and a 370dp sheet,
     * while 200dp of content gives a 248dp sheet.
     */
    private fun setLayoutParams() {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            ScreenUtils.getScreenWidth(getActivityCtx()),
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.rvHelp.measure(widthSpec, heightSpec)

        // 列表高度最多 322dp，弹窗高度为列表高度加 48dp
        val viewHeight =
            minOf(322f.dpToPx(), binding.rvHelp.measuredHeight)
        val realHeight = 48f.dpToPx() + viewHeight
        binding.rvHelp.layoutParams.height = viewHeight
        binding.root.layoutParams.height = realHeight
    }

    override fun getViewModelClass() = OrderDetailRefundHelperViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvHelp.apply {
            layoutManager = LinearLayoutManager(this@OrderDetailRefundHelperDialogFragment.context)
            // helperList is read once here, and the adapter is created lazily on this first
            // access.
            adapter = helperList.let { list ->
                this@OrderDetailRefundHelperDialogFragment.adapter.apply {
                    setNewInstance(list)
                }
            }
        }

        // The item type decides the action: a RefundReasonBean is passed on as the selected
        // reason, and a helper model branches on isRefund.
        adapter.setOnItemClickListener { _, _, position ->
            when (val item = adapter.getItem(position)) {
                is RefundReasonBean -> {
                    naviRefundActivity(item)
                }
                is OrderRefundHelperItemModel -> {
                    when (item.isRefund) {
                        true -> {
                            naviRefundActivity(null)
                        }
                        else -> {
                            dismissForResult(2080)
                        }
                    }
                }
            }

            // Runs after every item tap, whichever branch was taken, including after navigation.
            dismiss()
        }
        // Called last so that the measurement sees the items already set on the adapter.
        setLayoutParams()
    }

    override fun initListener(argsBundle: Bundle) {
        binding.run {
            // A tap on ivClose is routed to onViewClick.
            ViewUtils.setOnClickListeners(this@OrderDetailRefundHelperDialogFragment, ivClose)
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(OrderDetailRefundHelperDialogFragment::class.java, view)
        when (view.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
        }
    }

    /**
     * The binding root is the view whose height setLayoutParams sets.
     */
    override fun createContentView(): ConstraintLayout {
        return binding.root
    }
}
