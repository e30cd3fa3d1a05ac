/*
 * Binds each URL to a PreviewImageView page of the pager and loads it through the component
 * returned by ComponentLocator. It ties each image to the pager: display changes on the image
 * switch pager swiping on or off, and image clicks are passed on as item-child clicks.
 */
package com.zalnonex.app.pandah4a.ui.other.preview.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.widget.PreviewImageView
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds

class PreviewImageAdapter(private val urlList: List<String>, private val vpContent: ViewPager2)
    : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_recycler_preview_image, urlList.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivContent: PreviewImageView = holder.getView(ViewIds.iv_content)

        ComponentLocator.getInstance().with(ivContent.context).request().load(item).into(ivContent)

        // Rechecked on every display change of the image, so swiping comes back once the image can
        // no longer scroll sideways.
        ivContent.setOnDisplayChangeListener { updateUserInputEnabled(it) }

        ivContent.setOnClickListener { handleChildClick(holder, it) }
    }

    // The pager only takes swipes while the image itself cannot scroll horizontally.
    private fun updateUserInputEnabled(view: PreviewImageView) {
        vpContent.isUserInputEnabled = !view.canScrollHorizontally(-1) && !view.canScrollHorizontally(1)
    }

    private fun handleChildClick(holder: BaseViewHolder, view: View) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer bound
        // to this adapter.
        setOnItemChildClick(view, holder.bindingAdapterPosition)
    }
}
