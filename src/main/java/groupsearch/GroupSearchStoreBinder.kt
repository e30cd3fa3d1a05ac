/*
 * Adapts the store search item so the same layout works as a horizontal carousel card or as a
 * full-width vertical row, chosen from the RecyclerView's LinearLayoutManager orientation. convert
 * sets margins, width and background before delegating to the base binder. It stores the resulting
 * inner width in contentWidth, which sizes the border view and the logo request. Because this
 * state is shared, convert must run for a holder before its logo is sized.
 */
package groupsearch

import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupSearchEnglishBinding
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isEmpty

import app.advert.AppStartupHelper
import app.push.ImageStyleHelper
import app.provider.ComponentLocator
import app.resources3.R

import group.search.StoreSearchBinder
import transform.RoundedCornersTransform

class GroupSearchStoreBinder : StoreSearchBinder() {

    /**
     * 内容宽度
     */
    private var contentWidth = 0

    /**
     * With three items, position 0 gets margins 24/8 dp, position 1 gets 8/8 dp and position 2
     * gets 8/24 dp, so the first and last cards line up with the screen edges.
     */
    private fun applyHorizontalMargins(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerGroupSearchEnglishBinding>) {
        val position = holder.bindingAdapterPosition
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = if (position == 0) dpToPx(24F) else dpToPx(8F)
            marginEnd = if (position == adapter.itemCount - 1) dpToPx(24F) else dpToPx(8F)
            bottomMargin = 0
            // Every card is the screen width minus 48 dp. On a 360 dp screen that is 312 dp, so
            // the next card peeks in.
            width = ScreenUtils.getScreenWidth(context) - dpToPx(48F)
            holder.itemView.layoutParams = this
            // Subtracts a further 16 dp, giving 296 dp in the example, so the border and logo sit
            // inside the card.
            contentWidth = width - dpToPx(16F)
        }

        holder.viewBinding.tvLabel.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
            // Assigning the params again goes through setLayoutParams, which asks the view to
            // re-measure with the changed margin.
            it.layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
        }
    }

    private fun applyVerticalMargins(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerGroupSearchEnglishBinding>) {

        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = dpToPx(12F)
            marginEnd = dpToPx(12F)
            bottomMargin = dpToPx(4F)
            // Vertical rows keep 12 dp on each side, so on a 360 dp screen both the row and the
            // content width are 336 dp.
            width = ScreenUtils.getScreenWidth(context) - dpToPx(24F)
            holder.itemView.layoutParams = this
            contentWidth = width
        }

        holder.viewBinding.tvLabel.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).topMargin = dpToPx(8F)
            it.layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
        }
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerGroupSearchEnglishBinding>, data: GroupSearchStoreBean) {
        // Falls back to -1 when the layout manager is not linear. Then neither margin branch runs
        // and contentWidth keeps its previous value.
        val orientation = (adapter.recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: -1
        when (orientation) {
            OrientationHelper.HORIZONTAL -> {
                applyHorizontalMargins(holder)
            }

            OrientationHelper.VERTICAL -> {
                applyVerticalMargins(holder)
            }
        }
        // Only the horizontal case gets the rounded drawable; every other orientation, including
        // -1, gets a flat white colour.
        when (orientation) {
            OrientationHelper.HORIZONTAL -> {
                holder.itemView.setBackgroundResource(R.drawable.bg_rect_ffffff_radius_12)
            }

            else -> {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
            }
        }
        // This must follow the margin step so the border width matches the width just computed.
        holder.viewBinding.vBorder.let { view ->
            (view.layoutParams as ConstraintLayout.LayoutParams).width = contentWidth
            view.layoutParams = view.layoutParams
        }
        super.convert(holder, data)

    }

    /**
     * Loads with 12 dp corners. An empty shopImg uses a bundled drawable, and a failed load shows
     * the default placeholder rounded the same way. The request is sized to contentWidth by 156
     * dp, so it depends on convert having set contentWidth first.
     */
    override fun loadLogo(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerGroupSearchEnglishBinding>, data: GroupSearchStoreBean) {
        ComponentLocator.getInstance().forContext(context)
            .cornerRadius(dpToPx(12F))
            .load(if (isEmpty(data.shopImg)) R.drawable.bg_en_store_home_top else ImageStyleHelper.applyStyleType4(data.shopImg))
            .error(Glide.with(context).load(AppStartupHelper.getDefaultPlaceholderIcon()).transform(RoundedCornersTransform(dpToPx(12F), 0)))
            .size(contentWidth, dpToPx(156F))
            .into(holder.getView(R.id.iv_logo) as ImageView)
    }
}
