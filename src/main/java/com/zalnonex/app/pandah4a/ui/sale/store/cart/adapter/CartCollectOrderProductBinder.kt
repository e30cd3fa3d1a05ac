/*
 * Binds one product row in the cart's collect-order list: the base store product binder fills the
 * common fields, and this binder then overwrites the sale price and sets the purchase-limit and
 * delivery-restriction labels from the ProductBean. Rows use their own layout, inflated in
 * onCreateViewHolder, and getModuleName returns a fixed label string.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.binder.BaseStoreProductBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ToolView

class CartCollectOrderProductBinder(
    baseView: IBaseView<*>, onCountChangedListener: GoodsCountControllerView.OnCountChangedListener
) : BaseStoreProductBinder(
    baseView, onCountChangedListener
) {
    /**
     * super.convert must run first, because the price text set below replaces whatever the base
     * binder wrote to the same view.
     */
    override fun convert(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        super.convert(holder, data)
        val bean: ProductBean = data.productBean
        // The price string is parsed into a number and formatted with the bean's currency, with 12
        // and 16 passed through to BusinessPrice as given.
        holder.setText(R.id.tv_item_store_product_content_sale_price,
            BusinessPrice.processPriceShow(
                bean.currency, BusinessPrice.parsePrice(bean.productPrice), 12, 16
            ))

        processLimitView(holder, bean.limitNum)

        val resId = BusinessProduct.getProductDeliveryLimitedLabelRes(bean.pickUpType)
        // A resource id of zero or less means there is no label, so the view is hidden and its
        // text is left unchanged.
        ToolView.toggle(resId > 0, holder.getView(R.id.tv_item_store_product_content_delivery))
        if (resId > 0) {
            holder.setText(R.id.tv_item_store_product_content_delivery, resId)
        }
    }

    override fun getModuleName(): String {
        return "凑单菜单"
    }

    /**
     * 处理限制购买信息
     *
     * @param holder
     * @param limitNum 限制数量
     */
    private fun processLimitView(holder: BaseLifecycleViewHolder, limitNum: Int) {
        val tvLimit: CustomSpaceTextView = holder.getView(R.id.tv_item_store_product_content_limit)
        // The text is formatted even when limitNum is zero, but the view is hidden in that case;
        // with limitNum 3 the label is shown and formatted with 3.
        ToolView.toggle(limitNum > 0, tvLimit)
        tvLimit.text = tvLimit.context.getString(R.string.product_detail_limit_buy_label, limitNum)
    }

    /**
     * attachToRoot is false, so the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_recycler_cart_collection_order_product, parent, false
        )
        return BaseLifecycleViewHolder(rootView)
    }
}
