/*
 * Shows an order detail banner whose data comes from the view model's banner LiveData. On each
 * render, bindBanner shows the banner only when it has an image, loads that image with rounded
 * corners, wires the click and registers exposure tracking. A click on the background reads the
 * same LiveData again, logs a resource_click event and opens the banner link.
 */
package order.detail.widget

import android.view.View
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailBannerBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.AppStartupHelper
import app.analytics.params.MapBuilder
import exposure.trackExposure
import app.image.ImageLoader
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel

class OrderDetailBannerWidget(widgetParentView: ViewGroup) : NormalOrderDetailWidget(widgetParentView) {

    /**
     * Fills the exposure map; the module name is always set, but adv_id is added only when the
     * banner exists and its ad id is non-empty.
     */
    private fun buildBannerTrackParams(data: OrderDetailBannerBean?, map: MutableMap<String, Any?>) {
        map["module_name"] = "订单详情banner"

        if (data != null && data.adId != null && data.adId.hasContent()) {
            map["adv_id"] = data.adId
        }
    }

    /**
     * Builds the click event; every banner type reports its area and type.
     */
    private fun buildBannerAnalyticsEvent(data: OrderDetailBannerBean, builder: MapBuilder<String, Any>) {
        builder.put("resource_area", "订单详情banner")
            .put("ad_types", data.bannerType)
            .also {
                // Share banners leave out the banner id; every other type includes it, even when
                // it is null.
                if (OrderDetailBannerBean.BANNER_TYPE_SHARE != data.bannerType) {
                    it.put("order_details_banner_id", data.adId)
                }
            }
    }

    /**
     * If the LiveData holds no banner at click time, nothing is logged and no page opens.
     */
    override fun onViewClick(v: View) {
        if (v.id == R.id.v_banner_info_bg) {
            viewModel.getBannerLiveData().value?.let { data ->
                iBaseView.analy.trackEvent("resource_click") { builder ->
                    buildBannerAnalyticsEvent(data, builder)
                }

                WebProtocolUtils.callPage(iBaseView, data.bannerLinkUrl)
            }
        }
    }

    override fun render(orderModel: OrderModel) {
        super.render(orderModel)

        bindBanner()
    }

    /**
     * The banner is read once here, so the exposure callback uses this snapshot, not whatever the
     * LiveData holds later.
     */
    fun bindBanner() {
        val bannerBean = viewModel.getBannerLiveData().value

        // A null banner or an empty image hides the whole banner layout, but the image load and
        // listeners below still run.
        ViewUtils.setViewsVisibleIf(bannerBean?.bannerImg.hasContent(), bannerInfo.root)

        ImageLoader.getInstance().with(activity)
            .load(bannerBean?.bannerImg)
            .transform(AppStartupHelper.roundedCorners(2))
            .into(bannerInfo.ivBannerInfoIcon)

        bannerInfo.vBannerInfoBg.setOnClickListener(this)

        bannerInfo.root.trackExposure { m ->
            buildBannerTrackParams(
                bannerBean,
                m
            )
        }
    }
}
