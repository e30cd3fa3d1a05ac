/*
 * Shows the complaint entry screen with three choices (deliveryman, shop and other) and routes
 * each one to the next step. Deliveryman and shop go through openComplaint. It opens the edit
 * screen directly when the screen was launched from an order detail with an order serial, and
 * otherwise opens the order chooser first. Other always opens the edit screen with type 3. When a
 * later screen returns result code 20173 with a commitSuccess marker, this screen closes itself.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose.entity.ChooseComplainOrderViewParams
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainEditViewParams
import com.zalnonex.app.pandah4a.ui.other.complaints.main.entity.ComplaintsViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * <pre>
 *     desc   : 投诉的主页面
 * </pre>
 */
@Route(path = ComplaintsActivity.PATH)
class ComplaintsActivity : BaseAnalyticsActivity<ComplaintsViewParams, ComplaintsViewModel>() {

    /**
     * Read from the view params once, on first use, and then reused by every click path.
     */
    private val orderSn: String? by lazy { viewParams.orderSn }

    override fun getViewCode(): Int
        = 20174

    override fun getScreenName(): String
        = "投诉"

    override fun getContentViewResId(): Int
        = LayoutIds.activity_complaints

    override fun getViewModelClass(): Class<ComplaintsViewModel>
        = ComplaintsViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(ViewIds.ll_deliver, ViewIds.ll_shop, ViewIds.ll_other)
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only a result whose extras hold the string "commitSuccess" under the key "commitSuccess"
        // closes the screen. A missing extra or any other value leaves it open.
        if (resultModel.isResultCode(20173)) {
            resultModel.resultIntent.extras?.getString("commitSuccess")?.let {
                if (TextUtils.equals("commitSuccess", it)){
                    processBack()
                }
            }
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.ll_deliver -> openComplaint(2, viewParams.deliverymanName)
            ViewIds.ll_shop -> openComplaint(1, viewParams.shopName)
            // Unlike the other two choices, this skips the from check and passes an empty serial
            // when none was supplied.
            ViewIds.ll_other -> navi.navigate("/app/ui/other/robot/complaints/edit/ComplainEditActivity",
                ComplainEditViewParams(3, orderSn ?: ""))
            else -> {
            }
        }
    }

    // type: 1 = shop, 2 = deliveryman
    private fun openComplaint(type: Int, name: String?) {
        // From an order detail the order is already known, so the chooser is skipped. A null or
        // empty serial makes the click do nothing.
        if (TextUtils.equals(viewParams.from, "orderDetail")) {
            if (StringUtils.isNotEmpty(orderSn)) {
                navi.navigate("/app/ui/other/robot/complaints/edit/ComplainEditActivity",
                    ComplainEditViewParams(type, orderSn, name))
            }
        } else {
            // the order chooser gets 1 for deliveryman complaints, 0 otherwise
            val title = if (type == 2) 1 else 0
            // For example, a deliveryman click from any other source gives type 2 and title 1, and
            // opens the chooser with 1.
            navi.navigate("/app/ui/other/robot/complaints/choose/ChooseComplainOrderActivity", ChooseComplainOrderViewParams(title))
        }
    }

    companion object {
        const val PATH: String = "/app/ui/other/robot/complaints/main/ComplaintsActivity"
    }
}
