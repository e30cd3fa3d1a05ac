/*
 * Shows a centered dialog where the user confirms a customer name and email, both prefilled from
 * the view params. The name field is locked when fromResource is 1. Confirming trims both fields
 * and shows an error message if either is empty or the email fails StringUtils.isValidEmail.
 * Otherwise it returns both strings to the caller under result code 2053.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.receive

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.account.invoice.main.receive.entity.InvoiceReceiveInfoViewParams
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.EmptyUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = InvoiceReceiveInfoDialogFragment.PATH)
class InvoiceReceiveInfoDialogFragment :
    BaseMvvmDialogFragment<InvoiceReceiveInfoViewParams, InvoiceReceiveInfoViewModel>() {

    companion object {
        const val PATH =
            "/app/ui/account/invoice/main/receive/InvoiceReceiveInfoDialogFragment"
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_dialog_invoice_receive_info
    }

    override fun getViewModelClass(): Class<InvoiceReceiveInfoViewModel> {
        return InvoiceReceiveInfoViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.iv_close, ViewIds.tv_sure)
    }

    override fun initView(argsBundle: Bundle) {
        val etCustomName = views.getView<EditText>(ViewIds.et_customer_name)
        etCustomName.setText(viewParams.customerName)
        // A fromResource of exactly 1 makes the prefilled name read-only. Any other value leaves
        // it editable.
        etCustomName.isEnabled = viewParams.fromResource != 1

        views.getView<EditText>(ViewIds.et_email).setText(viewParams.userEmail)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_close -> {
                dismiss()
            }

            ViewIds.tv_sure -> {
                doClickSure()
            }

            else -> Unit
        }
    }

    private fun doClickSure() {
        // Both values are read from the fields at confirm time and trimmed, so an entry of only
        // whitespace counts as empty.
        val customName = views.getView<EditText>(ViewIds.et_customer_name).text.toString().trim()
        val email = views.getView<EditText>(ViewIds.et_email).text.toString().trim()
        // One shared message covers all three failures. The dialog stays open so the user can
        // correct the input.
        if (EmptyUtils.isNullOrEmpty(customName) || EmptyUtils.isNullOrEmpty(email) || !StringUtils.isValidEmail(email)) {
            msgBox.showMessage(StringIds.invoice_receive_info_error)
            return
        }

        Intent().apply {
            // The second extra can be chained because putExtra returns the same Intent.
            putExtra("key_custom_name", customName)
                .putExtra("key_email", email)
            dismissForResult(2053, this)
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        // The width is the screen width minus 80dp, which leaves about 40dp on each side when
        // centered. For example, a 1080px screen at density 3 gives 1080 - 240 = 840px.
        params.width = ScreenUtils.screenWidth(activityCtx) - DensityUtils.dpToPx(80F)
    }
}
