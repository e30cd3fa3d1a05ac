/*
 * Renders the order-detail banner from the view model's orderBannerLive value and handles taps on
 * its background. initView shows or hides the whole root depending on whether a banner image
 * exists, loads the image and sets exposure data. onDataChanged reruns initView so the banner
 * follows new order data.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailBannerBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 *  description :订单详情banner
 */
class OrderDetailBannerInfoWidget(widgetParentView: ViewGroup) : OrderDetailAbsDefaultWidget(widgetParentView) {

    override fun initView() {
        val bannerBean = viewModel.getBannerLiveData().value
        // The root is hidden when bannerBean or its bannerImg is null or empty, yet the image load
        // below still runs with that value.
        ToolView.toggle(ToolText.isNotEmpty2(bannerBean?.bannerImg), holder.root)
        ImageLoader.getIns().with(activity)
            .load(bannerBean?.bannerImg)
            .placeholder(BusinessCommon.getDefaultShape(2))
            .into(holder.ivBannerInfoIcon)
        holder.vBannerInfoBg.setOnClickListener(this)

        holder.root.setExposureData {
            it["module_name"] = "订单详情banner"
            // adv_id is added only for a non-null, non-empty adId.
            if (bannerBean?.adId != null && ToolText.isNotEmpty2(bannerBean.adId)) {
                it["adv_id"] = bannerBean.adId
            }
        }
    }

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        initView()
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.v_banner_info_bg) {
            // A null banner ends the click with no event. Share-type banners leave the banner id
            // out of the event, and the deep link opens after the event is sent.
            val banner = viewModel.getBannerLiveData().value ?: return
            iBaseView.analy.sendEvent("resource_click") { params ->
                params.put("resource_area", "订单详情banner")
                    .put("ad_types", banner.bannerType)
                if (banner.bannerType != OrderDetailBannerBean.BANNER_TYPE_SHARE) {
                    params.put("order_details_banner_id", banner.adId)
                }
            }
            ToolDeepLinkExt.processDeepLink(iBaseView, banner.bannerLinkUrl)
        }
    }


}
