/*
 * Binds one product row in a cart list of extra products to add to the order, on top of the shared
 * store-product adapter it extends. onCreateViewHolder inflates this list's own row layout.
 * convert lets the base class bind the row first, then overwrites the sale price and sets the
 * purchase limit, pick-up label and member price from the row's ProductBean. The private helpers
 * each set a view's visibility from one value and then fill in its text.
 */
package app.cart.orderproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.cart.actions.PickUpTypes
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.store.product.AbstractStoreProductAdapter
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils

class OrderProductProvider(baseView: BaseView<*>, onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener) :
    AbstractStoreProductAdapter(baseView, onCountChangedListener) {
    override fun getModuleName(): String {
        return "凑单菜单"
    }

    /**
     * attachToRoot is false because the RecyclerView adds the item view itself; attaching here
     * would add it to the parent twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.item_recycler_cart_collection_order_product,
                parent,
                false
            )
        )
    }

    override fun convert(helper: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        // The base binding must run first so the fields set below replace anything it wrote to the
        // same views.
        super.convert(helper, data)
        val p = data.productBean
        helper.setText(
            ViewIds.tv_item_store_product_content_sale_price, PriceFormatter.buildSimplePriceSpan(
                p.currency,
                PriceFormatter.formatCentsInt(p.productPrice),
                12,
                16
            )
        )
        bindLimitNum(helper, p.limitNum)
        // A result of 0 or less means this pick-up type has no label, so the view is hidden and
        // setText is skipped, since it would otherwise get an invalid resource id.
        val resId = PickUpTypes.getPickUpTypeLabelRes(p.pickUpType)
        ViewUtils.setViewsVisibleIf(resId > 0, helper.getView(ViewIds.tv_item_store_product_content_delivery))
        if (resId > 0) {
            helper.setText(ViewIds.tv_item_store_product_content_delivery, resId)
        }
        bindMemberPrice(helper, p)
    }

    /**
     * The view is shown only for a positive limit, but its text is always set, so a hidden view
     * still holds the label formatted with 0.
     */
    private fun bindLimitNum(helper: BaseLifecycleViewHolder, limitNum: Int) {
        val tv = helper.getView<CustomSpaceTextView>(ViewIds.tv_item_store_product_content_limit)
        ViewUtils.setViewsVisibleIf(limitNum > 0, tv)
        tv.text = tv.context.getString(StringIds.product_detail_limit_buy_label, limitNum)
    }

    /**
     * The style is applied even when the label ends up hidden, with level 0 when there is no
     * discount info. Missing discount info counts as price -1, so the label is hidden; a member
     * price of 0 still counts as present. For example, productPrice 0 shows the label and
     * productPrice null hides it.
     */
    private fun bindMemberPrice(helper: BaseLifecycleViewHolder, p: ProductBean) {
        val tv = helper.getView<TextView>(ViewIds.tv_non_member_price_label)
        MemberBenefitLabelHelper.applyPriceLabelStyle(tv, p.memberDiscountInfo?.memberLevel ?: 0)
        val hasMemberPrice = (p.memberDiscountInfo?.productPrice ?: -1) >= 0
        ViewUtils.setViewsVisibleIf(hasMemberPrice, helper.getView(ViewIds.tv_non_member_price_label))
        if (hasMemberPrice) {
            helper.setText(
                ViewIds.tv_non_member_price_label, context.getString(StringIds.member_price_label)
                        + " " + PriceFormatter.concatPriceTextInt(p.currency, p.memberDiscountInfo.productPrice)
            )
        }
    }
}
