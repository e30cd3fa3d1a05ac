/*
 * Shows a dialog confirming that feedback was sent, then closes it after one second and navigates
 * back from the page. The overrides supply the view model class, the layout, the timed close and
 * the window size, centered and based on the screen width.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.feedback

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import app.resources3.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.TaskScheduler

@Route(path = FeedbackSuccessDialogFragment.PATH)
class FeedbackSuccessDialogFragment : BaseMvvmDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/detail/feedback/FeedbackSuccessDialogFragment"
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_dialog_feedback_success
    }

    override fun bindData(argsBundle: Bundle) {
        // The user cannot dismiss the dialog early, so the timed close is the only way it goes
        // away.
        isCancelable = false
        // Close the dialog and leave the page after one second
        TaskScheduler.getInstance().postDelayed({
            // If the fragment was detached during the delay, this check skips both the dismiss and
            // the back navigation.
            if (isAdded) {
                dismiss()
                navi.back()
            }
        }, 1000L)
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.run {
            gravity = Gravity.CENTER
            // This leaves a 32dp margin on each side. For example, on a 1080px screen at density
            // 3, the width is 1080 - 192 = 888px.
            width = ScreenUtils.getScreenWidth(activityCtx) - DensityUtils.dpToPx(64.0f)
            height = DensityUtils.dpToPx(150.0f)
        }
    }
}
