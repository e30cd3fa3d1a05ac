/*
 * Binds the products of a form-style advertise card. The row layout is chosen once, at
 * construction, from the shop-card optimization switch, while convert re-reads that switch for the
 * image corner radius and the row height. A list of exactly one product gets a single wide row:
 * the name has no width cap, the buy button shows, and the row width fills the space beside the
 * card icon. Longer lists get wrap-content rows with names capped at 113dp. With SpmParams
 * supplied, each row gets an SPM value and exposure reporting.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.adapter

import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.cart.actions.PickUpTypes
import app.config2.PropertiesConfig
import app.push.ImageStyleHelper
import app.util3.loadPlaceholder
import resources.R

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

import exposure.trackExposure

/**
 * 表单类型商品
 *
 * @param productList 商品数据集合
 * @param iconWidth 图标宽度
 */
class ProductFormAdvertiseGoodsAdapter(
    productList: MutableList<ProductBean>,
    private val spmParams: SpmParams? = null,
    private val iconWidth: Int = 0
) : BaseQuickAdapter<ProductBean, BaseViewHolder>(
    if (PropertiesConfig.isShopCardOptimizationTest()) R.layout.item_recycler_product_form_advertise_new else R.layout.item_recycler_product_form_advertise,
    productList
) {

    /**
     * Assigned in init from the constructor list, which the base adapter also receives as its
     * data.
     */
    var productList: List<ProductBean>

    /**
     * 只有一个商品时展示立即抢购按钮
     */
    private val isShowBuyBtn = CollectionUtils.size(productList) == 1

    /**
     * Computed lazily on first bind and then fixed; isShowBuyBtn is also fixed at construction, so
     * later list changes do not affect either. For example, if dpToPx(1f) gives 3 px on a 1080 px
     * screen, the width is 1080 - 72 - 30 - iconWidth - 24 = 954 - iconWidth.
     */
    private val itemWidth: Int by lazy {
        if (isShowBuyBtn) {
            val margin = dpToPx(12f) * 2
            ScreenUtils.getScreenWidth(context) - margin - dpToPx(10f) - iconWidth - dpToPx(8f)
        } else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    init {
        this.productList = productList
    }

    /**
     * The row position goes into index, and the adapter params' position goes into extra.
     */
    private fun createItemSpmParams(position: Int): SpmParams {
        return SpmParams(spmParams?.getSpm() ?: "").apply {
            setModule(spmParams?.getModule())
            setExtra(spmParams?.getPosition())
            setSource(spmParams?.getSource())
            setIndex(position)
        }
    }

    private fun isNewCardType(): Boolean {
        return PropertiesConfig.isShopCardOptimizationTest()
    }

    /**
     * Every view property is set on each bind, so recycled holders carry nothing over from an
     * earlier product.
     */
    override fun convert(holder: BaseViewHolder, item: ProductBean) {

        // 商品名称
        holder.getView<TextView>(R.id.tv_name).apply {
            text = item.productName
            // With the buy button shown, the name may use the whole row; otherwise it is capped at
            // 113dp.
            maxWidth = if (isShowBuyBtn) Int.MAX_VALUE else dpToPx(113f)
        }

        // 价格
        holder.setText(
            R.id.tv_price, PriceFormatter.buildSimplePriceSpan(
                item.currency, PriceFormatter.formatCentsInt(item.productPrice),
                12, 14
            )
        )

        // 图片圆角
        val imageRadius = context.resources.getInteger(
            if (isNewCardType()) R.integer.home_store_list_logo_radius_new else R.integer.home_store_list_product_radius
        )
        // 商品图
        loadPlaceholder(
            context,
            holder.getView(R.id.iv_icon),
            ImageStyleHelper.applyStyleType2(item.productImg),
            AppStartupHelper.getPlaceholderRes(1),
            imageRadius,
        )

        // 折扣
        holder.setGone(
            R.id.tv_discount,
            !(PickUpTypes.hasDiscountRate(item.discountRate))
        )
        // The discount text is set even when hasDiscountRate hides the view.
        holder.setText(
            R.id.tv_discount, context.getString(
                R.string.discount,
                DiscountTextFormatter.formatNumberWithPercent(item.discountRate)
            )
        )

        // 立即抢购
        holder.setGone(R.id.tv_go_buy, !isShowBuyBtn)
        // The item's layout params are replaced on every bind: width comes from itemWidth, and
        // height is 40dp for the new card type or 44dp otherwise.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(
            itemWidth, dpToPx(if (isNewCardType()) 40f else 44f)
        )

        // SPM tagging and exposure reporting run only with adapter-level SpmParams; the location
        // is read again when exposure fires.
        if (spmParams != null) {
            val itemSpm = SpmUtils.createSpmItemValue(createItemSpmParams(holder.bindingAdapterPosition))
            SpmUtils.attachSpm(itemSpm, holder.itemView)
            holder.itemView.trackExposure(callback = { it.run {
                put("shop_id", item.shopId)
                put("location", holder.bindingAdapterPosition)
                put("item_id", item.productId)
                put("item_spm", itemSpm)
                AppStartupHelper.putLocationIntoParams(this)
            } })
        }
    }
}
