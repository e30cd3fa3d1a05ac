/*
 * Binds the integral mall header item inside a multi-type list: two tab entries with sized left
 * icons and navigation clicks, plus an ad banner carousel. convert ignores items that are not an
 * IntegralMallBannerModel, wires the tabs, then either hides the banner when there are no ads or
 * rebinds its data, image adapter and click delegate. The banner adapter loads each ad image with
 * rounded corners, and the delegate opens only http links in a web view. Every click handler lives
 * in the companion and reaches the host through the provider's context, which must be a BaseView
 * for navigation to happen.
 */
package app.integral.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import app.advert.AppStartupHelper
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.web.WebNavigator
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallBannerModel
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean.AdBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class IntegralMallTopBannerProvider : BaseItemProvider<Any>() {
    companion object {
        private fun onBannerAdClick(
            provider: IntegralMallTopBannerProvider,
            banner: BGABanner,
            ivBanner: ImageView,
            model: AdBean,
            position: Int,
        ) {
            // A host context that is not a BaseView makes the click a no-op.
            val view = provider.context as? BaseView<*>
            if (view != null && !isNullOrEmpty(model.adHref)) {
                // Only hrefs starting with "http" (so https too) open a web view; any other
                // non-empty href is silently ignored.
                if (model.adHref.startsWith("http")) {
                    WebNavigator.openWebView(view, model.adHref)
                }
            }
        }

        @SensorsDataInstrumented
        private fun openMyIntegral(
            provider: IntegralMallTopBannerProvider,
            v: View,
        ) {
            (provider.context as? BaseView<*>)?.navi
                ?.openPage("/app/ui/account/intergral/mine/MyIntegralActivity")
            // The click is tracked even when the cast above failed and no page was opened.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun openExchangeRecord(
            provider: IntegralMallTopBannerProvider,
            v: View,
        ) {
            (provider.context as? BaseView<*>)?.navi
                ?.openPage("/app/ui/account/intergral/record/ExchangeRecordActivity")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun loadBannerImage(
            provider: IntegralMallTopBannerProvider,
            banner: BGABanner,
            ivBanner: ImageView,
            model: AdBean,
            position: Int,
        ) {
            // The image is loaded for the provider's context with a roundedCorners(2) transform
            // straight into the page's ImageView, so each page fill starts its own load.
            ComponentLocator
                .getInstance()
                .forContext(provider.context)
                .transform(AppStartupHelper.roundedCorners(2))
                .load(model.adDetailImg)
                .into(ivBanner)
        }
    }

    override val layoutId: Int = LayoutIds.item_recycler_integral_mall_top_banner

    /**
     * View type key the multi-type adapter uses to route items to this provider.
     */
    override val itemViewType: Int = 1

    override fun convert(
        helper: BaseViewHolder,
        bannerModel: Any,
    ) {
        // Other item types are skipped, leaving whatever the recycled views last showed.
        if (bannerModel !is IntegralMallBannerModel) {
            return
        }
        bindTabIcons(helper)
        bindNavigationClicks(helper)
        // Visibility is set in both branches because the view holder is recycled and a previous
        // bind may have hidden or shown the banner.
        val bannerTop = helper.getView<BGABanner>(ViewIds.banner_top)
        if (bannerModel.adList.isNullOrEmpty()) {
            ViewUtils.setViewsGone(bannerTop)
        } else {
            bannerTop.visibility = View.VISIBLE
            // Data, adapter and delegate are all set again on every bind, replacing the previous
            // ones.
            initBannerImages(bannerTop, bannerModel.adList)
            setupBanner(bannerTop, bannerModel.adList)
        }
    }

    private fun bindTabIcons(helper: BaseViewHolder) {
        setTabIcon(helper, ViewIds.tv_my_integral, DrawableIds.ic_integral_mall_tab_integral)
        setTabIcon(helper, ViewIds.tv_exchange_record, DrawableIds.ic_integral_mall_tab_record)
    }

    private fun setTabIcon(
        helper: BaseViewHolder,
        @IdRes tvId: Int,
        @DrawableRes iconRes: Int,
    ) {
        val tv = helper.getView<TextView>(tvId)
        val drawable = ContextCompat.getDrawable(tv.context, iconRes)?.apply {
            // setCompoundDrawables draws using the drawable's bounds, so without this 21dp square
            // the icon would not show at a usable size; a missing drawable leaves the TextView
            // with no left icon.
            val size = dpToPx(21f)
            setBounds(0, 0, size, size)
        }
        tv.setCompoundDrawables(drawable, null, null, null)
    }

    private fun bindNavigationClicks(helper: BaseViewHolder) {
        val provider = this
        helper.getView<View>(ViewIds.ll_my_integral)
            .setOnClickListener { openMyIntegral(provider, it) }
        helper.getView<View>(ViewIds.ll_exchange_record)
            .setOnClickListener { openExchangeRecord(provider, it) }
    }

    private fun initBannerImages(
        bannerTop: BGABanner,
        list: List<AdBean>,
    ) {
        bannerTop.setData(LayoutIds.layout_banner_image, list, null)
        val provider = this
        bannerTop.setAdapter(object : BGABanner.Adapter<ImageView, AdBean> {
            override fun fillBannerItem(
                banner: BGABanner,
                ivBanner: ImageView,
                model: AdBean?,
                position: Int,
            ) {
                // Called per page as the banner fills it; position is the ad's index in the list.
                loadBannerImage(provider, banner, ivBanner, model!!, position)
            }
        })
    }

    private fun setupBanner(
        bannerTop: BGABanner,
        list: List<AdBean>,
    ) {
        val provider = this
        bannerTop.setDelegate(object : BGABanner.Delegate<ImageView, AdBean> {
            override fun onBannerItemClick(
                banner: BGABanner,
                ivBanner: ImageView,
                model: AdBean?,
                position: Int,
            ) {
                onBannerAdClick(provider, banner, ivBanner, model!!, position)
            }
        })
        // Auto play runs only for two or more ads; a single ad (size 1) stays static.
        bannerTop.setAutoPlayAble(CollectionUtils.size(list) > 1)
    }
}
