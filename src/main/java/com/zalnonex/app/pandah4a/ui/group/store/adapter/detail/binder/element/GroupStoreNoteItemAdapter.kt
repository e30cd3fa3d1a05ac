/*
 * Binds each note row of a group-store list: a circular avatar, a note image with rounded top
 * corners, and the note text, author and like count. convert runs the avatar, image and text steps
 * in that order for every item. Both images load through a chain started by ComponentLocator for
 * the row's itemView. The note image reuses two lazily built members that the adapter holds and
 * shares across all rows.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder.element

import android.view.View
import android.widget.ImageView
import app.fresh.util.GlideImages
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupNoteItemBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import transform.RoundedCornersTransform

class GroupStoreNoteItemAdapter : BaseQuickAdapter<GroupNoteItemBean, BaseViewHolder>(
    LayoutIds.item_recycler_group_store_element_note,
) {

    /**
     * Transformation rounding the top corners of the note image.
     */
    private val cornerTransform by lazy {
        RoundedCornersTransform(
            dpToPx(8f),
            RoundedCornersTransform.CornerPosition.TOP,
        )
    }

    /**
     * Built once from the adapter's context with radius 8 and top corners, then passed as the
     * thumbnail request for every note image; being lazy, context is read only on the first bind.
     */
    private val noteImageRequest by lazy {
        GlideImages.loadRoundedImageWithType(
            context,
            8,
            RoundedCornersTransform.CornerPosition.TOP,
        )
    }

    override fun convert(holder: BaseViewHolder, item: GroupNoteItemBean) {
        bindAvatar(holder, item)
        bindNoteImage(holder, item)
        bindTextElements(holder, item)
    }

    private fun bindAvatar(holder: BaseViewHolder, item: GroupNoteItemBean) {
        // The same default icon serves as placeholder and error image, so a row whose avatar is
        // missing or fails to load still shows the default account icon.
        ComponentLocator.getInstance().forView(holder.itemView)
            .placeholder(DrawableIds.ic_account_icon_default)
            .error(DrawableIds.ic_account_icon_default)
            .circleCrop()
            .load(item.avatar)
            .into(holder.getView<ImageView>(ViewIds.iv_avatar))
    }

    private fun bindNoteImage(holder: BaseViewHolder, item: GroupNoteItemBean) {
        ComponentLocator.getInstance().forView(holder.itemView)
            .thumbnail(noteImageRequest)
            .transform(cornerTransform)
            .load(item.noteImg)
            .into(holder.getView<ImageView>(ViewIds.iv_note_image))
    }

    private fun bindTextElements(holder: BaseViewHolder, item: GroupNoteItemBean) {
        holder.setText(ViewIds.tv_note_content, item.noteName)
        // Text is set before the visibility check, so a hidden view on a recycled row never keeps
        // the previous note's text.
        ViewUtils.setViewsVisibleIf(item.noteName.hasContent(), holder.getView<View>(ViewIds.tv_note_content))

        holder.setText(ViewIds.tv_name, item.noteAuthor)
        // Converting to a string selects the CharSequence overload of setText rather than the Int
        // overload that takes a string resource id.
        holder.setText(ViewIds.tv_like_num, item.likeNumber.toString())
    }
}
