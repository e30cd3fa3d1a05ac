/*
 * Shows the order-detail advert slot either as a clickable image banner or as a Google ad unit,
 * based on the order's inventoryType config. initView picks one branch and swaps visibility
 * between ivAdvert and flGoogleAd. onViewClick opens the image banner's deep link and reports a
 * click event.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.common.helper.GoogleAdModHelper
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessAdvertBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * @Description 订单详情广告位
 */
class OrderDetailAdModWidget(widgetParentView: ViewGroup) : OrderDetailAbsDefaultWidget(widgetParentView) {

    /**
     * Lazy, so the helper exists only once the Google branch below first uses it.
     */
    private val adModHelper by lazy {
        GoogleAdModHelper(
            iBaseView,
            2
        )
    }

    override fun initView() {
        val advertConfig: PaySuccessAdvertBean? = orderBean.orderInfo?.inventoryType
        // A missing config or adSense 0 returns early, leaving the layout's default visibility and
        // no click listener.
        if (advertConfig == null || advertConfig.adSense == 0) {
            return
        }

        ToolView.setOnClickListener(this, holder.ivAdvert)

        // adSense 1: image banner, 2: Google ad unit
        if (advertConfig.adSense == 1 && ToolText.isNotEmpty2(advertConfig.adPic)) {
            // Any other adSense value, or an empty picture or unit id, matches neither branch and
            // leaves visibility unchanged.
            ToolView.showView(holder.ivAdvert)
            ToolView.hideView(holder.flGoogleAd)
            ImageLoader.getIns().with(activity)
                .load(advertConfig.adPic)
                .placeholder(BusinessCommon.getDefaultShape(2))
                .into(holder.ivAdvert)

            // Exposure data tags this view with the module name and adId. The click event below
            // sends the same adId.
            holder.ivAdvert.setExposureData {
                it["module_name"] = "订单详情页底部广告banner"
                it["ad_id"] = advertConfig.adId
            }
        } else if (advertConfig.adSense == 2 &&
            ToolText.isNotEmpty2(advertConfig.googleAdUnitId)
        ) {
            ToolView.hideView(holder.ivAdvert)
            ToolView.showView(holder.flGoogleAd)
            holder.flGoogleAd.removeAllViews()
            adModHelper.showAd(holder.flGoogleAd, advertConfig.googleAdUnitId)
        }
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.iv_advert) {
            // Only ivAdvert clicks are handled. A missing orderInfo or inventoryType ends the
            // click silently, and the deep link is opened before the click event is sent.
            val orderInfo = orderBean.orderInfo ?: return
            val advert = orderInfo.inventoryType ?: return
            ToolDeepLinkExt.processDeepLink(advert.adLinkUrl)
            iBaseView.analy.sendEvent("resource_click") { params ->
                params.put("resource_area", "下单成功页配置广告")
                    .put("ad_id", advert.adId)
                    .put("order_sn", orderBean.orderInfo.orderSn)
            }
        }
    }
}
