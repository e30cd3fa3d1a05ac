/*
 * Shows an advert under the order details, based on the order's inventoryType. bindAd picks one of
 * two forms from adSense: 1 shows a plain image with exposure tracking, and 2 fills a container
 * with a Google ad through a helper that is built lazily. A click on the image opens the ad link
 * at top level and logs a resource_click event with the ad id and order number.
 */
package order.detail.widget

import android.view.View
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.other.common.helper.GoogleAdModHelper
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessAdvertBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.AppStartupHelper
import app.analytics.params.MapBuilder
import exposure.trackExposure
import app.image.ImageLoader
import app.orderdetail2.NormalOrderDetailWidget

class PaySuccessAdWidget(widgetParentView: ViewGroup) : NormalOrderDetailWidget(widgetParentView) {

    /**
     * The helper is built only the first time a Google ad is shown, so orders with only image ads
     * never create it.
     */
    private val adHelperLazy = lazy { createAdHelper() }

    private fun createAdHelper(): GoogleAdModHelper {
        return GoogleAdModHelper(iBaseView, 2)
    }

    private fun getAdHelper(): GoogleAdModHelper {
        return adHelperLazy.value
    }

    private fun buildAdTrackParams(data: PaySuccessAdvertBean, map: MutableMap<String, Any?>) {
        map["module_name"] = "订单详情页底部广告banner"
        map["ad_id"] = data.adId
    }

    /**
     * Reads orderSn with no null check on orderInfo, unlike the other lookups in this class.
     */
    private fun buildAdAnalyticsEvent(data: PaySuccessAdvertBean, builder: MapBuilder<String, Any>) {
        builder.put("resource_area", "订单详情页底部广告banner")
            .put("ad_id", data.adId)
            .put("order_sn", orderBean.orderInfo.orderSn)
    }

    fun bindAd() {
        // With no orderInfo or no inventoryType, nothing is bound and the views keep their current
        // state.
        val adInfoBean = orderBean.orderInfo?.inventoryType ?: return
        // When adSense is 0 no listener is set and neither view changes; the click listener is set
        // for any other value.
        if (adInfoBean.adSense != 0) {
            ViewUtils.setOnClickListeners(this, bind().ivAdvert)
            val adPic = adInfoBean.adPic
            // Image mode needs adSense 1 and a non-empty picture; for example, adSense 1 with an
            // empty picture matches neither branch and leaves visibility as it was.
            if (adInfoBean.adSense == 1 && adPic.hasContent()) {
                ViewUtils.setViewsVisible(bind().ivAdvert)
                ViewUtils.setViewsGone(bind().flGoogleAd)

                ImageLoader.getInstance().with(activity)
                    .load(adPic)
                    .transform(AppStartupHelper.roundedCorners(2))
                    .into(bind().ivAdvert)

                bind().ivAdvert.trackExposure { m ->
                    buildAdTrackParams(adInfoBean, m)
                }
            } else if (adInfoBean.adSense == 2 && adInfoBean.googleAdUnitId.hasContent()) {
                // Google mode hides the image and shows the container, which needs adSense 2 and a
                // non-empty ad unit id.
                ViewUtils.setViewsGone(bind().ivAdvert)
                ViewUtils.setViewsVisible(bind().flGoogleAd)
                // Removes earlier children first, so binding again does not leave an old ad in the
                // container.
                bind().flGoogleAd.removeAllViews()
                getAdHelper().showAd(bind().flGoogleAd, adInfoBean.googleAdUnitId)
            }

        }
    }

    /**
     * The click reads inventoryType again, so the link and the logged ad id match the current
     * order.
     */
    override fun onViewClick(v: View) {
        if (v.id == R.id.iv_advert) {
            orderBean.orderInfo?.inventoryType?.also {
                WebProtocolUtils.callTopPage(it.adLinkUrl)
                iBaseView.analy.trackEvent("resource_click") { builder ->
                    buildAdAnalyticsEvent(it, builder)
                }
            }
        }
    }

}
