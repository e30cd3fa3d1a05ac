/*
 * Bottom sheet that lists the bbdProductList products from its view params and reports the user's
 * choice to the caller as a result code. The negative button returns 2053. Close, positive and
 * cancel all return 2052. All views come from getBinding(), and initVariable styles the dialog
 * window.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd.adapter.BBDGoodsAdapter
import com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd.entity.BottomBBDGoodsViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/ui/order/create/dialog/bbd/BottomBBDGoodsDialogFragment")
class BottomBBDGoodsDialogFragment : BaseMvvmBottomSheetDialogFragment<BottomBBDGoodsViewParams, BottomBBDGoodsViewModel>() {

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<BottomBBDGoodsViewModel> = BottomBBDGoodsViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().rvBbdGoods.adapter = BBDGoodsAdapter(viewParams.bbdProductList)
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, getBinding().ivCloseDialog, getBinding().tvNegative, getBinding().tvPositive)
    }

    override fun initVariable(argsBundle: Bundle) {
        // The base class's layout params are applied to the live window attributes, and the window
        // then gets a background with rounded top corners.
        dialog?.window?.attributes?.let {
            setDialogLayoutParams(it)
        }
        dialog?.window?.setBackgroundDrawableResource(DrawableIds.bg_ffffff_top_radius_12)
    }

    /**
     * Back press or a tap outside reports 2052 through callback, the same code as close and
     * positive, so the caller cannot tell these apart.
     */
    override fun onCancel(dialog: DialogInterface) {
        callback(2052, null)
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(BottomBBDGoodsDialogFragment::class.java, view)
        // view may be null. A null id matches neither branch, so nothing is dismissed.
        val id = view?.id;
        when {
            id == ViewIds.tv_negative -> {
                dismissForResult(2053)
            }
            id == ViewIds.iv_close_dialog ||
                    id == ViewIds.tv_positive -> {
                dismissForResult(2052)
            }
        }
    }

    companion object{
        const val PATH = "/app/ui/order/create/dialog/bbd/BottomBBDGoodsDialogFragment"
    }

}
