/*
 * Binds SpellGroupProductBean cards in the newcomer offer list. It inflates the card layout and
 * fills the product name, shop name, image and badge. It then picks one of two price layouts by
 * LocationCache.AppConfig.isEnglish, and registers exposure with an spm built from the row
 * position.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.qualalix.AppPreferences
import app.push.ImageStyleHelper
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellGroupProductBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.ExposureTracker
import location.LocationCache
import transform.RoundedCornersTransform as RoundedCornersTransformation

/**
 * @description 新客专区中通菜品列表
 */
class NewcomerSpecialOfferProductBinder : BaseItemBinder<SpellGroupProductBean, BaseViewHolder>() {
    /**
     * The sale-price view is hidden here, and the original-price view is reused to show the
     * current price, recolored with c_f73b3b and made bold. The label is repositioned under the
     * shop name instead of sitting on a shared baseline.
     */
    private fun processViews4English(holder: BaseViewHolder, data: SpellGroupProductBean) {
        holder.setGone(ViewIds.tv_price, true)

        // Label
        val label = holder.getView<TextView>(ViewIds.tv_price_label)
        val labelGlp: ConstraintLayout.LayoutParams = label.layoutParams as ConstraintLayout.LayoutParams
        // Clearing the baseline link lets the new top constraint and margin decide the label's
        // vertical position.
        labelGlp.baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
        labelGlp.topToBottom = ViewIds.tv_shop_name
        labelGlp.topMargin = dpToPx(3f)
        // The modified params are reassigned so the view picks up the constraint change.
        label.layoutParams = labelGlp

        // 用原价控件展示现价
        val tv = holder.getView<TextView>(ViewIds.tv_org_price)
        tv.setTextColor(ContextCompat.getColor(tv.context, ResourceIds.c_f73b3b))
        ViewUtils.boldTextViews(tv)
        tv.text = PriceFormatter.concatPriceTextInt(
            data.currency,
            data.productPrice
        )
    }

    private fun showPrices(helper: BaseViewHolder, data: SpellGroupProductBean) {
        // 原始价格
        ViewUtils.setStrikethroughText(
            helper.getView(ViewIds.tv_org_price),
            PriceFormatter.concatPriceTextInt(data.currency, data.orgProductPrice)
        )

        // 售价
        val saleValue = PriceFormatter.parsePrice(data.productPrice)
        // The combined currency-and-value length picks the middle font size. For example, "$" plus
        // "12.50" is 6 characters and gets 16, while "HK$123.45" is 9 characters and gets 12.
        val saleSize = if (("${data.currency}$saleValue").length > 7) 12 else 16
        val salePrice = helper.getView<TextView>(ViewIds.tv_price)
        salePrice.text = PriceFormatter.buildDecimalPriceSpan(data.currency, saleValue, 12, saleSize, 12)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_recycler_newcomer_special_offer_product, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: SpellGroupProductBean) {
        holder.setText(ViewIds.tv_product_name, data.productName)
        holder.setText(ViewIds.tv_shop_name, data.shopName)
        // 菜品图片
        context.loadPlaceholder(holder.getView(ViewIds.iv_icon), ImageStyleHelper.applyStyleType2(data.productImg), AppStartupHelper.getPlaceholderRes(2), 6)
        // Badge
        ComponentLocator
            .getInstance()
            .forContext(context)
            .transform(RoundedCornersTransformation(dpToPx(4f), 0, RoundedCornersTransformation.CornerPosition.TOP_LEFT))
            .load(data.productBadgeImg)
            .into(holder.getView(ViewIds.iv_tag))
        // 价格信息
        if (LocationCache.AppConfig.isEnglish) {
            // Only one of the two price paths runs per bind. The English path never sets tv_price
            // text, and the other path never changes the label constraints.
            processViews4English(holder, data)
        } else {
            showPrices(holder, data)
        }
        // 曝光
        val view = holder.itemView
        ExposureTracker.bindExposure(view, holder.bindingAdapterPosition) { params ->
            params["location"] = holder.bindingAdapterPosition
            params.put("module_name", "新客专区中通菜品")
            params.put("city_name", AppPreferences.getInstance().currentCity)
            params.put("item_id", data.productId)
            params.put("product_name", data.productName)
            // The spm is built fresh on each callback, from the position current at exposure time
            // plus a fixed page and module.
            params.put("item_spm", SpmUtils.buildSpm(SpmParams("首页").withPosition(holder.bindingAdapterPosition).withModule("新客专区中通菜品")))
        }
    }
}
