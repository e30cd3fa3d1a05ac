/*
 * Binds ProductBean items into item_recycler_en_store_home_new_cell cells that show the image,
 * name, current price and original price. The static fields are set in convert. The name is
 * written only from bindLiveData, which observes the product's cart count with the view holder as
 * LifecycleOwner, so the title changes whenever that count changes. Both price texts use the
 * currency passed to the constructor: the current price is formatted by a lazily created
 * EnStoreHomeHelper, and the original price by BusinessPrice.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageStyleManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreHomeHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.ToolText

class EnStoreHomeHMenuAdapter(val currency: String?, val baseView: BaseAnalyticsActivity<*, *>) :
    BaseLifecycleQuickAdapter<ProductBean, BaseLifecycleViewHolder>(
        R.layout.item_recycler_en_store_home_new_cell
    ) {
    /**
     * The helper is built from baseView on its first use in convert, not when the adapter is
     * constructed.
     */
    private val enStoreHomeHelper by lazy { EnStoreHomeHelper(baseView) }
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        // The count is looked up by shopId and productId. Every emitted value reruns
        // showProductTitle, and the observation is bound to the holder as LifecycleOwner.
        CartCacheDaoManager.getInstance().getCartProductNum(item.shopId, item.productId)
            .observe(holder, { v -> showProductTitle(holder, item, v) })
    }

    /**
     * The name text is not set here, because bindLiveData's observer fills it in.
     */
    override fun convert(holder: BaseLifecycleViewHolder, item: ProductBean) {
        showProductImg(item, holder)
        holder.setText(
            R.id.tv_item_en_store_dish_price,
            enStoreHomeHelper.generalProductPrice(item, currency)
        )
        showProductOrgPrice(item, holder)
    }

    private fun showProductImg(item: ProductBean, holder: BaseViewHolder) {
        val ivItemEnStoreDishPic = holder.getView<ImageView>(R.id.iv_item_en_store_dish_pic)
        val productImg = item.productImg
        // The URL is the product thumbnail built from productImg, loaded as a rounded image with
        // the shape from BusinessCommon.getDefaultShape(1).
        ToolGlide.loadRoundImageWithThumbnail(context,
            ivItemEnStoreDishPic,
            ImageStyleManager.createProductThumbnailUrl(productImg),
            BusinessCommon.getDefaultShape(1),
            6
        )
    }

    private fun showProductTitle(holder: BaseViewHolder, item: ProductBean, addNum: Int) {
        val productName = ToolText.getSafeText(item.productName)
        // For example, addNum 2 and the name Noodles give "2x Noodles". A count of zero or below
        // shows the bare name.
        val tvText = if (addNum > 0) {
            "${addNum}x $productName"
        } else productName
        holder.setText(R.id.tv_item_em_store_dish_name, tvText)
    }

    private fun showProductOrgPrice(item: ProductBean, holder: BaseViewHolder) {
        // The original price text is set every time, even when the view ends up hidden.
        val itemEnStoreDishOrgPriceText =
            BusinessPrice.parseMoneyWithCurrency(currency, item.orgProductPrice)
        holder.setText(
            R.id.tv_item_en_store_dish_org_price,
            itemEnStoreDishOrgPriceText
        )
        // The view shows only when orgProductPrice is strictly greater than productPrice, for
        // example 12.0 against 9.5. When the two are equal or the original is lower, it is made
        // invisible but keeps its layout space.
        holder.setVisible(
            R.id.tv_item_en_store_dish_org_price,
            item.orgProductPrice > item.productPrice
        )
    }
}
