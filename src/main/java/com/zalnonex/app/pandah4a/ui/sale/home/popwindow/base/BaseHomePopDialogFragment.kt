/*
 * Base for home-page popup dialogs. It closes them with a plain dismiss, or, when they were opened
 * through showForResult, by dismissing with a result code, so a caller waiting on a result learns
 * how the popup ended.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base

import android.content.DialogInterface
import androidx.annotation.IntRange
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import app.activityresult.ActivityResultHandler
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel

@StabilityInferred(parameters = 0)
abstract class BaseHomePopDialogFragment<TParams : BaseViewParams, TViewModel : BaseViewModel<TParams>> :
    BaseAnalyticsDialogFragment<TParams, TViewModel>() {

    // Set once shown for a result, so closing reports the result code instead of a plain dismiss.
    private var hasCallBack = false

    /**
     * hasCallBack picks the close path, and the result data is always null. Only the code tells
     * closeDialog (2053) apart from a back or outside cancel (103).
     */
    private fun cancelDialog(@IntRange(from = 1) resultCode: Int) {
        if (hasCallBack) {
            dismissForResult(resultCode, null)
        } else {
            dismiss()
        }
    }

    fun closeDialog() = cancelDialog(2053)

    override fun onCancel(dialog: DialogInterface) =
        cancelDialog(103)

    override fun showForResult(
        manager: FragmentManager,
        requestCode: Int,
        callback: ActivityResultHandler?,
    ) {
        super.showForResult(manager, requestCode, callback)
        hasCallBack = true
    }
}
