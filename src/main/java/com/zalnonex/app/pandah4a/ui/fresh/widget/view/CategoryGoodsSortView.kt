/*
 * Shows three sort choices (offers, sales and price) and reports each change to one optional
 * listener as an (order, mode) pair of ints. onSortClick handles all three clicks. Offers and
 * sales toggle on and off, while price cycles through ascending, descending and off. Selection
 * lives in the views' isSelected flags plus sortType, which remembers the price direction. Picking
 * offers or sales clears price and resets sortType to ascending. resetSort clears every choice
 * without calling the listener. The int values come from the SortMode and SortOrder companions.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.databinding.LayoutCategorySortOperationBinding
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lazyinit.LazyFactory

class CategoryGoodsSortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding by LazyFactory.create {
        LayoutCategorySortOperationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val checkedColor by LazyFactory.create {
        ContextCompat.getColor(context, ResourceIds.theme_font)
    }

    private val defaultColor by LazyFactory.create {
        ContextCompat.getColor(context, ResourceIds.c_999999)
    }

    /**
     * Holds the price direction only. It stays at asc() whenever price is not the active choice,
     * which is how the price branch tells a first click from a second.
     */
    private var sortType = SortMode.SortModeValues.asc()

    /**
     * Receives a SortOrder value, then a SortMode value. While it is null, clicks only change the
     * views.
     */
    private var sortListener: ((sortOrder: Int, sortMode: Int) -> Unit)? = null

    init {
        // clPrice is the clickable container, so price clicks arrive with the id cl_price. tvPrice
        // only carries the selected state that the price branch reads.
        ViewUtils.setOnClickListeners(::onSortClick, viewBinding.tvOffers, viewBinding.tvSales, viewBinding.clPrice)
    }

    fun onSortClick(v: View) {
        val viewId = v.id
        val sortModeValues = SortMode.SortModeValues
        val sortOrderValues = SortOrder.SortOrderValues

        when (viewId) {
            ViewIds.tv_offers -> {
                viewBinding.apply {
                    tvSales.isSelected = false
                    tvPrice.isSelected = false
                    tvSales.paint.isFakeBoldText = false
                    tvPrice.paint.isFakeBoldText = false

                    ivPriceAsc.imageTintList = ColorStateList.valueOf(defaultColor)
                    ivPriceDesc.imageTintList = ColorStateList.valueOf(defaultColor)
                }

                // Resetting the direction here means the next price click starts at ascending
                // again.
                sortType = sortModeValues.asc()
                viewBinding.tvOffers.apply {
                    // This is a toggle, so a second click on offers deselects it.
                    isSelected = !isSelected
                    paint.isFakeBoldText = isSelected
                }

                // The mode is always desc() here. Example: a first click sends (2, 2), and a
                // second click deselects offers and sends (1, 2).
                notifySortChanged(
                    if (viewBinding.tvOffers.isSelected)
                        sortOrderValues.offers() else sortOrderValues.none(),
                    sortModeValues.desc()
                )
            }

            ViewIds.tv_sales -> {
                viewBinding.apply {
                    tvOffers.isSelected = false
                    tvPrice.isSelected = false
                    tvOffers.paint.isFakeBoldText = false
                    tvPrice.paint.isFakeBoldText = false

                    ivPriceAsc.imageTintList = ColorStateList.valueOf(defaultColor)
                    ivPriceDesc.imageTintList = ColorStateList.valueOf(defaultColor)
                }

                sortType = sortModeValues.asc()
                viewBinding.tvSales.apply {
                    isSelected = !isSelected
                    paint.isFakeBoldText = isSelected
                }

                // This works as for offers: a selected state sends (3, 2), and a deselected one
                // sends (1, 2).
                notifySortChanged(
                    if (viewBinding.tvSales.isSelected)
                        sortOrderValues.sales() else sortOrderValues.none(),
                    sortModeValues.desc()
                )
            }

            ViewIds.cl_price -> {
                viewBinding.apply {
                    tvOffers.isSelected = false
                    tvSales.isSelected = false
                    tvOffers.paint.isFakeBoldText = false
                    tvSales.paint.isFakeBoldText = false
                }

                // Price cycle traced from off. Click 1 takes the outer else and sends (4, 1).
                // Click 2 finds asc and sends (4, 2). Click 3 finds desc, clears price and sends
                // (1, 1).
                if (viewBinding.tvPrice.isSelected) {
                    if (sortType == sortModeValues.asc()) {
                        sortType = sortModeValues.desc()
                        viewBinding.tvPrice.paint.isFakeBoldText = true

                        viewBinding.ivPriceAsc.imageTintList = ColorStateList.valueOf(defaultColor)
                        // Only the arrow for the active direction takes checkedColor; the other
                        // arrow stays at defaultColor.
                        viewBinding.ivPriceDesc.imageTintList = ColorStateList.valueOf(checkedColor)

                        notifySortChanged(sortOrderValues.price(), sortType)
                    } else {
                        sortType = sortModeValues.asc()

                        viewBinding.tvPrice.isSelected = false
                        viewBinding.tvPrice.paint.isFakeBoldText = false

                        viewBinding.ivPriceAsc.imageTintList = ColorStateList.valueOf(defaultColor)
                        viewBinding.ivPriceDesc.imageTintList = ColorStateList.valueOf(defaultColor)

                        notifySortChanged(sortOrderValues.none(), sortType)
                    }
                } else {
                    sortType = sortModeValues.asc()

                    viewBinding.tvPrice.isSelected = true
                    viewBinding.tvPrice.paint.isFakeBoldText = true

                    viewBinding.ivPriceAsc.imageTintList = ColorStateList.valueOf(checkedColor)
                    viewBinding.ivPriceDesc.imageTintList = ColorStateList.valueOf(defaultColor)

                    notifySortChanged(sortOrderValues.price(), sortType)
                }
            }

            else -> {}
        }
    }

    private fun notifySortChanged(
        @SortOrder sortOrder: Int,
        @SortMode sortMode: Int
    ) {
        sortListener?.invoke(sortOrder, sortMode)
    }

    /**
     * The listener is not called here, so any reload of data for the cleared sort is left to the
     * caller.
     */
    fun resetSort() {
        viewBinding.apply {
            tvOffers.isSelected = false
            tvPrice.isSelected = false
            tvOffers.paint.isFakeBoldText = false
            tvPrice.paint.isFakeBoldText = false

            tvSales.isSelected = false
            tvSales.paint.isFakeBoldText = false

            ivPriceAsc.imageTintList = ColorStateList.valueOf(defaultColor)
            ivPriceDesc.imageTintList = ColorStateList.valueOf(defaultColor)
        }
        sortType = SortMode.SortModeValues.asc()
    }

    fun setOnSortListener(listener: ((sortOrder: Int, sortMode: Int) -> Unit)?) {
        sortListener = listener
    }

    /** Sort direction values. */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SortMode {
        /**
         * These are plain int values. The annotation does no checking of its own; it only marks
         * parameters such as those of notifySortChanged.
         */
        companion object SortModeValues {
            fun asc() = 1
            fun desc() = 2
        }
    }

    /** Which criterion the goods are sorted by. */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SortOrder {
        /**
         * none() is sent whenever offers, sales and price are all off.
         */
        companion object SortOrderValues {
            fun none() = 1
            fun offers() = 2
            fun sales() = 3
            fun price() = 4
        }
    }

}
