/*
 * Shows a bottom-sheet tips dialog, registered under a router path, that the user settles with one
 * of two buttons; it cannot be cancelled, and each button closes it with its own result code for
 * the caller.
 */
package com.zalnonex.app.pandah4a.ui.pay.subscribe

import android.os.Bundle
import android.view.View
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = PaySubscribeTipsDialogFragment.PATH)
class PaySubscribeTipsDialogFragment :
    BaseMvvmBottomSheetDialogFragment<BaseViewParams, ActivityViewModel>() {

    companion object {
        const val PATH = "/app/ui/pay/subscribe/PaySubscribeTipsDialogFragment"
    }

    override fun createContentView(): View {
        return getPaySubscribeTipsBinding().root
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClickListener(getPaySubscribeTipsBinding().tvAuthor, getPaySubscribeTipsBinding().tvCancel)
    }

    override fun initView(argsBundle: Bundle) {
        // Back press and outside touches will not close the dialog, so the user closes it with the
        // two buttons.
        isCancelable = false
    }

    override fun onViewClick(view: View) {

        when (view) {
            // The author button returns 2100 and the cancel button 2101; the caller tells the
            // choice apart by these codes.
            getPaySubscribeTipsBinding().tvAuthor -> dismissForResult(2100)
            getPaySubscribeTipsBinding().tvCancel -> dismissForResult(2101)
            else -> {}
        }
    }

}
