/*
 * Renders recommended products by reusing the store product row binding, then restyling each row
 * after the parent has bound it. The restyling sets a white background and a 12dp start margin on
 * the icon border view.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.adapter.provider

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.binder.StoreProductVBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 *desc: 推荐商品
 */
class ProductDetailRecommendBinder constructor(
    baseView: IBaseView<*>,
    onCountChangedListener: GoodsCountControllerView.OnCountChangedListener
) : StoreProductVBinder(baseView, onCountChangedListener) {

    override fun convert(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        // Runs first so the styling below overrides anything the parent set on these views.
        super.convert(holder, data)
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.c_ffffff
            )
        )
        // The cast requires the border view to sit directly inside a ConstraintLayout.
        holder.getView<View>(R.id.v_icon_border).run {
            (layoutParams as ConstraintLayout.LayoutParams).let {
                it.marginStart = ToolSize.dp2px(12f)
                // Reassigning the params makes the view request a new layout pass.
                layoutParams = it
            }

        }
    }
}
