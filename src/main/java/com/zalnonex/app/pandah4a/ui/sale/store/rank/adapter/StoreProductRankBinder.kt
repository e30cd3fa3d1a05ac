/*
 * Binds product rows for a ranked list. It reuses StoreProductVBinder's row and adds a numbered
 * rank badge, a rounded white background and a chosen sale price color. convert lets the base
 * binder fill the row first, then applies these changes over it. bindLiveData ties the row's
 * add/count view to the cart quantity for the product, using the holder as lifecycle owner, and
 * also shows the countdown views.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.rank.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.binder.StoreProductVBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

class StoreProductRankBinder(baseView: IBaseView<*>, onCountChangedListener: GoodsCountControllerView.OnCountChangedListener) :
    StoreProductVBinder(baseView, onCountChangedListener) {

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        val shopId = item.shopId
        // The cart count is looked up by both shop id and product id, and GoodsCartNumObserver
        // pushes each new value into the add control.
        CartCacheDaoManager.getInstance().getCartProductNum(shopId, item.productBean.productId)
            .observe(
                holder, GoodsCartNumObserver(
                    holder.getView(R.id.num_item_store_product_content_add)
                )
            )
        showCountDownTimeViews(holder, item)
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        // Super runs first so that the background, badge and price color set below replace
        // whatever the base binder applied.
        super.convert(holder, data)
        holder.itemView.setBackgroundResource(R.drawable.bg_rect_ffffff_radius_12)
        showRankTipView(holder)
        var priceColorRes = R.color.theme_sale_price
        // The red price is used only when the product has a newcomer tip label and the
        // product-info AB test is on. Otherwise the theme sale price color stays.
        val isNeedProcessNewcomer = BusinessProduct.hasNewcomerTipLabel(data.productBean) && PropertiesConfig.isProductInfoABTest()
        if (isNeedProcessNewcomer) {
            priceColorRes = R.color.c_f73b3b
        }
        (holder.getView<TextView>(R.id.tv_item_store_product_content_sale_price) as TextView).setTextColor(
            ContextCompat.getColor(context, priceColorRes)
        )
    }

    private fun showRankTipView(holder: BaseLifecycleViewHolder) {
        // The label view may be missing from the layout, so the nullable lookup is used before
        // hiding it.
        ToolView.hideView(holder.getViewOrNull<View>(R.id.tv_item_store_product_content_label))
        val fmRank = holder.getView<FrameLayout>(R.id.fl_item_store_product_content_rank)
        ToolView.showView(fmRank)
        // Recycled holders still carry the badge from an earlier bind. Without clearing, badges
        // would pile up in the frame.
        fmRank.removeAllViews()
        // The adapter position is zero-based, so position 0 is shown as rank 1.
        val rankNum = holder.bindingAdapterPosition

        var layoutParams: FrameLayout.LayoutParams
        // Positions 0 to 2 get a 28x32 dp badge from the first-three layout. Later positions get
        // 24x28 dp, so position 4 shows "5" in the smaller badge.
        if (rankNum < 3) {
            layoutParams = FrameLayout.LayoutParams(ToolSize.dp2px(28f), ToolSize.dp2px(32f))
        } else {
            layoutParams = FrameLayout.LayoutParams(ToolSize.dp2px(24f), ToolSize.dp2px(28f))
        }
        val tipView = if (rankNum < 3) {
            createFirstThreeTipView(rankNum)
        } else {
            createOtherRankTipView(rankNum)
        }
        fmRank.addView(tipView, layoutParams)
    }

    private fun createFirstThreeTipView(rankNum: Int): View {
        val firstThreeTipView =
            LayoutInflater.from(context).inflate(R.layout.layout_product_rank_first_three_tip, null)
        val rankTextView = firstThreeTipView.findViewById<TextView>(R.id.tv_rank_num)
        // Converts the zero-based position to the one-based rank shown to users.
        rankTextView.text = (rankNum + 1).toString()
        return firstThreeTipView
    }

    private fun createOtherRankTipView(rankNum: Int): View {
        // Works like createFirstThreeTipView but inflates the layout for ranks four and above.
        val firstThreeTipView = LayoutInflater.from(context).inflate(R.layout.layout_product_rank_other_tip, null)
        val rankTextView = firstThreeTipView.findViewById<TextView>(R.id.tv_rank_num)
        rankTextView.text = (rankNum + 1).toString()
        return firstThreeTipView
    }
}
