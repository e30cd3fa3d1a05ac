/*
 * Builds each row of a list of checkout goods that carry an expiry date. The row shows the goods
 * picture with 8dp rounded corners, the goods name, and a hint string built from the expiry date.
 * The adapter is backed by the list passed to its constructor, which may be null.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd.adapter

import android.widget.ImageView
import app.fresh.util.GlideImages
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean
import com.ixrotix.panda.android.lib.tool.dpToPx
import transform.RoundedCornersTransform

class BBDGoodsAdapter(list: MutableList<CheckoutGoodsBean>?) :
    BaseQuickAdapter<CheckoutGoodsBean, BaseViewHolder>(LayoutIds.item_recycler_fresh_bbd_goods, list) {


    override fun convert(holder: BaseViewHolder, item: CheckoutGoodsBean) {
        // The placeholder and the transform both use an 8dp radius, so the placeholder has the
        // same rounded corners as the loaded picture.
        ComponentLocator.getInstance().forContext(context)
            .load(item.goodsPic)
            .placeholder(GlideImages.loadRoundedImage(context, dpToPx(8f)))
            .transform(RoundedCornersTransform(dpToPx(8f)))
            .into(holder.getView<ImageView>(ViewIds.iv_goods))

        holder.setText(ViewIds.tv_goods_name,item.goodsName)
        // The expiry date is filled into the hint resource as its format argument.
        holder.setText(ViewIds.tv_bbd_hint,context.getString(StringIds.bbd_goods_hint,item.expireDate))


    }
}
