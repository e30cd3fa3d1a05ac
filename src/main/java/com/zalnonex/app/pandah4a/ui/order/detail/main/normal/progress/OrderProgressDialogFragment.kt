/*
 * Bottom sheet, opened through its route PATH, that lists the order progress steps taken from its
 * view params. The steps go to an OrderProgressAdapter on a vertical list, and the sheet has a
 * fixed height. A close button dismisses it, and each click is tracked before it is handled.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress.entity.OrderProgressViewParams
import com.ixrotix.panda.android.lib.tool.dpToPx
import lazyinit.LazyFactory
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 订单进度
 *
 */
@Route(path = OrderProgressDialogFragment.PATH)
class OrderProgressDialogFragment : BaseMvvmBottomSheetDialogFragment<OrderProgressViewParams, OrderProgressDialogViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/detail/main/normal/progress/OrderProgressDialogFragment"
    }

    /**
     * Looked up on first use, so it must not be read before the content view exists.
     */
    private val rvProgress by LazyFactory.lazyInit {
        // 进度列表
        getViews().findView<RecyclerView>(ViewIds.rv_progress)
    }

    override fun getContentViewResId() = LayoutIds.fragment_dialog_order_progress

    override fun getViewModelClass() = OrderProgressDialogViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        rvProgress.adapter = OrderProgressAdapter().apply {
            // The list is set once when the sheet initialises, and later changes to viewParams are
            // not shown.
            setNewInstance(viewParams.processItemList)
        }
        rvProgress.layoutManager = LinearLayoutManager(context)
    }

    override fun initListener(argsBundle: Bundle) {
        // Clicks on the close icon reach onViewClick below.
        getViews().setOnClickListener(ViewIds.iv_close)
    }

    override fun onViewClick(view: View) {
        // Tracking runs for every click, before the id check.
        TrackInstrument.trackViewOnClick(OrderProgressDialogFragment::class.java, view)
        if (view.id == ViewIds.iv_close) {
            dismiss()
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // Applied after the base parameters so the fixed 259dp height overrides any height the
        // base set.
        params.height = 259f.dpToPx()
    }
}
