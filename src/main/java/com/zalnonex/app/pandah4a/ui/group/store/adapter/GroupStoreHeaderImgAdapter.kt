/*
 * Shows a list of image URLs as header images, each row using the header background layout. The
 * list given at construction becomes the adapter's data, and convert loads each row's URL into its
 * iv_header view, center-cropped, with a default drawable shown until the image arrives.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter

import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@StabilityInferred(parameters = 0)
class GroupStoreHeaderImgAdapter(private var imgList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        LayoutIds.item_recycler_group_store_header_bg,
        imgList
    ) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ComponentLocator.getInstance().forContext(context)
            .load(item)
            .centerCrop()
            .placeholder(DrawableIds.ic_default_width_height_equal)
            .into(holder.getView<ImageView>(ViewIds.iv_header))
    }
}
