/*
 * Shows a bottom sheet dialog with a wallet tip text and confirm and cancel buttons, reached
 * through its router PATH. The binding from BalanceBacktrackBindings supplies the content view.
 * initListener fills the text and registers both buttons, and onViewClick decides how the dialog
 * closes.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.dialog

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.advert.PrivacyTextHelper
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.ui.order.refund.detail.dialog.BalanceBacktrackBindings.getBinding
import com.alibaba.android.arouter.facade.annotation.Route

@StabilityInferred(parameters = 1)
@Route(path = BalanceBacktrackDialogFragment.PATH)
class BalanceBacktrackDialogFragment : BaseMvvmBottomSheetDialogFragment<DefaultViewParams, BalanceBacktrackViewModel>() {
    companion object {
        const val PATH = "/app/ui/order/refund/detail/dialog/BalanceBacktrackDialogFragment"
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<BalanceBacktrackViewModel> {
        return BalanceBacktrackViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {

        // The string id first passes through PrivacyTextHelper.mapWalletStringRes, and whatever id
        // that returns is the text shown.
        getBinding().tvDesc.text = getString(
            PrivacyTextHelper.mapWalletStringRes(StringIds.refund_balance_backtrack_dialog_tips)
        )
        // Registering the buttons through views routes both of their clicks to onViewClick.
        views.setOnClickListener(
            getBinding().tvConfirm,
            getBinding().tvCancel
        )
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(BalanceBacktrackDialogFragment::class.java, view);
        // Confirm closes with result code 2097 for the caller. Cancel only dismisses, and allowing
        // state loss keeps the dismiss from throwing after state is saved.
        when (view.id) {
            ViewIds.tv_confirm -> {
                dismissForResult(2097)
            }
            ViewIds.tv_cancel -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
