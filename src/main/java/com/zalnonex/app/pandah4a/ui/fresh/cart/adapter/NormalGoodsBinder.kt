/*
 * Binds one ordinary goods row in the cart. The row's background, margins and bottom divider are
 * chosen by looking at the adapter items directly before and after it, so that consecutive goods
 * rows join into one rounded card. Because of this, a row's shape is only correct if it is rebound
 * whenever its neighbours change. The row then fills in name, spec, best-before hint, image,
 * prices, quantity controller and several optional labels. The count-change listener and the chain
 * helper are passed in through the constructor and shared by every row, so quantity edits leave
 * this binder through them. Goods with specialTopicType 6 or 9 count as promotion items and are
 * grouped by different rules.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.adapter

import android.graphics.Paint
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.BusinessLanvaRio
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor.FreshAddCartChainHelper
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartCombineSaleTitleModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartNormalTitleModel
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsPromotionLimitBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 普通的商品条目
 */
class NormalGoodsBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: FreshAddCartChainHelper,
) : QuickItemBinder<NormalShopCartBean>() {

    override fun getLayoutId() = R.layout.item_recycler_cart_normal_goods

    override fun convert(holder: BaseViewHolder, shopCartBean: NormalShopCartBean) {
        // getBackgroundRes is called first because, besides returning the drawable, it also sets
        // the item margins and the bottom divider.
        holder.itemView.background = ContextCompat.getDrawable(
            context, getBackgroundRes(holder, shopCartBean)
        )

        holder.setText(R.id.tv_goods_name, shopCartBean.goodsName)
            .setText(R.id.tv_goods_sku, shopCartBean.specValue)
            .setGone(R.id.tv_goods_sku, ToolText.isNullOrEmpty2(shopCartBean.specValue))
            .setGone(R.id.tv_bbd_hint, ToolText.isNullOrEmpty2(shopCartBean.expireDate))
            .setText(
                R.id.tv_bbd_hint,
                context.getString(R.string.bbd_goods_hint, shopCartBean.expireDate)
            )

        // The image is loaded with 6dp rounded corners, and a default thumbnail drawable is shown
        // until it arrives.
        ImageLoader.getIns().with(context).load(shopCartBean.goodsPic)
            .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, 6))
            .transform(CornersTransformation(ToolSize.dp2px(6f)))
            .into(holder.getView<ImageView>(R.id.iv_goods))

        setGoodsPrice(holder, shopCartBean)
        setGoodsNum(holder, shopCartBean)

        holder.setGone(
            R.id.tv_goods_label, ToolText.isEmptyOrNull(shopCartBean.tobaccoAlcoholDesc)
        ).setText(R.id.tv_goods_label, shopCartBean.tobaccoAlcoholDesc)

            .setGone(
                R.id.tv_pre_sale_time, ToolText.isEmptyOrNull(shopCartBean.deliveryTimeText)
            )
            .setText(R.id.tv_pre_sale_time, shopCartBean.deliveryTimeText)

        val promotionLimitBean: GoodsPromotionLimitBean? = shopCartBean.preferentialMutualExclusion
        // The limit notice is hidden when there is no bean, when isAvailable is true, or when the
        // description is empty; its text is only set when a bean exists.
        holder.setGone(
            R.id.tv_promotion_limit, promotionLimitBean == null
                    || promotionLimitBean.isAvailable
                    || ToolText.isNullOrEmpty2(promotionLimitBean.description)
        )
        if (promotionLimitBean != null) {
            holder.setText(R.id.tv_promotion_limit, promotionLimitBean.description)
        }

        // When specialTopicType is 9, setVisible hides the counter as INVISIBLE, unlike setGone,
        // so its space is kept. The pre-sale label is shown only when goodsType is 8.
        holder.setVisible(
            R.id.gccv_cart_count,
                   shopCartBean.specialTopicType != 9
        )
            .setGone(
                R.id.pre_sale_label, shopCartBean.goodsType != 8
            )
    }

    private fun setGoodsNum(holder: BaseViewHolder, normalShopCartListBean: NormalShopCartBean) {
        val goodsCount = normalShopCartListBean.goodsCount
        val stock = normalShopCartListBean.stock
        val goodsType = normalShopCartListBean.goodsType
        // BusinessLanvaRio decides from count, stock and goods type whether adding more is
        // allowed, and the add button is disabled when it is not.
        val clickable = BusinessLanvaRio.isAddCartClickable(
            goodsCount, stock,
            goodsType,
        )
        val goodsCountView = holder.getView<GoodsCountControllerView>(R.id.gccv_cart_count)
        // The controller is given the goods first, then the shared chain, the listener, the
        // add-button state and the current count. It is also marked as having no SKU choice.
        goodsCountView.setGoods(normalShopCartListBean)
            .setChain(interceptorChainHelper.chain)
            .setOnCountChangedListener(onCountChangedListener)
            .setAddDisabled(!clickable)
            .setCount(normalShopCartListBean.goodsCount)
            .setSoldOut(false)

        // The whole purchase-limit block is removed when restrictionText is empty.
        holder.setGone(
            R.id.cl_limit_num_can_buy,
            ToolText.isNullOrEmpty2(normalShopCartListBean.restrictionText)
        )
        holder.setText(R.id.tv_limit_can_buy, normalShopCartListBean.restrictionText)
    }

    private fun setGoodsPrice(holder: BaseViewHolder, normalShopCartListBean: NormalShopCartBean) {
        val price = normalShopCartListBean.price
        val originalPrice = normalShopCartListBean.originalPrice

        // The main price is drawn in c_ff4622 only when there is no estimated price. When there is
        // one, the main price falls back to theme_font so that the estimated line stands out.
        holder.setText(
            R.id.tv_goods_price,
            BusinessFreshPrice.buildPriceString(
                price, originalPrice, normalShopCartListBean.currency
            )
        ).setTextColorRes(
            R.id.tv_goods_price,
            if (ToolText.isNullOrEmpty2(normalShopCartListBean.estimatedPrice)) {
                R.color.c_ff4622
            } else {
                R.color.theme_font
            }
        )

        if (ToolText.isNotEmpty2(normalShopCartListBean.estimatedPrice)) {
            val spannableString = BusinessFreshPrice.buildPriceString(
                normalShopCartListBean.estimatedPrice, normalShopCartListBean.currency
            )
            // The suffix gets a leading space and is drawn at 80% size. The exclusive span stops
            // that size from reaching any text added later.
            spannableString.append(
                " " + context.getString(R.string.estimated_unit_price_cart),
                RelativeSizeSpan(0.8f),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            holder.setText(R.id.tv_estimated_price, spannableString)
        }

        // For example, when estimatedPrice is "2.10", the estimated line is shown, the main price
        // uses theme_font, and the struck-through original price is hidden by the toggle below.
        holder.setGone(
            R.id.tv_estimated_price, ToolText.isNullOrEmpty2(normalShopCartListBean.estimatedPrice)
        )

        val tvGoodsOriginalPrice = holder.getView<TextView>(R.id.tv_goods_original_price)
        // The currency and originalPrice are simply joined with no separator. For example, "£" and
        // "3.50" give "£3.50".
        tvGoodsOriginalPrice.text = String.format(
            "%s%s", normalShopCartListBean.currency, normalShopCartListBean.originalPrice
        )
        tvGoodsOriginalPrice.paint.flags = tvGoodsOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The original price is toggled on only when BusinessFreshPrice reports a strike-through
        // price and there is no estimated price.
        ToolView.toggle(
            BusinessFreshPrice.hasStrikeThroughPrice(price, originalPrice) && ToolText.isNullOrEmpty2(
                normalShopCartListBean.estimatedPrice
            ), tvGoodsOriginalPrice
        )
    }

    /**
     * The shapes are checked in order (all corners, top, bottom, then plain) and the first match
     * wins. A top margin of 8dp is given only to rows that open a card. The bottom divider is
     * shown only when another row continues the same card. For example, a plain goods row between
     * a title and another goods row fails all three checks, so it gets the plain background, no
     * top margin and a visible divider.
     */
    private fun getBackgroundRes(holder: BaseViewHolder, shopCartBean: NormalShopCartBean): Int {
        return when {
            isAllRoundCorner(holder, shopCartBean) -> {
                setItemMargins(holder, true)
                holder.setVisible(R.id.v_line_bottom, false)
                R.drawable.bg_ripple_ffffff_rect_10
            }
            isTopRoundCorner(holder, shopCartBean) -> {
                setItemMargins(holder, true)
                holder.setVisible(R.id.v_line_bottom, true)
                R.drawable.bg_ripple_ffffff_top_radius_10
            }
            isBottomRoundCorner(holder, shopCartBean) -> {
                setItemMargins(holder, false)
                holder.setVisible(R.id.v_line_bottom, false)
                R.drawable.bg_ripple_ffffff_bottom_radius_10
            }
            else -> {
                setItemMargins(holder, false)
                holder.setVisible(R.id.v_line_bottom, true)
                R.drawable.bg_ripple_ffffff
            }
        }
    }

    /**
     * A row gets all four corners when it stands alone. It must not be a promotion item. It must
     * either follow a promotion goods row or follow something that is neither a goods row nor a
     * title. It must also not be followed by a goods row. getItemOrNull yields null beyond either
     * end of the list, so the first and last rows still pass the type checks.
     */
    private fun isAllRoundCorner(
        holder: BaseViewHolder,
        shopCartBean: NormalShopCartBean,
    ): Boolean {
        if (isPromotion(shopCartBean)) {
            return false
        }
        val lastItem = adapter.getItemOrNull(holder.bindingAdapterPosition - 1)
        val nextItem = adapter.getItemOrNull(holder.bindingAdapterPosition + 1)
        return if (lastItem is NormalShopCartBean) {
            isPromotion(lastItem) && nextItem !is NormalShopCartBean
        } else {
            lastItem !is CartCombineSaleTitleModel && lastItem !is CartNormalTitleModel
                    && nextItem !is NormalShopCartBean
        }
    }

    /**
     * This is the mirror of isAllRoundCorner, except that a goods row must follow. Such a row
     * opens a card that later rows continue.
     */
    private fun isTopRoundCorner(holder: BaseViewHolder, shopCartBean: NormalShopCartBean): Boolean {
        if (isPromotion(shopCartBean)) {
            return false
        }
        val lastItem = adapter.getItemOrNull(holder.bindingAdapterPosition - 1)
        val nextItem = adapter.getItemOrNull(holder.bindingAdapterPosition + 1)
        return if (lastItem is NormalShopCartBean) {
            isPromotion(lastItem) && nextItem is NormalShopCartBean
        } else {
            lastItem !is CartCombineSaleTitleModel && lastItem !is CartNormalTitleModel
                    && nextItem is NormalShopCartBean
        }
    }

    /**
     * Type 9 always closes its own card. A type 6 row closes the card unless the next item is also
     * a type 6 goods row, so a run of type 6 rows shares one card. Any other row closes the card
     * when it follows a goods or title row and no goods row comes next. For example, in [title, A,
     * B, footer], B follows goods A and precedes a non-goods item, so B gets the bottom corners.
     */
    private fun isBottomRoundCorner(
        holder: BaseViewHolder,
        shopCartBean: NormalShopCartBean,
    ): Boolean {
        if (shopCartBean.specialTopicType == 9) {
            return true
        }
        val nextItem = adapter.getItemOrNull(holder.bindingAdapterPosition + 1)
        if (shopCartBean.specialTopicType == 6) {
            if (nextItem is NormalShopCartBean
                && nextItem.specialTopicType == 6
            ) {
                return false
            }
            return true
        }
        val lastItem = adapter.getItemOrNull(holder.bindingAdapterPosition - 1)
        return if (lastItem is NormalShopCartBean || lastItem is CartCombineSaleTitleModel || lastItem is CartNormalTitleModel) {
            nextItem !is NormalShopCartBean
        } else {
            false
        }
    }

    /**
     * The side margins are always 12dp and the bottom margin is always 0; only the top margin
     * switches between 8dp and 0. The params are reassigned to the view so that the new margins
     * trigger a layout pass.
     */
    private fun setItemMargins(holder: BaseViewHolder, isNeedTopMargin: Boolean) {
        val lp = holder.itemView.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.setMargins(
                ToolSize.dp2px(12F),
                ToolSize.dp2px(if (isNeedTopMargin) 8F else 0F),
                ToolSize.dp2px(12F),
                0,
            )
            holder.itemView.layoutParams = lp
        }
    }

    /**
     * specialTopicType values 6 and 9 are the only ones treated as promotion items in the corner
     * logic above.
     */
    private fun isPromotion(cartBean: NormalShopCartBean) =
        cartBean.specialTopicType == 6 ||
                cartBean.specialTopicType == 9
}
