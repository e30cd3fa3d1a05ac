/*
 * Shows a sort bar with three options (offers, sales and price) and reports each choice as a
 * sortType and sortOrder pair to one registered listener. The init block wires the three views to
 * handleClick, which dispatches on view id. Offers and sales toggle on and off. Price steps
 * through a three-state cycle tracked by the sortOrder field together with tvPrice's selected
 * flag. Each branch first clears the other options' selection and bold text and resets the arrow
 * tints where needed, so at most one option looks active at a time.
 */
package com.zalnonex.app.pandah4a.ui.market.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.databinding.LayoutMarketSortOperationBinding
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lazyinit.lazyFactory

class SortView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defAttrs: Int = 0
) : ConstraintLayout(context, attr, defAttrs) {

    private val viewBinding by lazyFactory {
        LayoutMarketSortOperationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Tint for the active price arrow; defaultColor below greys out inactive arrows.
     */
    private val checkedColor by lazyFactory {
        ContextCompat.getColor(context, ResourceIds.theme_font)
    }

    private val defaultColor by lazyFactory {
        ContextCompat.getColor(context, ResourceIds.c_999999)
    }

    /**
     * Holds one listener only; a later setOnSortListener call replaces it, and null stops all
     * notifications.
     */
    private var sortListener: ((sortType: Int, sortOrder: Int) -> Unit)? = null

    /**
     * Step of the price cycle. It matters only while tvPrice is selected and is reset to
     * firstOrder whenever offers or sales is clicked.
     */
    private var sortOrder = 0

    /**
     * Annotation marking sort-order Int parameters; its companion holds the allowed values 1 and
     * 2.
     */
    annotation class SortOrder {
        companion object {
            val firstOrder = 1
            val secondOrder = 2
        }
    }

    /**
     * Annotation marking sort-type Int parameters; none (1) means no sort is active.
     */
    annotation class SortType {
        companion object {
            val none = 1
            val offers = 2
            val sales = 3
            val price = 4
        }
    }

    /**
     * Moves sortOrder off its initial 0 so that the price cycle starts at firstOrder.
     */
    init {
        sortOrder = SortOrder.firstOrder
        ViewUtils.setOnClickListener(
            { handleClick(it) },
            viewBinding.tvOffers,
            viewBinding.tvSales,
            viewBinding.clPrice
        )
    }

    /**
     * A view whose id is none of the three handled here falls through the when and changes
     * nothing.
     */
    fun handleClick(view: View) {
        when (view.id) {
            ViewIds.tv_offers -> {
                viewBinding.tvSales.isSelected = false
                viewBinding.tvPrice.isSelected = false
                viewBinding.tvSales.paint.isFakeBoldText = false
                viewBinding.tvPrice.paint.isFakeBoldText = false
                viewBinding.ivPriceAsc.imageTintList = ColorStateList.valueOf(defaultColor)
                viewBinding.ivPriceDesc.imageTintList = ColorStateList.valueOf(defaultColor)
                sortOrder = SortOrder.firstOrder
                // Toggle: the first click reports (offers = 2, secondOrder = 2), and a second
                // click reports (none = 1, 2).
                viewBinding.tvOffers.isSelected = viewBinding.tvOffers.isSelected.not()
                viewBinding.tvOffers.paint.isFakeBoldText = viewBinding.tvOffers.isSelected
                notifySortChanged(
                    if (viewBinding.tvOffers.isSelected) SortType.offers else SortType.none,
                    SortOrder.secondOrder
                )
            }
            ViewIds.tv_sales -> {
                viewBinding.tvOffers.isSelected = false
                viewBinding.tvPrice.isSelected = false
                viewBinding.tvOffers.paint.isFakeBoldText = false
                viewBinding.tvPrice.paint.isFakeBoldText = false
                viewBinding.ivPriceAsc.imageTintList = ColorStateList.valueOf(defaultColor)
                viewBinding.ivPriceDesc.imageTintList = ColorStateList.valueOf(defaultColor)
                sortOrder = SortOrder.firstOrder
                // Same toggle as offers: it reports (3, 2) when selected and (1, 2) when cleared.
                viewBinding.tvSales.isSelected = viewBinding.tvSales.isSelected.not()
                viewBinding.tvSales.paint.isFakeBoldText = viewBinding.tvSales.isSelected
                notifySortChanged(
                    if (viewBinding.tvSales.isSelected) SortType.sales else SortType.none,
                    SortOrder.secondOrder
                )
            }
            // Offers and sales deselect tvPrice, so a price click after either one restarts the
            // cycle. Starting unselected, clicks report (4, 1) with the ascending arrow tinted,
            // then (4, 2) with the descending arrow tinted, then (1, 1) with both arrows grey.
            ViewIds.cl_price -> {
                viewBinding.tvOffers.isSelected = false
                viewBinding.tvSales.isSelected = false
                viewBinding.tvOffers.paint.isFakeBoldText = false
                viewBinding.tvSales.paint.isFakeBoldText = false
                // Price sorting cycles: unselected -> first order -> second order -> unselected
                if (viewBinding.tvPrice.isSelected) {
                    if (sortOrder == SortOrder.firstOrder) {
                        sortOrder = SortOrder.secondOrder
                        viewBinding.tvPrice.paint.isFakeBoldText = true
                        viewBinding.ivPriceAsc.imageTintList =
                            ColorStateList.valueOf(defaultColor)
                        viewBinding.ivPriceDesc.imageTintList =
                            ColorStateList.valueOf(checkedColor)
                        notifySortChanged(SortType.price, sortOrder)
                    } else {
                        sortOrder = SortOrder.firstOrder
                        // Clearing the selection sends the next price click to the else branch,
                        // which starts the cycle again.
                        viewBinding.tvPrice.isSelected = false
                        viewBinding.tvPrice.paint.isFakeBoldText = false
                        viewBinding.ivPriceAsc.imageTintList =
                            ColorStateList.valueOf(defaultColor)
                        viewBinding.ivPriceDesc.imageTintList =
                            ColorStateList.valueOf(defaultColor)
                        notifySortChanged(SortType.none, sortOrder)
                    }
                } else {
                    // Every path that leaves tvPrice unselected has already set firstOrder;
                    // setting it here keeps this step independent of that.
                    sortOrder = SortOrder.firstOrder
                    viewBinding.tvPrice.isSelected = true
                    viewBinding.tvPrice.paint.isFakeBoldText = true
                    viewBinding.ivPriceAsc.imageTintList =
                        ColorStateList.valueOf(checkedColor)
                    viewBinding.ivPriceDesc.imageTintList =
                        ColorStateList.valueOf(defaultColor)
                    notifySortChanged(SortType.price, sortOrder)
                }
            }
        }
    }

    /**
     * Dropped silently when no listener is set.
     */
    private fun notifySortChanged(@SortType sortType: Int, @SortOrder sortOrder: Int) {
        sortListener?.invoke(sortType, sortOrder)
    }

    fun setOnSortListener(listener: ((sortType: Int, sortOrder: Int) -> Unit)?) {
        this.sortListener = listener
    }
}
