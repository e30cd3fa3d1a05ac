/*
 * Wraps a callback, a view, an id and an optional list as an IDialogCallback, passing dialog
 * results to CheckOutOrderHelper.onDialogResult.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import android.content.Intent
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.dialog.callback.IDialogCallback
import kotlin.jvm.functions.Function1

class CheckOutOrderHelperDialogCallback(
    val callback: Function1<Any?, Unit>,
    val view: IBaseView,
    val id: Long,
    val list: List<Any>?
) : IDialogCallback {
    override fun onDialogCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        // The captured values come first and the dialog's request code, result code and intent
        // last; a null list or intent is passed on as is.
        CheckOutOrderHelper.onDialogResult(
            callback,
            view,
            id,
            list,
            requestCode,
            resultCode,
            data
        )
    }
}
