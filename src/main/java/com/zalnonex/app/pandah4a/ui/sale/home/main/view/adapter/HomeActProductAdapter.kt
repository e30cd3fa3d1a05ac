/*
 * Product-card adapter for a home activity module with two modes fixed at construction.
 * isSpecialStyle shows a special sale price and rush-buy view instead of the normal sale price and
 * struck-through original price. isRevision switches the logo to a resource corner radius and
 * leaves the promotion label's layout styling untouched. Each bind fills the product views, then
 * the promotion label, then registers exposure tracking keyed by the product. One shared spmParams
 * has its location overwritten per row.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import checks.isAvailable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.setStrikethroughText
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import exposure.ExposureTracker
import app.push.ImageStyleHelper
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.IntegerRes
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.util3.loadPlaceholder

class HomeActProductAdapter(
    private val moduleName: String,
    private val themeType: Int,
    private val themeTitle: String,
    private val isRevision: Boolean = false,
    private val isSpecialStyle: Boolean = false
) : BaseQuickAdapter<ProductBean, BaseViewHolder>(
    LayoutIds.item_recycler_home_act_product
) {

    /**
     * Shared by all rows and mutated on each exposure callback, so it holds only the last location
     * set.
     */
    private val spmParams = SpmParams("首页")
        .setModuleName(moduleName)
        .setThemeType(themeType)

    private fun processOriginPriceView(textView: TextView, bean: ProductBean) {
        // Reset to 12sp on every bind, overriding whatever size the layout gives.
        textView.textSize = 12f
        setStrikethroughText(
            textView,
            if (bean.orgProductPrice > bean.productPrice) {
                PriceFormatter.concatPriceText(bean.currency, bean.orgProductPrice)
            } else {
                ""
            }
        )
    }

    private fun showProductSpecialViews(holder: BaseViewHolder, bean: ProductBean) {
        // Normal style leaves the special price view untouched, since showProductViews has already
        // hidden it.
        if (!isSpecialStyle) return

        val formatPrice = PriceFormatter.processPriceShow(
            bean.currency, PriceFormatter.formatAmount(bean.productPrice), 10, 14
        )
        holder.setText(ViewIds.tv_special_sale_price, formatPrice)
    }

    private fun showProductViews(holder: BaseViewHolder, bean: ProductBean) {
        // Both pairs are toggled on every bind, so a reused view never shows both price styles at
        // once.
        setViewsVisibleIf(
            isSpecialStyle, holder.getView(ViewIds.tv_special_sale_price),
            holder.getView(ViewIds.tv_rush_buy)
        )
        setViewsVisibleIf(
            !isSpecialStyle, holder.getView(ViewIds.tv_item_sale_price),
            holder.getView(ViewIds.tv_item_origin_price)
        )

        holder.setText(ViewIds.tv_item_store_name, bean.productName)
        val price = PriceFormatter.processPriceShow(
            bean.currency, PriceFormatter.formatAmount(bean.productPrice), 10, 16
        )
        // The normal sale price is set even in special style, where its view is hidden.
        holder.setText(ViewIds.tv_item_sale_price, price)

        processOriginPriceView(holder.getView(ViewIds.tv_item_origin_price), bean)
        // Revision style takes the radius from the same resource as the store adapter; otherwise a
        // fixed 2 is passed.
        val roundRadius = if (isRevision) {
            context.resources.getInteger(IntegerRes.home_store_list_logo_radius)
        } else {
            2
        }
        loadPlaceholder(
            context,
            holder.getView<ImageView>(ViewIds.iv_item_home_act_product_logo),
            ImageStyleHelper.applyStyleType2(bean.productImg),
            AppStartupHelper.getPlaceholderRes(1),
            roundRadius
        )

        // Runs last, after visibility is set, and fills the special price only in special style.
        showProductSpecialViews(holder, bean)
    }

    private fun showPromoteView(promoteView: TextView, bean: ProductBean) {
        // A discountRate with content wins. Otherwise promoteRate is used even if it is empty too,
        // and the availability check below then hides the label.
        var rate = if (hasContent(bean.discountRate)) {
            bean.discountRate
        } else {
            bean.promoteRate
        }
        setViewsVisibleIf(rate.isAvailable(), promoteView)

        // The text is set even when the label is hidden.
        promoteView.text = promoteView.context.getString(
            StringIds.product_detail_discount, DiscountTextFormatter.formatNumberWithPercent(rate)
        )

        // isRevision is fixed per adapter, so every row takes the same branch and a reused view
        // never carries the other style.
        if (!isRevision) {
            promoteView.setBackgroundResource(DrawableIds.bg_daily_specials_product_promote_red)
            promoteView.setTextColor(ContextCompat.getColor(promoteView.context, ColorIds.c_ffffff))
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        showProductViews(holder, item)
        showPromoteView(holder.getView(ViewIds.tv_product_promote), item)

        // Exposure is keyed by the product item, unlike the store adapter, which keys by position.
        // The spm location still comes from the holder's position, read when the callback runs.
        ExposureTracker.trackItemExposure(this, holder.itemView, item) {
            it.put("module_name", moduleName)
            it.put("item_spm", SpmUtils.formatSpm(spmParams.setLocation(holder.bindingAdapterPosition)))
            it.put("item_id", item.productId)
            it.put("product_name", item.productName)
            it.put("merchant_name", item.shopName)
            it.put("merchant_id", item.shopId)
            it.put("theme_type", themeType)
            it.put("theme_title", themeTitle)
            AppStartupHelper.putLocationIntoParams(it)
        }
    }
}
