/*
 * Shows a dialog built from a fixed layout resource with default view params. Clicks on the close
 * icon and on the image both dismiss it, after click tracking.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import android.os.Bundle
import android.view.View
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = SecondHalfDialogFragment.PATH)
class SecondHalfDialogFragment : BaseMvvmDialogFragment<DefaultViewParams, SecondHalfViewModel>() {

    override fun getViewModelClass(): Class<SecondHalfViewModel> {
        return SecondHalfViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.dialog_fragment_second_half
    }

    override fun initListener(argsBundle: Bundle) {
        views.setClickIds(ViewIds.iv_close, ViewIds.iv_second_half)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(SecondHalfDialogFragment::class.java, view)
        // Both registered ids lead to dismiss, so the image works as a second close control.
        if (view.id == ViewIds.iv_close || view.id == ViewIds.iv_second_half) {
            dismiss()
        }
    }

    companion object {
        const val PATH = "/app/ui/pay/success/order/dialog/SecondHalfDialogFragment"
    }
}
