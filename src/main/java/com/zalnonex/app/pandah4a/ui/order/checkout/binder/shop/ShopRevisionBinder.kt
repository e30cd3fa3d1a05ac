/*
 * Builds the checkout card for one shop: the shop name, a delivery-way label and one row per
 * ordered product, plus a handle to expand or collapse the rows when there are more than the
 * default number. The base binder calls convertFirst, convertDelivery or convertCalsaTec, and all
 * three write into the same layout. convertFirst fills the goods LinearLayout by reusing its
 * existing child rows, inflating any that are missing and hiding the surplus, then updates the
 * handle. Each row stores its binding in its root view's tag. Its SKU text view stores its current
 * max-line count in a view tag, so the SKU expand state is kept when the row is rebound.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutGoodsItemBinding
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutShopRevisionBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BaseCheckOutItemBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShopBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.max
import kotlin.math.min

/**
 * 确认订单 改版
 * 商铺、配送方式、商品item
 */
class ShopRevisionBinder(val iBaseView: IBaseView<*>) :
    BaseCheckOutItemBinder<ShopBinderModel, LayoutCheckOutShopRevisionBinding>() {

    /**
     * Lazy, so context is first read when a goods row is inflated.
     */
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun convertFirst(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutShopRevisionBinding>,
        data: ShopBinderModel
    ) {
        val binding = holder.viewBinding
        binding.tvShopName.text = data.orderBean.shop.shopName
        val llGoods = binding.llGoods
        // Rows are filled before the handle, and both read data.expandShopList, so they always
        // show the same expanded or collapsed state.
        showGoods(llGoods, data)
        val tvShopHandle = binding.tvShopHandle
        showArrowStatus(tvShopHandle, data)
    }

    override fun convertDelivery(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutShopRevisionBinding>,
        data: ShopBinderModel
    ) {
        // A deliveryId of 1 shows panda_send; any other id, or a null anywhere in the chain, shows
        // merchant_delivery.
        holder.viewBinding.tvDeliveryType.setText(getDeliveryTypeRes(data.orderBean))
    }

    override fun convertCalsaTec(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutShopRevisionBinding>,
        data: ShopBinderModel
    ) {
        // Self pickup shows no delivery label.
        holder.viewBinding.tvDeliveryType.text = ""
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ) = LayoutCheckOutShopRevisionBinding.inflate(layoutInflater, parent, false)

    /**
     * Example: 5 products, collapsed, 4 existing rows gives productCount = min(5, 3) = 3 and
     * maxCount = 4, so rows 0–2 are rebound and row 3 is hidden. If the card is expanded,
     * productCount and maxCount are 5, and one new row is inflated at index 4.
     */
    private fun showGoods(llGoods: LinearLayout, data: ShopBinderModel) {
        if (ToolList.isNullOrEmpty(data.orderBean.productDetailList)) {
            // An empty list removes the rows outright instead of hiding them.
            llGoods.removeAllViews()
            return
        }
        val productList = data.orderBean.productDetailList
        val currency = ToolText.getSafeText(data.orderBean.currency)
        val productCount = if (data.expandShopList == false) {
            min(data.orderBean.productDetailList.size, DEFAULT_SHOP_SHOW_NUM)
        } else {
            data.orderBean.productDetailList.size
        }
        // maxCount covers both stale rows that must be hidden and new rows that must be added.
        val maxCount = max(llGoods.childCount, productCount)
        for (index in 0 until maxCount) {
            // A new row is only inflated when index is past childCount, which implies maxCount
            // equals productCount, so new rows always get product data.
            val productItemView = if (index >= llGoods.childCount) {
                createGoodsItemView(llGoods)
            } else if (index < productCount) {
                (llGoods.getChildAt(index).tag as? LayoutCheckOutGoodsItemBinding)
                    ?: LayoutCheckOutGoodsItemBinding.bind(llGoods.getChildAt(index))
            } else {
                null
            }
            if (productItemView != null) {
                ToolView.showView(productItemView.root)
                val productDetailBean = productList[index]
                showGoodsDetail(productItemView, productDetailBean, currency)
                processSkuTipArrowDown(productItemView, data)
            } else {
                // Surplus rows are hidden rather than removed, so a later expand can reuse them
                // without inflating again.
                ToolView.hideView(llGoods.getChildAt(index))
            }
        }
    }

    private fun processSkuTipArrowDown(
        productItemView: LayoutCheckOutGoodsItemBinding,
        data: ShopBinderModel
    ) {
        if (PropertiesConfig.isVirtualOrderOptimizationTest()) {
            // 实验开启时 sku 超出一行可展开/收起
            val maxLineTemp =
                (productItemView.tvGoodsSku.getTag(R.id.v_tag_object) as? Int) ?: 1
            productItemView.tvGoodsSku.maxLines = maxLineTemp
            productItemView.tvGoodsSku.post {
                val needShowArrowDown = if (maxLineTemp <= 1) {
                    (productItemView.tvGoodsSku.layout?.getEllipsisCount(0) ?: 0) > 0
                } else {
                    true
                }
                ToolView.toggle(needShowArrowDown, productItemView.ivArrowDown)
                productItemView.ivArrowDown.setImageResource(
                    if (maxLineTemp > 1) {
                        R.drawable.ic_up_999999_10
                    } else {
                        R.drawable.ic_down_999999_10
                    }
                )
            }
            // A stored value of 1 expands to unlimited lines. Any other value, including null,
            // collapses to 1. The new value is written back to the tag so the next tap toggles it
            // again.
            productItemView.ivArrowDown.setOnClickListener { view ->
                val preMaxLine =
                    (productItemView.tvGoodsSku.getTag(R.id.v_tag_object) as? Int)
                val maxLines = if (preMaxLine != null && preMaxLine == 1) {
                    Int.MAX_VALUE
                } else {
                    1
                }
                productItemView.tvGoodsSku.maxLines = maxLines
                productItemView.tvGoodsSku.setTag(R.id.v_tag_object, maxLines)
                productItemView.ivArrowDown.setImageResource(
                    if (maxLines > 1) R.drawable.ic_up_999999_10 else R.drawable.ic_down_999999_10
                )
                iBaseView.getAnaly().sendEvent(
                    "confirm_click1",
                    "element_name",
                    if (maxLines > 1) "规格按钮展开" else "规格按钮收起"
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Records the line count just applied, so a later rebind or tap reads the current
            // state.
            productItemView.tvGoodsSku.setTag(
                R.id.v_tag_object,
                productItemView.tvGoodsSku.maxLines
            )
        } else {
            // Outside the experiment, SKU text has a fixed two-line limit and no toggle arrow.
            productItemView.tvGoodsSku.maxLines = 2
            ToolView.hideView(productItemView.ivArrowDown)
        }
    }

    private fun showGoodsDetail(
        binding: LayoutCheckOutGoodsItemBinding,
        product: ProductDetailBean,
        currency: String
    ) {
        binding.tvGoodsCount.text = "x${product.productCount}"
        binding.tvGoodsCount.setBackgroundResource(R.drawable.bg_rect_f1f1f1_radius_4)
        binding.tvGoodsCount.minWidth = ToolSize.dp2px(24f)
        binding.tvGoodsCount.setPadding(ToolSize.dp2px(2f), 0, ToolSize.dp2px(2f), 0)
        binding.tvGoodsName.text = product.productName
        val productTagText = product.tagName
        binding.tvGoodsSku.text = productTagText
        // Prices are truncated to Int before they are formatted with the order's currency.
        binding.tvPayPrice.text = BusinessPrice.parseMoneyWithCurrency(
            currency, product.totalProductPrice.toInt()
        )
        binding.tvOrgPrice.updateAmountInt(
            currency,
            product.totalOriginalPrice.toInt(),
            product.totalProductPrice.toInt()
        )
        // An empty tag text hides the SKU line.
        ToolView.toggle(productTagText.length > 0, binding.tvGoodsSku)

        val deliveryLimitedRes =
            BusinessProduct.getProductDeliveryLimitedLabelRes(product.pickUpType)
        // A resource id of 0 or less means the product has no delivery-limit label.
        ToolView.toggle(deliveryLimitedRes > 0, binding.tvPickUpType)
        if (deliveryLimitedRes > 0) {
            binding.tvPickUpType.setText(deliveryLimitedRes)
        }
        // Stores the binding so that showGoods can reuse this row without calling bind again.
        binding.root.tag = binding
    }

    private fun showArrowStatus(tvShopHandle: TextView, data: ShopBinderModel) {
        tvShopHandle.apply {
            // The handle appears only when there are more products than the collapsed row count.
            if (data.orderBean.productDetailList.size > DEFAULT_SHOP_SHOW_NUM) {
                val endDrawableRes = if (data.expandShopList) {
                    R.drawable.ic_check_out_arrow_up
                } else {
                    R.drawable.ic_check_out_arrow_down
                }
                val tipRes = if (data.expandShopList) {
                    R.string.checkout_goods_collapse
                } else {
                    R.string.checkout_goods_expand
                }

                // The count in the text is the total quantity, not the number of rows. For
                // example, counts of 2, 1, 1 and 3 show 7.
                text = this@ShopRevisionBinder.context.getString(
                    tipRes, data.orderBean.productDetailList.map { it.productCount }.sum()
                )
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endDrawableRes, 0)
                ToolView.toggle(true, this)
            } else {
                ToolView.toggle(false, this)
            }
        }
    }

    /**
     * Attaching to the parent appends the row at the end, so child index matches product index.
     */
    private fun createGoodsItemView(llGoods: LinearLayout) =
        LayoutCheckOutGoodsItemBinding.inflate(layoutInflater, llGoods, true)

    @StringRes
    private fun getDeliveryTypeRes(orderBean: CheckOutOrderBean) =
        if (orderBean.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId == 1) {
            R.string.panda_send
        } else {
            R.string.merchant_delivery
        }

    companion object {
        // 商品默认显示个数
        private const val DEFAULT_SHOP_SHOW_NUM = 3
    }
}
