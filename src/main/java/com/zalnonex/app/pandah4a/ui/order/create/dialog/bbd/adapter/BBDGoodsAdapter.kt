/*
 * Binds each product to a row that shows its name and an expiry hint built from the bbd_goods_hint
 * string with expireDate.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd.adapter

import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean
import com.ixrotix.panda.android.lib.tool.StringUtils

class BBDGoodsAdapter(dataList: MutableList<ProductDetailBean>) :
    BaseQuickAdapter<ProductDetailBean, BaseViewHolder>(
        LayoutIds.item_recycler_bbd_goods, dataList
    ) {

    override fun convert(holder: BaseViewHolder, item: ProductDetailBean) {
        holder.setText(ViewIds.tv_goods_name, item.productName)
        // tv_bbd_hint is written when expireDate has content; otherwise its text is cleared.
        if (StringUtils.hasContent(item.expireDate)) {
            holder.setText(
                ViewIds.tv_bbd_hint,
                context.getString(StringIds.bbd_goods_hint, item.expireDate)
            )
        } else {
            // Rows are recycled, so without this reset a product with no expireDate would show the
            // previous row's hint.
            holder.setText(ViewIds.tv_bbd_hint, "")
        }
    }
}
