/*
 * Binds advertised products into 44dp-high rows whose layout depends on the list size at
 * construction. With exactly one product, the row stretches across the remaining screen width and
 * shows a buy button. Otherwise the row wraps its content and the name is capped at 113dp. convert
 * fills in the name, a price span, the image, and a discount label that is hidden when
 * discountRate does not qualify. When spmParams exist, each row gets a position-specific SPM
 * string and an exposure event.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.test.advertise.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.advert.PriceFormatter as CurrencyUtils
import app.advert.AppStartupHelper
import app.push.ImageStyleHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.hungrypanda.waimai.R
import spm.SpmUtils as SpmEncoder
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import app.util3.loadPlaceholder
import exposure.trackExposure
import app.cart.actions.PickUpTypes

class ProductFormAdvertiseGoodsRevisionAdapter(
    productList: MutableList<ProductBean>,
    private val spmParams: SpmParams? = null,
    private val iconWidth: Int = 0
) : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_recycler_product_form_advertise_revision, productList) {
    /**
     * Holds the same list object handed to the base adapter; reassigning it changes neither the
     * displayed data nor isShowBuyBtn.
     */
    var productList: MutableList<ProductBean> = productList

    // 只有一个商品时显示购买按钮
    private val isShowBuyBtn = CollectionUtils.getSize(productList) == 1

    // spm跟踪-拼接商品spm参数
    private fun createItemSpmParams(position: Int) =
        SpmParams(spmParams?.pageSpm ?: "").apply {
            spmParam=spmParams?.spmParam
            spmD=spmParams?.spmD
            spmType=spmParams?.spmType
            setIndex(position)
        }

    // 显示购买按钮时占满剩余宽度，否则自适应
    private val itemWidth by lazy {
        if (isShowBuyBtn) {
            // Computed once on first access and cached; iconWidth must be in pixels. Example: a
            // 1080px screen at density 3 with iconWidth 150 gives 1080 - 72 - 30 - 150 - 24 =
            // 804px.
            ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(12f) * 2 - DensityUtils.dp2px(10f) - iconWidth -
                    DensityUtils.dp2px(8f)
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        holder.getView<TextView>(R.id.tv_name).apply {
            text = item.productName
            // Int.MAX_VALUE removes the cap so the name can use the full stretched row.
            maxWidth = if (isShowBuyBtn) Int.MAX_VALUE else DensityUtils.dp2px(113f)
        }
        holder.setText(
            R.id.tv_price,
            CurrencyUtils.buildSimplePriceSpan(item.currency, CurrencyUtils.formatAmount(item.productPrice), 12, 14)
        )

        loadPlaceholder(
            context,
            holder.getView(R.id.iv_icon),
            ImageStyleHelper.applyStyleType2(item.productImg),
            AppStartupHelper.getPlaceholderRes(1),
            4
        )
        holder.setGone(R.id.tv_discount, !PickUpTypes.hasDiscountRate(item.discountRate))
        // Set even while hidden, so the label text always matches the current item when it becomes
        // visible.
        holder.setText(R.id.tv_discount, context.getString(R.string.discount, item.discountRate))
        holder.setGone(R.id.tv_go_buy, isShowBuyBtn.not())

        // Replaces the row's layout params on every bind, so the width chosen by itemWidth applies
        // to recycled holders as well.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(itemWidth, DensityUtils.dp2px(44f))
        if (spmParams != null) {
            val spmString = SpmEncoder.createSpmItemValue(createItemSpmParams(holder.bindingAdapterPosition))
            SpmEncoder.bindSpmToView(spmString, holder.itemView)
            // The exposure payload records the bind-time position and the same SPM string that was
            // bound to the view.
            holder.itemView.trackExposure {
                it["shop_id"] = item.shopId
                it["location"] = holder.bindingAdapterPosition
                it["item_id"] = item.productId
                it["item_spm"] = spmString
                AppStartupHelper.putLocationIntoParams(it)
            }
        }
    }
}
