/*
 * Shows a bottom-sheet tip that the store is closed, reachable through its ARouter path. The
 * dialog cannot be cancelled, so it closes only through its two buttons: tv_back closes it with
 * result code 2053 and tv_view closes it plainly.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.ViewIds

@Route(path = EnStoreDetailClosedTipDialogFragment.PATH)
class EnStoreDetailClosedTipDialogFragment :
    BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/store/detail/english/dialog/EnStoreDetailClosedTipDialogFragment"
    }

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        // Sends clicks on both text views to onViewClick, which tells them apart by view id.
        views.setOnClickListener(getBinding().tvBack,
            getBinding().tvView)
    }

    override fun initView(argsBundle: Bundle) {
        // Blocks dismissal by back press or outside tap, so callers only ever see one of the two
        // button outcomes.
        isCancelable = false
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun onViewClick(view: View) {
        // Reports the click to RUM tracking before it is handled.
        TrackInstrument.trackViewOnClick(this.javaClass, view)
        when (view.id) {
            ViewIds.tv_back -> {
                dismissForResult(2053)
            }
            ViewIds.tv_view -> {
                dismiss()
            }
        }
    }
}
