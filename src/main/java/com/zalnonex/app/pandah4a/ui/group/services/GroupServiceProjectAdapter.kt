/*
 * Binds group service items into a two-column grid of cards, each with an image, name and price.
 * The card width is computed from the screen width and cached in itemWidth. Each bind first
 * resizes the icon, then fills the text and loads the image with rounded top corners.
 */
package com.zalnonex.app.pandah4a.ui.group.services

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupServiceItemBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.image.ImageLoader
import transform.RoundedCornersTransform as RoundedCornersTransformation
import lazyinit.LazyFactory
import resources.R

class GroupServiceProjectAdapter :
    BaseQuickAdapter<GroupServiceItemBean, BaseViewHolder>(R.layout.item_recycler_group_service_project) {

    companion object {
        /**
         * The screen width, minus 16dp side padding on both edges and a 14dp gap, is split in
         * half. For example, at 3px per dp: (1080 - 96 - 42) / 2 = 471px.
         */
        private fun computeItemWidth(adapter: GroupServiceProjectAdapter): Int {
            // 双列
            return (ScreenUtils.getScreenWidth(adapter.context) - (DensityUtils.dpToPx(16.0f) * 2) - DensityUtils.dpToPx(14.0f)) / 2
        }
    }

    /**
     * This is computed lazily because computeItemWidth reads adapter.context, which is read only
     * when the first item is bound.
     */
    private val itemWidth: Int by LazyFactory.create {
        computeItemWidth(this)
    }

    private fun resetLayoutParams(baseViewHolder: BaseViewHolder) {
        val ivIcon = baseViewHolder.getView<View>(R.id.iv_icon)
        val layoutParams = ivIcon.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = itemWidth
        // This keeps a 172:129 image aspect with integer division. For example, 471 * 129 / 172 =
        // 353.25, which truncates to 353.
        layoutParams.height = itemWidth * 129 / 172
        ivIcon.layoutParams = layoutParams
    }

    override fun convert(holder: BaseViewHolder, item: GroupServiceItemBean) {
        resetLayoutParams(holder)
        holder.setText(R.id.tv_name, item.serviceName)
        // A price of zero or less hides the view, but the formatted text is still set below.
        holder.setVisible(R.id.tv_price, DoubleUtils.isGreaterThan(item.servicePrice, 0.0))
        holder.setText(
            R.id.tv_price,
            PriceFormatter.buildSimplePriceSpan(
                item.currency,
                PriceFormatter.formatCents(item.servicePrice),
                16,
                20
            )
        )
        // The same top-corner rounding is applied to the placeholder, so the default image has the
        // same shape as the loaded one.
        val cornerPosition = RoundedCornersTransformation.CornerPosition.TOP
        ImageLoader.getInstance().forContext(context)
            .load(
                item.serviceImg
            )
            .transform(
                RoundedCornersTransformation(
                    DensityUtils.dpToPx(10.0f),
                    0,
                    cornerPosition
                )
            )
            .placeholder(
                Glide.with(context)
                    .load(AppStartupHelper.getDefaultImageRes(2))
                    .transform(
                        RoundedCornersTransformation(
                            DensityUtils.dpToPx(10.0f),
                            0,
                            cornerPosition
                        )
                    )
            )
            .into(holder.getView<View>(R.id.iv_icon) as ImageView)
    }

}
