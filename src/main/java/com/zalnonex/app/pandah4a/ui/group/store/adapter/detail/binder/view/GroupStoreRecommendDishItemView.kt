/*
 * Shows one recommended-dish sub-module as a title label plus a horizontal list of products drawn
 * by GroupStoreRecommendFoodAdapter. Each call to bind stores the sub-module, sets up the
 * RecyclerView again, replaces the adapter data and sets the item click handler. Clicking a
 * product tags the clicked view with the stored sub-module and passes the view to the
 * clickListener inherited from BaseGroupContainerView.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.databinding.LayoutGroupStoreRecommendDishItemViewBinding
import com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder.element.GroupStoreRecommendFoodAdapter
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupRecommendProductSubModuleBean
import com.zalnonex.app.pandah4a.ui.group.store.view.BaseGroupContainerView
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import display.DisplayUtils

class GroupStoreRecommendDishItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseGroupContainerView(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout to this view; init forces the
     * inflation through initViews.
     */
    private val viewBinding by lazy {
        LayoutGroupStoreRecommendDishItemViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private val foodAdapter by lazy {
        GroupStoreRecommendFoodAdapter()
    }

    private var productSubModule: GroupRecommendProductSubModuleBean? = null

    init {
        initViews()
    }

    private fun initViews() {
        viewBinding.dishList.apply {
            // Nested scrolling is turned off for the inner horizontal list, so it does not join
            // nested scrolling with an enclosing scroller.
            isNestedScrollingEnabled = false
        }
    }

    fun bind(productSubModule: GroupRecommendProductSubModuleBean) {
        this.productSubModule = productSubModule
        // This runs on every bind, so the layout manager is replaced each time, while the item
        // decoration is guarded against duplicates.
        initRecyclerView()
        foodAdapter.setList(productSubModule.products)
        foodAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, _: Int ->
            onItemClick(adapter, view)
        }
        // For example, the title "Dishes" with count 5 produces the label "Dishes (5)".
        viewBinding.dishLabel.text = "${productSubModule.moduleTitle} (${productSubModule.count})"
    }

    private fun initRecyclerView() {
        viewBinding.dishList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Without this check, every rebind would add another 4 dp margin decoration, and the
            // gaps between items would grow.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    LinearLayoutMarginDecoration(
                        0,
                        DisplayUtils.dpToPxRounded(4F),
                        0,
                        0
                    )
                )
            }
            adapter = foodAdapter
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View) {
        // The tag holds the whole sub-module, not the clicked product, and the click position is
        // ignored.
        view.setTag(
            ViewIds.v_tag_object, productSubModule
        )
        // If no clickListener is set, the click has no further effect.
        clickListener?.onClick(view)
    }
}
