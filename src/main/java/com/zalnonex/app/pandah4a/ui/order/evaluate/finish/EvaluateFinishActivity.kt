/*
 * Shows the screen that follows a submitted order review. It offers buttons to go to a home tab or
 * to the store's reviews, and it can show the in-app review dialog. When the view params carry an
 * orderSn and a positive rewardMoney, it asks the view model to create a reward order and opens
 * the payment page for the order that comes back. Back presses from the system or the toolbar look
 * up the activity stack with an EvaluateActivity predicate. Depending on the activity found, they
 * return to a home tab or to an order detail page.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.finish

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import app.advert.AppStartupHelper
import app.flags.ActivityStack
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.evaluation.InAppReviewHelper
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.PointOrderDetailActivity
import com.zalnonex.app.pandah4a.ui.order.evaluate.finish.entity.EvaluateFinishViewParams
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.EvaluateActivity
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.entity.StoreAboutEvaluateViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EvaluateFinishActivity.PATH)
class EvaluateFinishActivity : BaseFrontOfPaymentActivity<EvaluateFinishViewParams,
        EvaluateFinishViewModel>() {

    /**
     * Created on first access, so one helper instance serves the dialog in bindData and the
     * timeout calls in onResume and onPause.
     */
    private val appEvaluationHelper by lazy { InAppReviewHelper(this) }

    companion object {
        const val PATH = "/app/ui/order/evaluate/finish/EvaluateFinishActivity"

        private fun isEvaluateActivity(it: Activity) = it is EvaluateActivity

        /**
         * Picks the return target from the type of the activity the stack lookup found: the home
         * container gets a home tab, and each order-detail type gets popTo with its own route. Any
         * other type gets no navigation.
         */
        private fun navigateToPreviousPage(
                activity: EvaluateFinishActivity,
                activity1: Activity,
        ) {
            if (activity1 is HomeContainerActivity) {
                AppStartupHelper.goHomeTab(activity, 3)
            } else if (activity1 is OrderDetailActivity) {
                activity.navi.popTo("/app/ui/order/detail/main/normal/OrderDetailActivity")
            } else if (activity1 is PointOrderDetailActivity) {
                activity.navi.popTo("/app/ui/order/detail/main/point/PointOrderDetailActivity")
            }
        }

        // Opens the payment page for a successfully created reward order.
        private fun openPaymentPage(activity: EvaluateFinishActivity, bean: OrderPaymentBean?) {
            // A null bean, a bean whose isLogicOk is false, or a blank orderSn all end here with
            // no navigation and no message.
            if (bean != null && bean.isLogicOk && StringUtils.hasContent(bean.orderSn)) {
                val params = PaymentViewParams(activity)
                params.orderSn = bean.orderSn
                // These three fields are fixed literals, the same for every reward order paid from
                // this screen.
                params.sourceType = 0
                params.paymentChannel = 9
                params.paymentType = 14
                activity.navi.navigate("/app/ui/pay/main/PaymentActivity", params)
            }
        }
    }

    override fun getScreenName(): String {
        return "评论完成"
    }

    override fun getViewCode(): Int {
        return 20109
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_evaluate_finish
    }

    /**
     * No super call is made, so the only effect of a back press is returnToPreviousPage. If the
     * lookup finds nothing, or finds an unlisted type, the page stays open.
     */
    @SuppressLint("MissingSuperCall")
    override fun onHandleBackPressed() {
        returnToPreviousPage()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setClickListeners(
            ViewIds.tv_evaluate_finish_back_home,
            ViewIds.tv_evaluate_finish_view_reviews
        )
        // Sends the toolbar's left click to the back dispatcher instead of finishing the activity
        // directly.
        toolbarExt?.setOnLeftViewDefaultClick(object : ToolbarLeftView.LeftSecondaryClickListener {
            override fun onClick(view: View?) {
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun bindData(argsBundle: Bundle) {

        if (viewParams.isShowAppEvaluateDialog) {
            appEvaluationHelper.showEvaluationDialog(this, "订单好评")
        }
        showRewardPaymentIfNeeded()
    }

    private fun showRewardPaymentIfNeeded() {
        // Both conditions must hold. A blank orderSn or a rewardMoney of 0 or less skips the
        // request entirely. Each call sends a new request and attaches a new observer.
        if (StringUtils.hasContent(viewParams.orderSn) && viewParams.rewardMoney > 0) {
            val data = viewModel.createRewardOrder(viewParams.rewardMoney, viewParams.orderSn)
            data.observe(this) { openPaymentPage(this, it) }
        }
    }

    private fun returnToPreviousPage() {
        // ifPresent means an empty Optional from the stack lookup leads to no action at all.
        ActivityStack.getInstance().findPreviousActivityOptional { isEvaluateActivity(it) }.ifPresent { activity1: Activity -> navigateToPreviousPage(this, activity1) }
    }

    override fun onResume() {
        super.onResume()
        // checkReviewTimeout runs on every resume and cancelTimeout on every pause, so the two
        // calls bracket each period the screen is in the foreground.
        appEvaluationHelper.checkReviewTimeout()
    }


    override fun onPause() {
        super.onPause()
        appEvaluationHelper.cancelTimeout()
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        // Only result code 2012 reveals the reward-delivery success text. Any other code leaves
        // its visibility as it was.
        if (resultModel.resultCode == 2012) {
            ViewUtils.setViewsVisible(
                findViewById<View>(ViewIds.tv_reward_delivery_success)
            )
        }
    }

    override fun getViewModelClass(): Class<EvaluateFinishViewModel> {
        return EvaluateFinishViewModel::class.java
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_evaluate_finish_back_home -> AppStartupHelper.goHomeTab(this, 3)
            ViewIds.tv_evaluate_finish_view_reviews -> navi.navigate(
                "/app/ui/sale/store/detail/evaluate/StoreAboutEvaluateActivity",
                StoreAboutEvaluateViewParams(viewParams.shopId)
            )

        }
    }


}
