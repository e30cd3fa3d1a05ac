/*
 * Binds one image of the voucher's image-text section. It tags the row with its tabKey, then loads
 * the URL through ComponentLocator's request builder. A Glide thumbnail request shows a default
 * image resource until the full image arrives. The result passes through
 * BitmapCompressTransformation and is delivered to an ImageSizeTarget built with a computed width.
 */
package app.voucher

import android.widget.ImageView
import app.advert.AppStartupHelper
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.voucher.detail.BitmapCompressTransformation
import app.voucher.detail.ImageSizeTarget
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextItemBinderModel
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

class GroupVoucherImageTextItemBinder: QuickItemBinder<GroupVoucherImageTextItemBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_group_voucher_group_image_text_item_binder
    }

    override fun convert(holder: BaseViewHolder, data: GroupVoucherImageTextItemBinderModel) {
        holder.itemView.setTag(ViewIds.group_voucher_tab_key, data.tabKey)
        val iv = holder.getView<ImageView>(ViewIds.iv_group_voucher_image_text)
        loadImage(iv, data.url)
    }

    private fun loadImage(iv: ImageView, url: String?) {
        // The width given to ImageSizeTarget is the screen width minus 48dp; for example, a 1080px
        // screen at density 3 gives 1080 − 144 = 936px.
        val w = ScreenUtils.getScreenWidth(context) - dpToPx(48f)
        ComponentLocator.getInstance().forContext(context)
            .load(url)
            .thumbnail(
                Glide.with(context).load(AppStartupHelper.getDefaultImageRes(1)),
            )
            .transform(BitmapCompressTransformation())
            .intoTarget(
                ImageSizeTarget(iv, w)
            )
    }
}
