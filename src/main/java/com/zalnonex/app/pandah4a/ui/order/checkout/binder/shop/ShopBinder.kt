/*
 * Renders one checkout shop card by filling a LinearLayout with product rows and a toggle line for
 * the product list. convert reuses row views kept on the container, adding rows when more products
 * must show and hiding extra rows instead of removing them. Each row's binding is stored in its
 * root tag so later passes reuse it. The spec text line limit is also kept in a view tag, so that
 * expand or collapse state lasts across rebinds.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.get
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutGoodsItemBinding
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutShopBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShopBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import kotlin.math.max
import kotlin.math.min

class ShopBinder(val iBaseView: IBaseView<*>) : QuickViewBindingItemBinder<ShopBinderModel, LayoutCheckOutShopBinding>() {


    /**
     * 展示的商品数量
     */
    companion object {
        const val DEFAULT_SHOP_SHOW_NUM = 3
    }

    /**
     * Lazy, so the context is first read when a row is inflated, not when the binder is built.
     */
    private val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun convert(holder: BinderVBHolder<LayoutCheckOutShopBinding>, data: ShopBinderModel) {
        val binding = holder.viewBinding
        // With no products every row is removed, so stale rows from an earlier shop cannot show.
        if (ToolList.isNullOrEmpty(data.orderBean.productDetailList)) {
            binding.llGoods.removeAllViews()
            binding.shopHandleText.visibility = View.GONE
            return
        }
        val productList = data.orderBean.productDetailList
        val currency = ToolText.getSafeText(data.orderBean.currency)
        // Only an explicit false collapses the list; a null flag shows every product. Example: 5
        // products collapsed gives min(5, 3) = 3.
        val productCount = if (data.expandShopList == false) {
            min(data.orderBean.productDetailList.size, DEFAULT_SHOP_SHOW_NUM)
        } else {
            data.orderBean.productDetailList.size
        }

        // Looping up to the larger count makes every existing child either refreshed or hidden.
        // Example: 5 rows built earlier and now collapsed gives maxCount 5, with rows 3 and 4
        // hidden.
        val maxCount = max(binding.llGoods.childCount, productCount)


        for (position in 0 until maxCount) {
            // childCount grows by one after each inflate, so new rows are appended in order. A new
            // row is only made when position is below productCount, so productList[position] stays
            // in range.
            val productDetailBinding = if (position >= binding.llGoods.childCount) {
                // 添加商品视图
                createGoodsItemView(binding.llGoods)
            } else if (position < productCount) {
                // 显示商品视图
                (((binding.llGoods[position]).tag as? LayoutCheckOutGoodsItemBinding)
                    ?: LayoutCheckOutGoodsItemBinding.bind(binding.llGoods[position])).also {
                    ToolView.showView(it.root)
                }
            } else {
                // 隐藏商品视图
                ToolView.hideView(binding.llGoods[position])
                null
            }

            //设置商品数据
            productDetailBinding?.apply {
                // Only the first row gets the extra top margin, which spaces the list from the
                // shop header.
                if (position == 0) {
                    setGoodsItemLayoutParams(this)
                }
                setGoodsDetail(this, productList[position], currency)
                processSkuTipArrowDown(this, data)
            }
        }

        // The toggle line appears only when products exceed the collapsed limit. Its text and
        // arrow mirror expandShopList.
        if (data.orderBean.productDetailList.size > DEFAULT_SHOP_SHOW_NUM) {
            if (data.expandShopList == false) {
                binding.shopHandleText.text = context.getString(R.string.order_goods_expend_open)
                binding.shopHandleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_9a9d9f_12,
                    0
                )
            } else {
                binding.shopHandleText.setText(R.string.order_goods_expend_close)
                binding.shopHandleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_grey_arrow_up_12,
                    0
                )
            }
            binding.shopHandleText.visibility = View.VISIBLE
        } else {
            binding.shopHandleText.visibility = View.GONE
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutShopBinding {
        // attachToParent is false because the list adds the item view itself.
        val binding = LayoutCheckOutShopBinding.inflate(layoutInflater, parent, false)
        return binding
    }

    private fun setGoodsItemLayoutParams(binding: LayoutCheckOutGoodsItemBinding) {
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = ToolSize.dp2px(16f)
            binding.root.layoutParams = this
        }
    }

    /**
     * 创建商品view
     */
    private fun createGoodsItemView(llGoods: LinearLayout): LayoutCheckOutGoodsItemBinding {
        // attachToParent is true, so the inflated row is appended to llGoods at once, which raises
        // childCount for the next loop step.
        return LayoutCheckOutGoodsItemBinding.inflate(layoutInflater, llGoods, true)
    }


    /**
     * 设置商品详情
     */
    private fun setGoodsDetail(binding: LayoutCheckOutGoodsItemBinding, product: ProductDetailBean, currency: String) {
        binding.apply {
            tvGoodsCount.text = product.productCount.toString()
            tvGoodsName.text = product.productName
            tvGoodsSku.text = product.tagName
            tvPayPrice.text =
                BusinessPrice.parseMoneyWithCurrency(currency, product.totalProductPrice.toInt())
            tvOrgPrice.updateAmountInt(
                currency,
                product.totalOriginalPrice.toInt(),
                product.totalProductPrice.toInt()
            )

            // The spec line is hidden when tagName is empty, and the pickup label is shown only
            // for a positive resource id.
            ToolView.toggle(!product.tagName.isNullOrEmpty(), tvGoodsSku)

            val pickUpRes = BusinessProduct.getProductDeliveryLimitedLabelRes(product.pickUpType)
            ToolView.toggle(pickUpRes > 0, tvPickUpType)
            if (pickUpRes > 0) {
                tvPickUpType.setText(pickUpRes)
            }

            // Lets convert find this binding again through the tag instead of binding the row
            // anew.
            root.tag = binding
        }

    }

    private fun processSkuTipArrowDown(

        productItemView: LayoutCheckOutGoodsItemBinding,
        data: ShopBinderModel,
    ) {

        // ABC测试开启时，规格文案可展开/收起
        if (PropertiesConfig.isVirtualOrderOptimizationTest()) {


            // The tag holds the last chosen line limit and defaults to 1 on a fresh row. Restoring
            // it keeps an expanded spec expanded after rebinding.
            val maxLineTemp = (productItemView.tvGoodsSku.getTag(R.id.v_tag_object) as? Int) ?: 1
            productItemView.tvGoodsSku.maxLines = maxLineTemp

            productItemView.tvGoodsSku.post {
                val isShow =
                    if (maxLineTemp <= 1) (productItemView.tvGoodsSku.layout?.getEllipsisCount(0) ?: 0) > 0 else true
                ToolView.toggle(isShow, productItemView.ivArrowDown)

                productItemView.ivArrowDown.setImageResource(
                    if (maxLineTemp > 1) R.drawable.ic_up_999999_10 else R.drawable.ic_down_999999_10
                )
            }


            // A click switches between one line and unlimited lines, writes the new limit to the
            // tag, swaps the arrow icon and sends a tracking event.
            productItemView.ivArrowDown.setOnClickListener {
                val preMaxLine = productItemView.tvGoodsSku.getTag(R.id.v_tag_object) as? Int
                // Any tag value other than 1 collapses. Example: a tag of Int.MAX_VALUE gives 1.
                val maxLines = if (preMaxLine == 1) {
                    Int.MAX_VALUE
                } else {
                    1
                }

                productItemView.tvGoodsSku.maxLines = maxLines
                productItemView.tvGoodsSku.setTag(R.id.v_tag_object, maxLines)


                productItemView.ivArrowDown.setImageResource(
                    if (maxLines > 1) R.drawable.ic_up_999999_10 else R.drawable.ic_down_999999_10
                )


                // 点击规格按钮埋点
                iBaseView.analy.trackEvent(
                    "confirm_click1",
                    "element_name",
                    if (maxLines > 1) "规格按钮展开" else "规格按钮收起"
                )

            }


            // Written after the listener is set, so the first click reads the current limit rather
            // than an empty tag.
            productItemView.tvGoodsSku.setTag(R.id.v_tag_object, productItemView.tvGoodsSku.maxLines)

        }
        else {
            // With the test off, the spec is capped at two lines and no arrow is offered.
            productItemView.tvGoodsSku.maxLines = 2
            ToolView.hideView(productItemView.ivArrowDown)
        }


    }

}
