/*
 * Binds the header of the points mall list: two shortcut tabs, for the user's points and for the
 * exchange record, plus an ad carousel. convert always sets the tab icons and click listeners
 * first. It then either hides the carousel when there are no ads, or binds the ads as image slides
 * and sets tap handling and autoplay.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallBannerModel
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean.AdBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class IntegralMallTopBannerItemProvider : BaseItemProvider<Any>() {

    /**
     * View type 1 is the first of the three providers sharing this list, alongside category 2 and
     * product 3.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_recycler_integral_mall_top_banner

    override fun convert(helper: BaseViewHolder, bannerModel: Any) {
        if (bannerModel !is IntegralMallBannerModel) return
        setTabStartDrawable(helper)
        setTabOnClickListener(helper)
        val bannerView = helper.getView<BGABanner>(R.id.banner_top)
        // The tabs are already set up at this point, so an item without ads still shows working
        // tabs and only the carousel is hidden.
        if (bannerModel.adList.isNullOrEmpty()) {
            ToolView.hideView(bannerView)
            return
        }
        bannerView.visibility = View.VISIBLE
        showTopBanner(bannerView, bannerModel.adList)
        initTopBannerSetting(bannerView, bannerModel.adList)
    }

    private fun showTopBanner(
        topBanner: BGABanner,
        dataList: List<AdBean>
    ) {
        topBanner.setData(R.layout.layout_banner_image, dataList, null)
        // Each slide loads the ad's detail image and falls back to a default shape if loading
        // fails.
        topBanner.setAdapter(BGABanner.Adapter<ImageView, AdBean> { _, ivBanner, item, _ ->
            ImageLoader.getIns().with(context).error(BusinessCommon.getDefaultShape(2))
                .load(item?.adDetailImg).into(ivBanner)
        })
    }

    private fun initTopBannerSetting(
        topBanner: BGABanner,
        dataList: List<AdBean>
    ) {
        topBanner.setDelegate(BGABanner.Delegate<ImageView, AdBean> { _, _, model, _ ->
            (context as? IBaseView<*>)?.also {
                // Only links starting with http, which covers https too, open in the web view. A
                // blank or other link, or a context that is not an IBaseView, makes the tap do
                // nothing.
                val href = model?.adHref
                if (href == null || ToolText.isNullOrEmpty2(href) || !href.startsWith("http")) return@also
                BusinessWebView.go2WebView(it, href)
            }
        })
        // Autoplay runs only with two or more ads, so a single ad stays still.
        val isAutoScroll = (ToolList.getSize(dataList) > 1)
        topBanner.setAutoPlayAble(isAutoScroll)
    }

    private fun setTextViewStartDrawable(
        helper: BaseViewHolder,
        textViewId: Int,
        imageDrawableId: Int
    ) {
        helper.getView<TextView>(textViewId).apply {
            // setCompoundDrawables needs bounds on the drawable, so it is sized to a 21dp square
            // first. A drawable that cannot be loaded leaves the start slot empty, and the other
            // three sides are cleared.
            setCompoundDrawables(
                ContextCompat.getDrawable(
                    context,
                    imageDrawableId
                )?.apply {
                    ToolSize.dp2px(21f).also { setBounds(0, 0, it, it) }
                },
                null, null, null
            )
        }
    }

    private fun setTabStartDrawable(helper: BaseViewHolder) {
        setTextViewStartDrawable(helper, R.id.tv_my_integral, R.drawable.ic_integral_mall_tab_integral)
        setTextViewStartDrawable(helper, R.id.tv_exchange_record, R.drawable.ic_integral_mall_tab_record)
    }

    private fun setTabOnClickListener(helper: BaseViewHolder) {
        helper.getView<View>(R.id.ll_my_integral).setOnClickListener {
            (context as? IBaseView<*>)?.navi?.go("/app/ui/account/intergral/mine/MyIntegralActivity")
        }
        helper.getView<View>(R.id.ll_exchange_record).setOnClickListener {
            (context as? IBaseView<*>)?.navi?.go("/app/ui/account/intergral/record/ExchangeRecordActivity")
        }
    }
}
