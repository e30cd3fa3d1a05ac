/*
 * Binds each ProductBean of an advertised store into a recycler row. convert resizes the icon,
 * loads the product image, and fills in the price and name. It shows the original price only when
 * that price is above the current one. When spmParams is given, each row also gets a
 * position-specific SPM string bound to its view, plus an exposure event carrying the shop,
 * position, item and that string. isFromCommon only changes the icon width.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.test.advertise.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.advert.PriceFormatter as CurrencyUtils
import app.advert.AppStartupHelper
import app.push.ImageStyleHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.hungrypanda.waimai.R
import spm.SpmUtils as SpmEncoder
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import app.util3.loadPlaceholder
import exposure.trackExposure

class AdvertiseStoreGoodsRevisionAdapter(
    productList: MutableList<ProductBean>,
    private val spmParams: SpmParams? = null,
    private val isFromCommon: Boolean = false,
) : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_recycler_advertise_store_goods_revision, productList) {
    /**
     * Holds the same list object handed to the base adapter; reassigning this property does not
     * change what the base adapter displays.
     */
    var productList: MutableList<ProductBean> = productList

    // spm跟踪-拼接商品spm参数
    private fun createItemSpmParams(position: Int) =
        SpmParams(spmParams?.pageSpm ?: "").apply {
            spmParam = spmParams?.spmParam
            spmD = spmParams?.spmD
            spmType = spmParams?.spmType
            setIndex(position)
        }

    /**
     * 重置ICON的布局参数
     */
    private fun resetIconLayoutParams(holder: BaseViewHolder) {
        val imageView = holder.getView<View>(R.id.iv_icon)
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // Reset on every bind because holders are recycled: 62dp in the common layout, 86dp
        // otherwise, converted to pixels.
        layoutParams.width = DensityUtils.dp2px(if (isFromCommon) 62f else 86f)
        imageView.layoutParams = layoutParams
    }

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        resetIconLayoutParams(holder)

        loadPlaceholder(
            context,
            holder.getView(R.id.iv_icon),
            ImageStyleHelper.applyStyleType2(item.productImg),
            AppStartupHelper.getPlaceholderRes(1),
            4
        )

        holder.setText(R.id.tv_price, CurrencyUtils.formatPrice(item.currency, item.productPrice))
        holder.setText(R.id.tv_name, item.productName)
        // Hidden when the current price is not below the original, e.g. price 10 with original 10
        // hides it, while price 8 with original 10 shows it.
        holder.setGone(R.id.tv_org_price, item.productPrice >= item.orgProductPrice)
        holder.setText(R.id.tv_org_price, CurrencyUtils.formatPrice(item.currency, item.orgProductPrice))

        // Rows bound without page SPM params get no SPM tag and no exposure tracking.
        if (spmParams != null) {
            val spmString = SpmEncoder.createSpmItemValue(createItemSpmParams(holder.bindingAdapterPosition))
            SpmEncoder.bindSpmToView(spmString, holder.itemView)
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
