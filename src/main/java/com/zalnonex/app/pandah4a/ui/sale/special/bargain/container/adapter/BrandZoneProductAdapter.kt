/*
 * Binds half-width product cards for one brand of a brand zone and attaches click and exposure
 * tracking to each card. Every convert call sizes the card, loads the image and the optional theme
 * badge, sets the name and a formatted price, and styles an optional discount tag. Each card then
 * gets SpmParams and exposure fields built from the shared brandListBean, the fixed brandId and
 * the item. Buy button clicks are registered as child clicks, so the owner's child click listener
 * handles them.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.bargain.text.BargainTextHelper
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.ImageLoadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BrandZoneListDataBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.ExposureTracker

class BrandZoneProductAdapter(
    private val brandListBean: BrandZoneListDataBean,
    private val brandId: Long,
    list: MutableList<BargainProductBean>?
) : BaseQuickAdapter<BargainProductBean, BaseViewHolder>(
    LayoutIds.item_recycler_brand_zone_product,
    list
) {

    /**
     * Registering iv_buy_btn routes its taps to the adapter's child click listener instead of the
     * item click listener.
     */
    init {
        addChildClickViewIds(ViewIds.iv_buy_btn)
    }

    /**
     * The reported position is 1-based and does not count headers: with one header,
     * bindingAdapterPosition 3 gives 3 - 1 + 1 = 3. Extra info packs the theme fields, the item's
     * themeType and brandId into one "@&"-joined string.
     */
    private fun bindTrackClick(baseViewHolder: BaseViewHolder, bean: BargainProductBean) {
        // theme id, theme name, theme type, product theme type and brand id joined by "@&"
        val spmParams = SpmParams("菜品专区")
            .setExtraInfo("${brandListBean.getThemeId()}@&${brandListBean.getThemeName()}@&${brandListBean.getThemeType()}@&${bean.themeType}@&${brandId}")
            .setPosition(baseViewHolder.bindingAdapterPosition - headerLayoutCount + 1)
        // The card and its buy button share the same SpmParams, so clicks on either report the
        // same spm.
        SpmUtils.bindViews(spmParams, baseViewHolder.itemView, baseViewHolder.getView(ViewIds.iv_buy_btn))
        // Exposure fields repeat the spm, the theme data and the 1-based location, and add the
        // item's status text from BargainTextHelper and both theme types.
        ExposureTracker.trackExposure(baseViewHolder.itemView, params = { params ->
            params["item_spm"] = SpmUtils.buildSpm(spmParams)
            params["module_name"] = "菜品专区_列表"
            params["shop_id"] = bean.shopId
            params["item_id"] = bean.productId
            params["product_name"] = bean.productName

            params["key_theme_id"] = brandListBean.getThemeId()
            params["key_theme"] = brandListBean.getThemeName()

            params["location"] = baseViewHolder.bindingAdapterPosition - headerLayoutCount + 1
            params["item_status"] = BargainTextHelper.getStatusText(bean)
            params["theme_type"] = brandListBean.getThemeType()
            params["theme_type_ori"] = bean.themeType
            params["brand_id"] = brandId
        })
    }

    override fun convert(holder: BaseViewHolder, item: BargainProductBean) {
        // Two cards share a row with 20dp side margins and an 8dp gap between them: for example,
        // on a 1080px screen where 20dp is 60px and 8dp is 24px, the width is (1080 - 120 - 24) /
        // 2 = 468.
        val itemWidth =
            (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(20F) * 2 - DensityUtils.dpToPx(8F)) / 2
        // The width is set on every bind because recycled item views keep layout params from
        // earlier binds.
        holder.itemView.updateLayoutParams {
            width = itemWidth
        }
        ImageLoadUtils.loadPlaceholder(
            context,
            holder.getView<ImageView>(ViewIds.iv_product_image),
            item.productImg,
            AppStartupHelper.getDefaultPlaceholderIcon(),
            8
        )


        holder.getView<ImageView>(ViewIds.iv_brand_type).apply {
            // An empty themeTypeImg hides the badge; otherwise it is shown again (it may be gone
            // on a recycled view) and loaded scaled to a 16dp width.
            if (StringUtils.isEmpty(item.themeTypeImg)) {
                ViewUtils.setViewsGone(this)
            } else {
                ViewUtils.setViewsVisible(this)
                ImageLoadUtils.loadScaledWidth(
                    this@BrandZoneProductAdapter.context,
                    this,
                    item.themeTypeImg,
                    DensityUtils.dpToPx(16F)
                )
            }
        }
        holder.setText(ViewIds.tv_product_name, item.productName)

        // productPrice goes through formatCentsInt before the span is built with the currency.
        val priceSpan = PriceFormatter.buildDecimalPriceSpan(
            item.currency, PriceFormatter.formatCentsInt(
                item.productPrice
            ), 12, 20, 15
        )
        holder.setText(ViewIds.tv_price, priceSpan)


        holder.getView<TextView>(ViewIds.tv_discount).apply {
            if (StringUtils.isEmpty(item.priceTip).not()) {
                // A memberLevel of 0 or more takes its background and text color from the helper's
                // pair; a negative level, such as -1, uses the default bargain tag background and
                // c_fd3051.
                val first = if (item.memberLevel >= 0) {
                    BargainTextHelper.memberPriceLabel(item.memberLevel)
                } else {
                    DrawableIds.bg_bargain_product_price_tag to ColorIds.c_fd3051
                }
                setBackgroundResource(first.first)
                setTextColor(ContextCompat.getColor(this@BrandZoneProductAdapter.context, first.second))
                visibility = View.VISIBLE
                text = item.priceTip
            } else {
                // An empty priceTip hides the tag, which is why the other branch sets VISIBLE
                // again for recycled views.
                ViewUtils.setViewsGone(this)
            }

        }

        // Tracking is bound after all views are set, using the holder's current position.
        bindTrackClick(holder, item)
    }
}
