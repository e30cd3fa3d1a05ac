/*
 * Binds product rows in a vertical menu list. convert draws the image, description, price,
 * original price, purchase limit and separator line. bindLiveData observes the cart count for the
 * row's shop and product, so the title and added-to-cart flag refresh on their own whenever the
 * cart changes. Price and limit text come from a lazily created EnStoreHomeHelper built on the
 * host activity, priced in the mutable currency field. The class is marked deprecated in favour of
 * EnStoreHomeVProductBinder.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter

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

/**
 * 竖向菜单商品列表适配器
 */
@Deprecated(
    "to use EnStoreHomeVProductBinder",
    replaceWith = ReplaceWith(
        "com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder.EnStoreHomeVProductBinder"
    )
)
open class EnStoreHomeVMenuAdapter<D : ProductBean>(var currency: String?, val baseView: BaseAnalyticsActivity<*, *>)
    : BaseLifecycleQuickAdapter<D, BaseLifecycleViewHolder>(R.layout.item_recycler_en_store_home_dishes_info) {

    /**
     * Created on first use inside convert, and one instance serves every row of the adapter.
     */
    private val enStoreHomeHelper by lazy { EnStoreHomeHelper(baseView) }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: D) {
        val cartDataLiveData = CartCacheDaoManager.getInstance().getCartProductNum(item.shopId, item.getProductId())
        // The title and cart flag are set only from this lifecycle-bound observer, never from
        // convert.
        cartDataLiveData.observe(holder) {
            showProductName(holder, item, it)
        }
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: D) {
        showProductImage(holder, item)
        holder.setText(R.id.tv_item_en_store_dishes_desc, item.productDesc)
        // A null or empty description hides the view as well as clearing its text.
        holder.setGone(R.id.tv_item_en_store_dishes_desc, item.productDesc.isNullOrEmpty())
        holder.setText(R.id.tv_item_en_store_dish_price, enStoreHomeHelper.generalProductPrice(item, currency))
        showProductOrgPrice(item, holder);
        showLimit(item, holder)
        holder.setGone(R.id.tv_item_en_store_dish_exclusive, item.promoteType != 4)


        // 显示菜单横线
        holder.setGone(R.id.v_line, holder.bindingAdapterPosition == itemCount-1);
    }

    /**
     * 显示加入购物车标记
     */
    private fun showAddCarFlag(addNum: Int, helper: BaseViewHolder) {
        // setVisible keeps the flag's layout space when the count is zero or less.
        helper.setVisible(R.id.v_en_store_choose_flag, addNum > 0)
    }

    /**
     * 显示限购信息
     */
    private fun showLimit(item: ProductBean, helper: BaseViewHolder) {
        val limit = enStoreHomeHelper.generateLimitString(item)
        helper.setText(R.id.tv_item_en_store_dish_limit, limit)
        helper.setGone(R.id.tv_item_en_store_dish_limit, limit.isEmpty())
    }

    /**
     * 显示商品图片
     */
    open fun showProductImage(holder: BaseViewHolder, item: D) {
        ToolGlide.loadRoundImageWithThumbnail(context,
            holder.getView(R.id.iv_item_en_store_dish_pic),
            ImageStyleManager.createProductThumbnailUrl(item.productImg),
            BusinessCommon.getDefaultShape(1),
            6)
    }

    /**
     * 显示商品名称、加入购物车商品数量
     */
    private fun showProductName(helper: BaseViewHolder, item: D , addNum: Int) {
        val productName = ToolText.getSafeText(item.productName)
        helper.setText(R.id.tv_item_en_store_dishes_title,
            if (addNum > 0) addNum.toString() + "x " + productName
            else productName
        )

        showAddCarFlag(addNum, helper)
    }

    /**
     * 显示商品原价格
     */
    private fun showProductOrgPrice(item: ProductBean, helper: BaseViewHolder) {
        val productPrice = BusinessPrice.parseMoneyWithCurrency(currency, item.orgProductPrice)

        helper.setText(R.id.tv_item_en_store_dish_org_price, productPrice)
        // The original price is shown only when it is strictly above the sale price, for example
        // 12.00 over 9.50; equal prices keep the view invisible but still laid out.
        helper.setVisible(R.id.tv_item_en_store_dish_org_price , item.orgProductPrice > item.productPrice)
    }


}
