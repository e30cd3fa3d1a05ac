/*
 * Shows a bottom sheet that explains the location request, with the app name filled into the tip
 * text. It reports which button closed it: the request button dismisses with result code 2114, and
 * the edit-address button with 2115.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = RequestLocationTipDialogFragment.PATH)
class RequestLocationTipDialogFragment : BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/dialog/RequestLocationTipDialogFragment"
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClickListener(getBinding().tvRequest, getBinding().tvEditAddress)
    }

    override fun initView(argsBundle: Bundle) {
        // Formats the tip resource with the app_name string as its argument, so the app's name is
        // not hard-coded in the text.
        getBinding().tvTipValue.text = getString(
            StringIds.request_location_tip_value,
            getString(StringIds.app_name)
        )
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(RequestLocationTipDialogFragment::class.java,view)
        if (view.id == ViewIds.tv_request) {
            processBtnClick()
        } else if (view.id == ViewIds.tv_edit_address) {
            processBtnClick(false)
        }
    }

    /**
     * The default of true stands for the request button, and passing false gives the edit-address
     * code. Either button closes the dialog with a result code, never a plain dismiss.
     */
    private fun processBtnClick(disallowType: Boolean = true) {
        dismissForResult(if (disallowType) 2114 else 2115)
    }
}
