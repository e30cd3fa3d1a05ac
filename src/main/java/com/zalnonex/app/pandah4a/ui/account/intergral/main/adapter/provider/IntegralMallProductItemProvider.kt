/*
 * Binds one product card of the points mall list: the image, the name and the points price with
 * the number recoloured. Two taps open either the exchange screen or the detail screen for the
 * product's id.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main.adapter.provider

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolView

class IntegralMallProductItemProvider : BaseItemProvider<Any>() {

    /**
     * View type 3 keeps this provider distinct from the banner provider (1) and the category
     * provider (2) in the same list.
     */
    override val itemViewType: Int = 3

    override val layoutId: Int = R.layout.item_recycler_integral_mall_product

    override fun convert(helper: BaseViewHolder, productBean: Any) {
        if (productBean !is IntegralProductBean) return

        ImageLoader.getIns().with(context)
            .load(productBean.productImg)
            .into(helper.getView<ImageView>(R.id.iv_product))
        // A null name is shown as a dash.
        helper.setText(R.id.tv_product_name, productBean.productName ?: "-")
        // The full text is the points number followed by the localized unit, and the same number
        // is passed as the part to recolour.
        helper.setText(
            R.id.tv_need_integral,
            ToolView.changeTextColor(
                "${productBean.integral} ${context.getString(R.string.integral_msg_integral)}",
                "${productBean.integral}",
                0xFFFD3F55.toInt()
            )
        )
        // The button opens the exchange screen, and a tap elsewhere on the card opens the detail
        // screen; both pass only the product id.
        helper.getView<View>(R.id.btn_go_to_exchange).setOnClickListener {
            (context as? IBaseView<*>)?.navi?.go(
                "/app/ui/account/intergral/exchange/IntegralExchangeActivity",
                IntegralDetailViewParams(productBean.productId)
            )
        }
        helper.itemView.setOnClickListener {
            (context as? IBaseView<*>)?.navi?.go(
                "/app/ui/account/intergral/detail/IntegralDetailActivity",
                IntegralDetailViewParams(productBean.productId)
            )
        }
    }
}
