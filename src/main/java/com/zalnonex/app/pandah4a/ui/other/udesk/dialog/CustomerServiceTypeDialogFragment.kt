/*
 * Shows a bottom sheet where the user picks business consulting or order complaint customer
 * service, or cancels. Callers open it through launch, which packs the order parameters and
 * business type into the view params routed to PATH. A choice is forwarded with those stored
 * params to UDeskNavigator.openService, and the sheet is dismissed from the callback passed to
 * that call.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.other.udesk.dialog.entity.CustomServiceTypeDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.udesk.UDeskNavigator

@Route(path = CustomerServiceTypeDialogFragment.PATH)
@StabilityInferred(parameters = 0)
class CustomerServiceTypeDialogFragment :
    BaseMvvmBottomSheetDialogFragment<CustomServiceTypeDialogViewParams, CustomerServiceTypeViewModel>() {
    /**
     * Each view is looked up on first access rather than at construction, and cast straight to
     * TextView.
     */
    private val tvCancel: TextView by lazy { views.findView(ViewIds.tv_cancel) as TextView }
    private val tvBusinessConsulting: TextView by lazy { views.findView(ViewIds.tv_business_consulting) as TextView }
    private val tvOrderComplaint: TextView by lazy { views.findView(ViewIds.tv_order_complaint) as TextView }

    companion object {
        const val PATH = "/app/ui/other/udesk/dialog/CustomerServiceTypeDialogFragment"
        /**
         * The business type is set on the params after construction, so it travels with the
         * optional order params through navi.openDialog to this fragment's viewParams.
         */
        fun launch(baseView: BaseView<*>, businessType: Int, orderParams: UDeskOrderParams?) {
            baseView.navi.openDialog(PATH, CustomServiceTypeDialogViewParams(orderParams).apply {
                this.businessType = businessType
            })
        }
    }

    override fun getContentViewResId(): Int = LayoutIds.fragment_dialog_custom_service_type_select

    override fun getViewModelClass(): Class<CustomerServiceTypeViewModel> = CustomerServiceTypeViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        // All three labels share the single onViewClick handler below, which branches on the view
        // id.
        views.setOnClick(tvCancel, tvBusinessConsulting, tvOrderComplaint)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_cancel -> {
                dismissAllowingStateLoss()
            }

            // Business consulting passes 1 and order complaint passes 2 as consultComplain; any
            // other id is ignored.
            ViewIds.tv_business_consulting -> processCustomService(1)
            ViewIds.tv_order_complaint -> processCustomService(2)
        }
    }

    private fun processCustomService(consultComplain: Int) {
        // The sheet is not closed right after this call; dismissal happens only when openService
        // invokes the trailing lambda.
        UDeskNavigator.openService(
            this,
            consultComplain,
            viewParams.businessType,
            viewParams.orderParams,
        ) { dismissAllowingStateLoss() }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // Without an attached dialog, only the base class's changes to params apply and the window
        // is not touched.
        val dialog = dialog ?: return
        // Full-width, transparent dialog anchored to the bottom of the screen
        val window = dialog.window
        // Zero decor padding together with MATCH_PARENT width lets the layout reach both screen
        // edges.
        window?.decorView?.setPadding(0, 0, 0, 0);
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        // Reassigning the attributes is what applies the edited width and gravity to the window.
        window?.attributes = params
    }

}
