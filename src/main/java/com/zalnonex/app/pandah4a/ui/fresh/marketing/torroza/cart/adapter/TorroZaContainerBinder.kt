/*
 * Binds one meal-deal row in the meal-deal cart dialog list: picture, name, optional pre-sale
 * delivery text, price, optional discount and a count control. The owner passes in the count
 * listener and the add-cart chain helper, so each row's count control runs through the same chain
 * and reports to the same listener. The thumbnail and corner transformation are built once per
 * binder and reused for every row.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.adapter

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor.FreshAddCartChainHelper
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

class TorroZaContainerBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: FreshAddCartChainHelper
) : QuickItemBinder<SyneNoContainerBean>() {

    /**
     * Lazy, so context is read only on first bind, when this binder is already attached to an
     * adapter.
     */
    private val defaultGoodsThumbnail: RequestBuilder<Drawable> by lazy {
        BusinessGlide.getDefaultThumbnail(context, ToolSize.dp2px(6f))
    }

    private val defaultGoodsTransformation: CornersTransformation by lazy {
        CornersTransformation(ToolSize.dp2px(6f))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_meal_deal_cart_dialog_container
    }

    override fun convert(holder: BaseViewHolder, data: SyneNoContainerBean) {
        ImageLoader.getIns()
            .with(context)
            .load(data.goodsPic)
            .thumbnail4Drawable(defaultGoodsThumbnail)
            .transform(defaultGoodsTransformation)
            .into(holder.getView(R.id.iv_meal_deal))
        holder.setText(R.id.tv_meal_deal_name, data.goodsName)
        holder.setText(R.id.tv_pre_sale_time, data.deliveryTimeText)
        // The text is set first and then hidden when isNullOrEmpty2 reports it empty, so a
        // recycled row never shows stale delivery text.
        holder.setGone(R.id.tv_pre_sale_time, ToolText.isNullOrEmpty2(data.deliveryTimeText))
        // The main label shows price, and falls back to originalPrice only when price is empty.
        holder.setText(
            R.id.tv_meal_deal_price, BusinessFreshPrice.buildPriceString(
                if (ToolText.isEmptyOrNull(data.price)) data.originalPrice else data.price, data.currency
            )
        )
        holder.setText(
            R.id.tv_discount_content, BusinessFreshPrice.buildPriceString(
                data.preferentialPrice,
                data.currency
            )
        )
        // The discount text is always set, but its whole group is hidden when preferentialPrice is
        // empty.
        holder.setGone(R.id.group_discount, ToolText.isNullOrEmpty2(data.preferentialPrice))
        // Only the row at position 0 hides its top divider, so the list doesn't open with a line.
        holder.setGone(R.id.v_divider_top, holder.bindingAdapterPosition == 0)
        setGoodsNum(holder, data)
    }


    /**
     * Wires the count view in order: goods, chain, listener, then the current count from
     * goodsCount. Meal deals are marked as having no SKU choice.
     */
    private fun setGoodsNum(holder: BaseViewHolder, syneNoBean: SyneNoContainerBean) {
        val goodsCountView = holder.getView<GoodsCountControllerView>(R.id.gccv_cart_count)
        goodsCountView
            .setGoods(syneNoBean)
            .setChain(interceptorChainHelper.chain)
            .setOnCountChangedListener(onCountChangedListener)
            .setCount(syneNoBean.goodsCount)
            .setSoldOut(false)
    }
}
