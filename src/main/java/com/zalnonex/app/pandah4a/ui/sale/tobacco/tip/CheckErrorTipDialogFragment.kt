/*
 * Shows a bottom-sheet dialog holding one error message and a confirm button. initView puts
 * viewParams.errorTip into the text view, and initListener registers the button so its taps reach
 * onViewClick. That handler records the click and dismisses the dialog. Taps on any other view id
 * are ignored.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.tip

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.entity.CheckErrorTipViewParams
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = CheckErrorTipDialogFragment.PATH)
class CheckErrorTipDialogFragment : BaseMvvmBottomSheetDialogFragment<CheckErrorTipViewParams, CheckErrorTipViewModel>() {

    override fun getViewModelClass(): Class<CheckErrorTipViewModel> {
        return CheckErrorTipViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListeners(getBinding().tvSureBtn)
    }

    override fun initView(argsBundle: Bundle) {
        getBinding().tvTip.text = viewParams.errorTip
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(CheckErrorTipDialogFragment::class.java, view)
        val id = view.id
        when (id) {
            ViewIds.tv_sure_btn -> {
               dismiss()
            }

        }
    }

    /**
     * Returns the root from getBinding as the dialog's content, the same view tree that initView
     * and initListener work on.
     */
    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    companion object {
        const val PATH = "/app/ui/sale/tobacco/tip/CheckErrorTipDialogFragment"
    }
}
