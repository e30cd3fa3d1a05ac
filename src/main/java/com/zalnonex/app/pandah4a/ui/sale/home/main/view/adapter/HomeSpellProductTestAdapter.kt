/*
 * Binds group-buy product cards in one of two size modes fixed at construction by isFromGuide.
 * convert first calls resetTextSize4Type, which applies the mode's text and image sizes and
 * computes itemWidth from the screen width. It then calls resetLayoutParams, which uses that
 * itemWidth for the card width and for the take-self text's max width. That order is needed
 * because itemWidth starts at 0. After that it loads the images, fills the texts, builds the price
 * text with the currency prefix, and re-anchors the price depending on whether the take-self label
 * shows.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.advert.PriceFormatter as CurrencyUtils
import app.advert.AppStartupHelper
import app.push.ImageStyleHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellGroupProductBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.hungrypanda.waimai.R

import app.image.ImageLoader

import app.util3.loadPlaceholder

import transform.RoundedCornersTransform as ImageTransform

class HomeSpellProductTestAdapter : BaseQuickAdapter<SpellGroupProductBean, BaseViewHolder> {

    /**
     * Currency prefix for every price; it is mutable, so a new value shows on rows as they are
     * rebound.
     */
    var currency: String
    private val isFromGuide: Boolean
    /**
     * Card width in px, written by resetTextSize4Type on each bind; until the first bind it is 0.
     */
    private var itemWidth = 0

    constructor(currency: String, isFromGuide: Boolean = false) : super(R.layout.item_recycler_home_spell_product_test) {
        this.currency = currency
        this.isFromGuide = isFromGuide
    }

    private fun resetLayoutParams(holder: BaseViewHolder) {
        // Replaces the item's params with plain ViewGroup.LayoutParams: itemWidth wide and
        // wrap-content high.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvCalsaTecValue = holder.getView<TextView>(R.id.tv_take_self_value)
        val layoutParamsValue = tvCalsaTecValue.layoutParams as ConstraintLayout.LayoutParams
        // Max width is the card width minus the icon (64dp in guide mode, 70dp otherwise) and two
        // gaps (4+10dp or 4+12dp); for example, a 500px card at density 2 in guide mode gives
        // 500-128-8-20 = 344px.
        val matchConstraintMaxWidth: Int = if (isFromGuide) {
            itemWidth - DensityUtils.dp2px(64f) - DensityUtils.dp2px(4f) - DensityUtils.dp2px(10f)
        } else {
            itemWidth - DensityUtils.dp2px(70f) - DensityUtils.dp2px(4f) - DensityUtils.dp2px(12f)
        }
        layoutParamsValue.matchConstraintMaxWidth = matchConstraintMaxWidth
        tvCalsaTecValue.layoutParams = layoutParamsValue
    }

    private fun resetPriceLayoutParams(hasSelfLabel: Boolean, tvPrice: TextView) {
        val layoutParums = tvPrice.layoutParams as ConstraintLayout.LayoutParams
        // -1 clears a constraint. With the label, the price sits below the label; without it, its
        // bottom aligns with the icon's bottom.
        layoutParums.bottomToBottom = if (hasSelfLabel) -1 else R.id.iv_icon
        layoutParums.topToBottom = if (hasSelfLabel) R.id.iv_take_self_label else -1
        tvPrice.layoutParams = layoutParums
    }

    /**
     * 根据是否来自引导页调整字号、尺寸与条目宽度
     */
    private fun resetTextSize4Type(holder: BaseViewHolder, singleLine: Boolean) {
        // Only guide mode changes sizes; the other mode keeps the XML values. Mode is fixed per
        // adapter, so recycled holders never need to be restored.
        if (isFromGuide) {
            holder.getView<TextView>(R.id.tv_marketing).textSize = 10f
            holder.getView<TextView>(R.id.tv_take_self_value).textSize = 8f
            val ivIcon = holder.getView<View>(R.id.iv_icon)
            val layoutParams = ivIcon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = DensityUtils.dp2px(64f)
            layoutParams.height = DensityUtils.dp2px(57f)
            ivIcon.layoutParams = layoutParams
            val vMask = holder.getView<View>(R.id.v_bottom_mask)
            val maskLayoutParums = vMask.layoutParams as ConstraintLayout.LayoutParams
            maskLayoutParums.topMargin = DensityUtils.dp2px(41f)
            vMask.layoutParams = maskLayoutParums
            val ivCalsaTecLabel = holder.getView<View>(R.id.iv_take_self_label)
            val labelLayoutParums = ivCalsaTecLabel.layoutParams as ConstraintLayout.LayoutParams
            labelLayoutParums.width = DensityUtils.dp2px(14f)
            labelLayoutParums.height = DensityUtils.dp2px(14f)
            ivCalsaTecLabel.layoutParams = labelLayoutParums

            // At 1080px screen width and density 3: (1080-120-48-42-12)/2 = 429px; integer
            // division drops any odd pixel.
            itemWidth = (ScreenUtils.getScreenWidth(context) - 2 * DensityUtils.dp2px(20f) - DensityUtils.dp2px(16f) - DensityUtils.dp2px(14f) - DensityUtils.dp2px(4f)) / 2
        } else {
            // Same screen: (1080-72-60-24)/2 = 462px.
            itemWidth = (ScreenUtils.getScreenWidth(context) - 2 * DensityUtils.dp2px(12f) - 2 * DensityUtils.dp2px(10f) - DensityUtils.dp2px(8f)) / 2
        }
        // singleLine is true when a marketing tag exists, so the name gets one line and leaves
        // room for the tag.
        holder.getView<TextView>(R.id.tv_name).maxLines = if (singleLine) 1 else 2
    }

    override fun convert(holder: BaseViewHolder, item: SpellGroupProductBean) {
        // 基于是否为单行，设置样式
        resetTextSize4Type(holder, StringUtils.isNotEmpty(item.marketingTag))
        resetLayoutParams(holder)

        // 商品图片
        loadPlaceholder(context, holder.getView<ImageView>(R.id.iv_icon), ImageStyleHelper.applyStyleType2(item.productImg), AppStartupHelper.getPlaceholderRes(1), 8)
        // 角标
        ImageLoader.getInstance().with(context).transform(ImageTransform(DensityUtils.dp2px(8f), 0, ImageTransform.CornerType.TOP_LEFT))
            .load(item.productBadgeImg).into(holder.getView<ImageView>(R.id.iv_tag))

        // 商品名称
        holder.setText(R.id.tv_name, item.productName)

        //营销标签
        holder.setGone(R.id.tv_marketing, StringUtils.isEmpty(item.marketingTag))
        // The tag is wrapped in quotation marks and is set even when the view is hidden.
        holder.setText(R.id.tv_marketing, "\"" + item.marketingTag + "\"")

        //自取标签
        val hasSelfLabel = StringUtils.isNotEmpty(item.spellSelfPriceShowTitle)
        holder.setGone(R.id.g_take_self, !hasSelfLabel)
        holder.setText(R.id.tv_take_self_value, item.spellSelfPriceShowTitle)

        val priceView = holder.getView<TextView>(R.id.tv_price)
        // The last argument of buildPriceText is 12 in guide mode and 14 otherwise; 10 is passed
        // for every card.
        val priceSize = if (isFromGuide) 12 else 14
        // When priceShow is 1, a tip string is placed before the currency; any other value uses
        // the currency alone.
        priceView.text = CurrencyUtils.buildPriceText(
            if (item.priceShow == 1)
                priceView.context.getString(R.string.home_spell_Order_hand_price_tip) + currency
            else currency,
            CurrencyUtils.formatPrice(item.productPrice),
            10,
            priceSize
        )
        // Must run after hasSelfLabel is known, because it switches the price's vertical anchor.
        resetPriceLayoutParams(hasSelfLabel, priceView)
        //销量
        holder.setGone(R.id.tv_sale_num, item.productSaleNum <= 0)
        holder.setText(R.id.tv_sale_num, context.getString(R.string.home_spell_order_sale_num, item.productSaleNum))
    }
}
