/*
 * Shows the complaint-type choice screen: shop, delivery person or other. Shop and delivery clicks
 * go through openComplainPage, which opens either the edit screen or an order-picking screen,
 * depending on viewParams.from. "Other" always opens the edit screen with type 3. When a result
 * with code 20001 returns the "commitSuccess" extra, the screen closes itself.
 */
package com.zalnonex.app.pandah4a.ui.other.complaints.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainEditViewParams
import com.zalnonex.app.pandah4a.ui.other.complaints.main.entity.ComplaintsViewParams
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose.entity.ChooseComplainOrderViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.hungrypanda.waimai.R

/**
 * 投诉类型选择 入口
 */
@Route(path = "/app/ui/other/complaints/main/ComplaintsActivity")
class ComplaintsActivity : BaseActivity<ComplaintsViewParams, ComplaintsViewModel>() {

    /**
     * Read lazily, once, from viewParams on first use.
     */
    private val orderSn: String? by lazy { viewParams.orderSn }

    override fun getViewModelClass(): Class<ComplaintsViewModel> {
        return ComplaintsViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20002
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_complaints
    }

    override fun handleActivityResult(resultModel: ActivityResultModel) {
        // Only results with code 20001 are inspected, and the screen closes only if the extra
        // named "commitSuccess" holds that same string.
        if (resultModel.isResultCode(20001)) {
            val data = resultModel.resultIntent
            val extras: Bundle? = data.extras
            val result = extras?.getString("commitSuccess")
            if ("commitSuccess" == result) {
                processBack()
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Registers the back button and the three option rows, and onViewClick dispatches on their
        // ids.
        views.setOnClickListener(R.id.m_base_fl_title_left, R.id.ll_deliver, R.id.ll_shop, R.id.ll_other)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.m_base_fl_title_left -> {
                processBack()
            }
            R.id.ll_shop -> {
                openComplainPage(1, viewParams.shopName)
            }
            R.id.ll_deliver -> {
                openComplainPage(2, viewParams.deliverymanName)
            }
            R.id.ll_other -> {
                // Unlike the shop and delivery paths, this one still navigates when orderSn is
                // null, passing an empty string instead.
                navi.navigate("/app/ui/other/complaints/edit/ComplainEditActivity", ComplainEditViewParams(3, orderSn ?: ""))
            }
            else -> {
            }
        }
    }

    private fun openComplainPage(type: Int, name: String?) {
        // Coming from the order detail screen, the order is already known, so the edit screen
        // opens directly. If orderSn is empty, the click does nothing.
        if (TextUtils.equals(viewParams.from, "orderDetail")) {
            if (StringUtils.isNotEmpty(orderSn)) {
                navi.navigate("/app/ui/other/complaints/edit/ComplainEditActivity", ComplainEditViewParams(type, orderSn, name))
            }
        } else {
            // The order-picking screen uses its own codes. Delivery (type 2) maps to 1, and shop
            // (type 1) maps to 0.
            navi.navigate(
                "/app/ui/other/robot/complaints/choose/ChooseComplainOrderActivity",
                ChooseComplainOrderViewParams(if (type == 2) 1 else 0)
            )
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        views.setText(R.id.m_base_tv_title_center, getString(R.string.complaint))
    }

    override fun isShowTitleBar(): Boolean {
        return true
    }
}
