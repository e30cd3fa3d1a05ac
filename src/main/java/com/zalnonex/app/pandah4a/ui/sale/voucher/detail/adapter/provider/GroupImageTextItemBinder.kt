/*
 * Binds one image row of the image-and-text section. The row view is tagged with its tab key, and
 * the image URL goes to loadImage. loadImage chains a default-shape thumbnail,
 * BitmapTransformationHelper compression and a GroupImageTextDrawableCustomTarget that sizes the
 * view to the picture.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextItemBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper.BitmapTransformationHelper
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper.GroupImageTextDrawableCustomTarget
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize

class GroupImageTextItemBinder : QuickItemBinder<GroupVoucherImageTextItemBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_voucher_group_image_text_item_binder
    }

    override fun convert(holder: BaseViewHolder, data: GroupVoucherImageTextItemBinderModel) {
        holder.itemView.setTag(R.id.group_voucher_tab_key, data.getTabKey())

        val ivImage = holder.getView<ImageView>(R.id.iv_group_voucher_image_text)
        loadImage(ivImage, data.getUrl())
    }


    private fun loadImage(imgView: ImageView, url: String?) {
        // Fallback width for the target, used before the view is measured. It is the screen width
        // less 48dp, so a 1080px screen at 3x density gives 1080 - 144 = 936px.
        val maxWidth = ToolScreen.getScreenWidth(context) - ToolSize.dp2px(48f)
        val defDrawable = BusinessCommon.getGroupBuyDefaultShape(1)
        ImageLoader.getIns().with(context)
            .load(url)
            .thumbnail4Drawable(Glide.with(context).load(defDrawable))
            .transform(BitmapTransformationHelper())
            .intoDrawableTarget(GroupImageTextDrawableCustomTarget(imgView, maxWidth))

    }
}
