/*
 * Binds SpellGroupProductBean items into cards sized from the screen width. Each bind resizes the
 * card, then fills the name, image, badge, sales count, start-price marker and prices. Exposure
 * tracking is registered with the row position and product fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.TextView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.qualalix.AppPreferences
import app.push.ImageStyleHelper
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellGroupProductBean
import com.zalnonex.app.pandah4a.widget.InvalidationTextView
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import exposure.ExposureTracker
import transform.RoundedCornersTransform as RoundedCornersTransformation

/**
 * @description 一人食堂-拼团商品适配器
 */
class HomeSpellProductAdapter : BaseQuickAdapter<SpellGroupProductBean, BaseViewHolder>(LayoutIds.item_recycler_home_spell_product) {
    /**
     * 重新布局
     */
    private fun resetLayoutParams(holder: BaseViewHolder) {
        // 216/390 排版占比
        val width = ScreenUtils.getScreenWidth(context) * 216 / 390
        // Integer math applies: a 1080 px wide screen gives 1080*216/390 = 598 px. The height is
        // always 60dp converted to pixels. Plain ViewGroup.LayoutParams carries no margins.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(width, dpToPx(60f))
    }

    /**
     * 展示价格
     *
     * @param item 数据对象
     */
    private fun showPrices(holder: BaseViewHolder, item: SpellGroupProductBean) {
        // The original-price view receives both the original and the current price through
        // updateAmountInt.
        holder.getView<InvalidationTextView>(ViewIds.tv_org_price)
            .updateAmountInt(item.currency, item.orgProductPrice, item.productPrice)

        // 现价
        val priceValue = PriceFormatter.parsePrice(item.productPrice)
        val priceText = SpannableStringBuilder()
        // Sizes use dip units because the second AbsoluteSizeSpan argument is true. The currency
        // is set at 14 and the amount at 20.
        priceText.append(item.currency, AbsoluteSizeSpan(14, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            .append(priceValue, AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The search starts after the currency, so a dot inside the currency text is ignored. For
        // example, "£" plus "12.50" puts the dot at index 3: "12" stays at 20 and ".50" drops to
        // 14. Without a dot, nothing shrinks.
        val position = priceText.indexOf(".", item.currency.length)
        if (position >= 0) {
            priceText.setSpan(AbsoluteSizeSpan(14, true), position, priceText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        holder.getView<TextView>(ViewIds.tv_sale_price).text = priceText
    }

    override fun convert(holder: BaseViewHolder, item: SpellGroupProductBean) {
        // 布局参数
        resetLayoutParams(holder)
        // 名称
        holder.setText(ViewIds.tv_name, item.productName)
        // 菜品图片
        context.loadPlaceholder(holder.getView(ViewIds.iv_icon), ImageStyleHelper.applyStyleType2(item.productImg), AppStartupHelper.getPlaceholderRes(1), 6)

        // 标签
        ComponentLocator.getInstance().forContext(context)
            .transform(RoundedCornersTransformation(dpToPx(6f), 0, RoundedCornersTransformation.CornerPosition.TOP_LEFT))
            .load(item.productBadgeImg).into(holder.getView(ViewIds.iv_tag))
        // 销量
        holder.setGone(ViewIds.tv_sale_num, item.productSaleNum <= 0)
        // A count of 10 or more gets a trailing "+", so 25 shows as the formatted text followed by
        // "+". A count of 0 or less is hidden above, but its text is still set.
        holder.setText(ViewIds.tv_sale_num, context.getString(StringIds.home_spell_order_sale_num, item.productSaleNum) + (if (item.productSaleNum >= 10) "+" else ""))

        // 是否起步
        holder.setGone(ViewIds.tv_price_begin, item.hasPriceLabel != 1)

        // 价格
        showPrices(holder, item)

        // 曝光
        val view = holder.itemView
        // The location entry is read from the holder when the callback fires.
        ExposureTracker.bindExposure(view, holder.bindingAdapterPosition) { params ->
            params["location"] = holder.bindingAdapterPosition
            params.put("module_name", "一人食堂")
            params.put("city_name", AppPreferences.getInstance().currentCity)
            params.put("item_id", item.productId)
            params.put("product_name", item.productName)
        }
    }
}
