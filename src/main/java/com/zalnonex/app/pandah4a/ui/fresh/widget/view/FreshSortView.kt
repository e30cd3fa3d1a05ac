/*
 * A single-choice sort bar for complex, sales and price, in which price alternates between
 * ascending and descending. The chosen type is reported to a listener as an int. onClick maps the
 * clicked view to a type, and applySortType filters and stores it. updateSortViews then redraws
 * selection, bold text and the price arrow from that one value. Clicks have no effect until
 * sortEnabled is set to true.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.databinding.LayoutFreshSortBinding
import com.ixrotix.panda.android.lib.tool.ViewUtils

// Sort types: 1 = complex, 6 = sales, 2 = price ascending, 3 = price descending
class FreshSortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    private val binding: LayoutFreshSortBinding = LayoutFreshSortBinding.inflate(
        LayoutInflater.from(context), this
    )

    var sortType: Int = 1
        private set

    var sortEnabled: Boolean = false

    private var sortListener: ((sortType: Int) -> Unit)? = null

    init {
        ViewUtils.setOnClickListeners(this, binding.tvSortComplex, binding.tvSortSales, binding.llSortPrice)
        // Draws the default type 1 as selected before any click arrives.
        updateSortViews(sortType)
    }

    fun setSortListener(sortListener: (sortType: Int) -> Unit) {
        this.sortListener = sortListener
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == ViewIds.tv_sort_complex) {
            applySortType(1)
        } else if (id == ViewIds.tv_sort_sales) {
            applySortType(6)
        } else if (id == ViewIds.ll_sort_price) {
            // Price alternates between 2 and 3, and from any other type it starts at 2. Example: 1
            // goes to 2, then 3, then 2 again.
            val targetSortType = if (sortType == 2) 3 else 2
            applySortType(targetSortType)
        }
    }

    private fun applySortType(type: Int) {
        // Drops clicks while the bar is disabled, and repeat clicks on the current type, so the
        // listener only hears real changes. The listener runs before the views are redrawn.
        if (!sortEnabled || sortType == type) return
        sortType = type
        sortListener?.invoke(type)
        updateSortViews(type)
    }

    private fun updateSortViews(type: Int) {
        binding.apply {
            tvSortComplex.isSelected = type == 1
            tvSortSales.isSelected = type == 6
            tvSortPrice.isSelected = type == 3 || type == 2
            tvSortComplex.paint.isFakeBoldText = type == 1
            tvSortSales.paint.isFakeBoldText = type == 6
            tvSortPrice.paint.isFakeBoldText = type == 3 || type == 2
            ivSortPrice.setImageResource(
                when (type) {
                    2 -> DrawableIds.ic_search_filter_price_asc
                    3 -> DrawableIds.ic_search_filter_price_desc
                    else -> DrawableIds.ic_search_filter_price_normal
                },
            )
        }
    }


}
