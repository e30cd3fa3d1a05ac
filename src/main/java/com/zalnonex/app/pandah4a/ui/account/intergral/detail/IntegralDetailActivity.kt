/*
 * Displays one points-redeemable product that the view model fetches, and lets the user go on to
 * the exchange page. bindData starts the request and observes detailLiveData. Each delivered bean
 * is stored in integralDetail and rendered by showIntegral. The commit button reads that stored
 * bean to turn away sold-out products before navigating, and passes the same productId on in new
 * view params.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailBean
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.provider.ComponentLocator
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 积分商品详情
 */
@Route(path = IntegralDetailActivity.PATH)
class IntegralDetailActivity :
    BaseAnalyticsActivity<IntegralDetailViewParams, IntegralDetailViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/intergral/detail/IntegralDetailActivity"
    }

    /**
     * Null until the first detail arrives, and exchangeIntegral then skips its stock check.
     */
    private var integralDetail: IntegralDetailBean? = null

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_integral_detail
    }

    override fun getScreenName(): String {
        return "积分商品详情"
    }

    override fun getViewCode(): Int {
        return 20217
    }

    override fun getViewModelClass(): Class<IntegralDetailViewModel> {
        return IntegralDetailViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.btn_commit)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.requestDetail()
        // Observing after starting the request still gets the result, because LiveData hands its
        // latest value to an observer when it becomes active.
        viewModel.detailLiveData.observe(this) {
            showIntegral(it)
        }
    }

    private fun showIntegral(integralDetailBean: IntegralDetailBean) {
        integralDetail = integralDetailBean
        views.findView<ImageView>(ViewIds.iv_integral)?.run {
            ComponentLocator.getInstance().forActivity(this@IntegralDetailActivity)
                .loadUrl(integralDetailBean.productImg)
                .intoView(this)
        }
        views.setText(ViewIds.tv_integral_name, integralDetailBean.productName)
        views.setText(ViewIds.tv_integral_detail, integralDetailBean.details)
        showIntegralNeed(integralDetailBean)
        // Label and count are joined with a space, so canSellStore 5 gives the label text followed
        // by " 5".
        views.setText(
            ViewIds.tv_integral_can_sell,
            getString(StringIds.integral_msg_count) + " " + integralDetailBean.canSellStore
        )
    }

    private fun showIntegralNeed(integralDetailBean: IntegralDetailBean) {
        // For integral 300 the text is "300" plus a space plus the unit string, and "300" alone is
        // passed as the part to highlight.
        val sourceRequest = integralDetailBean.integral.toString() + " " +
            getString(StringIds.integral_msg_integral)

        views.setText(ViewIds.tv_integral_need, ViewUtils.highlightText(
            sourceRequest,
            integralDetailBean.integral.toString(),
            ContextCompat.getColor(this, ResourceIds.c_fb4450)
        ))
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(IntegralDetailActivity::class.java, view)
        when (view?.id) {
            ViewIds.btn_commit -> {
                exchangeIntegral()
            }
            else -> {
            }
        }
    }

    private fun exchangeIntegral() {
        integralDetail?.run {
            // Zero or a negative count is treated as sold out. Because run is inline, this return
            // exits exchangeIntegral itself, so navigation is skipped.
            if (canSellStore <= 0) {
                // 已售罄不允许进入兑换页
                msgBox.showMessageRes(StringIds.integral_sold_out_tip)
                return
            }
        }

        // Reached when stock is positive, or when the detail has not loaded yet, since the
        // null-safe run then skips the stock check.
        navi.openPageWithParams(
            "/app/ui/account/intergral/exchange/IntegralExchangeActivity",
            IntegralDetailViewParams(viewParams.productId)
        )
    }
}
