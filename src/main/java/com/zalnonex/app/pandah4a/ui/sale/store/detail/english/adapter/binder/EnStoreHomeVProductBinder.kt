/*
 * Binds a product row of the English store home list. In convert it shows the image, description,
 * price, original price, purchase limit, exclusive-price tag and divider from the model. The
 * product name and the in-cart marker are set only by an observer of this shop and product's cart
 * count, registered in bindLiveData with the holder as owner, so they follow cart changes while
 * the row is bound.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageStyleManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreHomeHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean

/**
 * <p>
 *产品条目
 * </p>
 *
 */
class EnStoreHomeVProductBinder(

    val baseView: BaseAnalyticsActivity<*,*>,
) : BaseLifecycleItemBinder<EnStoreHomeProductModel, BaseLifecycleViewHolder>() {


    /**
     * Created on first use, then shared by every row this binder binds.
     */
    private val enStoreHomeHelper: EnStoreHomeHelper by lazy {
        EnStoreHomeHelper(baseView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val extView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recycler_en_store_home_dishes_info, parent, false)
        return BaseLifecycleViewHolder(extView)
    }

    /**
     * Each emitted cart count rewrites this row's title and in-cart marker.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: EnStoreHomeProductModel) {
        val product = item.product
        CartCacheDaoManager.getInstance().getCartProductNum(product.shopId, product.productId)
            .observe(holder) {
                showProductName(holder, product, it)
            }
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: EnStoreHomeProductModel) {
        super.convert(holder, data)
        val product = data.product
        showProductImage(holder, product)
        holder.setText(R.id.tv_item_en_store_dishes_desc, product.productDesc)
        holder.setGone(R.id.tv_item_en_store_dishes_desc, product.productDesc.isNullOrEmpty())
        holder.setText(
            R.id.tv_item_en_store_dish_price,
            enStoreHomeHelper.generalProductPrice(product, data.currency)
        )
        showProductOrgPrice(data,holder)
        showLimit(product, holder)
        // promoteType 4: exclusive price
        holder.setGone(
            R.id.tv_item_en_store_dish_exclusive,
            data.product.promoteType != 4
        )
        // The divider under the row is dropped for the last product of a menu.
        holder.setGone(R.id.v_line,data.isMenuLastProduct)
    }

    private fun showAddCarFlag(addNum: Int, holder: BaseViewHolder) {
        // setVisible keeps the marker's space when it is hidden, so the row does not shift as the
        // count drops to zero and back.
        val flag = addNum > 0
        holder.setVisible(R.id.v_en_store_choose_flag, flag)
    }


    /**
     * 产品限购数量生成
     */
    private fun showLimit(item: ProductBean, holder: BaseViewHolder) {
        // An empty limit string takes the limit view out of the layout.
        val limit = enStoreHomeHelper.generateLimitString(item)
        holder.setText(R.id.tv_item_en_store_dish_limit, limit)
        holder.setGone(R.id.tv_item_en_store_dish_limit, limit.isEmpty())
    }

    /**
     * 设置产品图
     */
    private fun showProductImage(holder: BaseViewHolder, item: ProductBean) {
        val image = item.productImg
        // Loads the thumbnail URL built from the product image, not the full image, into the
        // picture view as a rounded image.
        ToolGlide.loadRoundImageWithThumbnail(
            context,
            holder.getView(R.id.iv_item_en_store_dish_pic),
            ImageStyleManager.createProductThumbnailUrl(image),
            BusinessCommon.getDefaultShape(1),
            6
        )
    }

    /**
     * 设置产品名
     */
    private fun showProductName(holder: BaseViewHolder, item: ProductBean, addNum: Int) {
        val productName = item.productName
        // Prefixes the cart count when it is positive: a count of 2 on "Soup" gives "2x Soup",
        // while 0 leaves the plain name.
        holder.setText(
            R.id.tv_item_en_store_dishes_title,
            if (addNum > 0) "${addNum}x $productName" else productName
        )
        showAddCarFlag(addNum, holder)
    }

    /**
     * 商品原价显示
     */
    private fun showProductOrgPrice(data: EnStoreHomeProductModel, holder: BaseViewHolder){
        val item = data.product
        val productPrice = BusinessPrice.parseMoneyWithCurrency(data.currency,item.orgProductPrice)
        holder.setText(R.id.tv_item_en_store_dish_org_price,productPrice)
        // The original price is always formatted but shown only when it is above the current
        // price, for example 12.00 over 10.00; an equal or lower one stays invisible and keeps its
        // space.
        holder.setVisible(R.id.tv_item_en_store_dish_org_price,item.orgProductPrice>item.productPrice)
    }

    companion object {
        const val BUY_LIMIT_MIN = 1
    }


}
