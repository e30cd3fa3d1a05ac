/*
 * Bottom-sheet dialog, reached through its ARouter path, that shows a tip explanation. initView
 * copies the title and description from the view params into the bound views. The confirm button
 * and the close icon both dismiss the dialog through onViewClick.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip.explained

import android.os.Bundle
import android.view.View
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Callers that navigate by route must use this PATH constant, so it has to stay equal to the
 * annotation value.
 */
@Route(path = TipExplainedDialogFragment.PATH)
class TipExplainedDialogFragment : BaseMvvmBottomSheetDialogFragment<TipExplainedDialogViewParams, TipExplainedDialogViewModel>() {

    companion object {
        const val PATH: String = "/app/ui/order/checkout/binder/tip/explained/TipExplainedDialogFragment"
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun getViewModelClass(): Class<TipExplainedDialogViewModel> {
        return TipExplainedDialogViewModel::class.java
    }

    /**
     * Registering both views through getViews routes their clicks to onViewClick below.
     */
    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClickListeners(binding.btnSure, binding.ivClose)
    }

    override fun initView(argsBundle: Bundle) {
        binding.tvTipContent.text = getViewParams().description
        binding.tvCheckoutFeeDialogTitle.text = getViewParams().title
    }

    override fun onViewClick(view: View) {
        // Each click is reported to the tracking instrument before the view id is handled.
        TrackInstrument.trackViewOnClick(TipExplainedDialogFragment::class.java, view)
        when (view.id) {
            ViewIds.btn_sure, ViewIds.iv_close -> {
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws
                // once the fragment's state has been saved.
                this.dismissAllowingStateLoss()
            }
        }
    }
}
