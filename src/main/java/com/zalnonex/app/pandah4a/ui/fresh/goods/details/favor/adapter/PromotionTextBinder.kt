/*
 * Binds a GoodsCombineBean as a promotion text row, putting promotionName in the label view and
 * promotionLabelName in the description view. No other bean fields are read, and empty values
 * leave the views visible.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsCombineBean

class PromotionTextBinder : QuickItemBinder<GoodsCombineBean>() {


    override fun getLayoutId(): Int {
        return R.layout.item_recycler_promotion_text
    }


    override fun convert(holder: BaseViewHolder, data: GoodsCombineBean) {
        holder.setText(R.id.tv_promotion_label, data.promotionName)
        holder.setText(R.id.tv_promotion_desc, data.promotionLabelName)
    }
}
