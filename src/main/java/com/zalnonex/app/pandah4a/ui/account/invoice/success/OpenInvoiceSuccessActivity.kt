/*
 * Shows a static success page whose only exits lead back to the invoice list. The toolbar's left
 * view is hidden. The system back action and a toolbar click with zone code 2 both call
 * navigateToInvoiceList, which pops the navigation stack to the invoice list route with code 2066.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.success

import android.os.Bundle
import android.view.View
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = OpenInvoiceSuccessActivity.PATH)
class OpenInvoiceSuccessActivity : BaseAnalyticsActivity<BaseViewParams, ActivityViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/invoice/success/OpenInvoiceSuccessActivity"
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_open_invoice_success
    }

    override fun getScreenName(): String {
        return "开票成功页面"
    }

    override fun getViewCode(): Int {
        return 20279
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    /**
     * Back is routed to the invoice list path rather than left to the default back handling.
     */
    override fun onHandleBackPressed() {
        navigateToInvoiceList()
    }

    override fun showTitleBar(argsBundle: Bundle) {
        views.getView<ToolbarExt>(ViewIds.toolbar_ext_main_view).run {
            // The left view is hidden, and the click callback forwards every toolbar zone click to
            // handleClickCallback.
            views.setVisibility(false, leftView)
            setClickCallback { view: View?, zoneCode: Int, viewCode: String? ->
                this@OpenInvoiceSuccessActivity.handleClickCallback(
                    view,
                    zoneCode,
                    viewCode
                )
            }
        }
    }

    private fun handleClickCallback(
        view: View?,
        zoneCode: Int,
        viewCode: String?
    ) {
        // Only zone code 2 acts here, and every other zone is ignored.
        when (zoneCode) {
            2 -> {
                navigateToInvoiceList()
            }

            else -> Unit
        }
    }

    private fun navigateToInvoiceList() {
        // Both exits use this same path and code, so the back action and the toolbar click behave
        // the same way.
        navi.popToWithCode(
            "/app/ui/account/invoice/main/InvoiceListActivity",
            2066
        )
    }
}
