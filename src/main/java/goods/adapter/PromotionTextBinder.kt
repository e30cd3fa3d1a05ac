/*
 * Binds one GoodsCombineBean per row: convert copies promotionName into the label view and
 * promotionLabelName into the description view, and nothing is kept between rows.
 */
package goods.adapter

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsCombineBean

/**
 * 商品文本描述
 *
 */
class PromotionTextBinder : QuickItemBinder<GoodsCombineBean>() {

    /**
     * The layout is fixed, so every GoodsCombineBean item renders through the same view structure.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_promotion_text
    }

    override fun convert(holder: BaseViewHolder, data: GoodsCombineBean) {
        holder.setText(ViewIds.tv_promotion_label, data.promotionName)
                .setText(ViewIds.tv_promotion_desc, data.promotionLabelName)
    }
}
