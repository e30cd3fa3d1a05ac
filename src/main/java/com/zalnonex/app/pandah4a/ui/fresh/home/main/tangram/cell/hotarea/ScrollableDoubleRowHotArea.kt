/*
 * Lays out a Tangram cell's items in a horizontally scrolling two-row grid and slides an indicator
 * in step with the scroll. postBindView parses the items and records each one's index. It reorders
 * them so the top row holds the first half, then installs the adapter. It also resets the scroll
 * state that the init listener accumulates. Item taps are forwarded to the cell's click service
 * with the item's original index.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cell.CellLifecycleListener
import com.tmall.wireless.tangram.support.SimpleClickSupport as CellClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeScrollableDoubleRowHotAreaBinding
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea.adapter.DoubleRowHotAreaAdapter
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea.entity.HotAreaModel
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.tangram.TangramCellHelper
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

class ScrollableDoubleRowHotArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener {
    private val binding by lazy { createViewBinding(context, this) }
    /**
     * Full indicator travel, fixed at 15dp and converted to pixels once.
     */
    private val maxTranslation by lazy { getDefaultTranslationDistance() }

    private var totalScrollX = 0
    private var maxScrollX = 0
    private val maxTranslationDistance get() = maxTranslation

    init {
        // 监听滑动，按滑动比例平移指示条
        getViewBinding().rvHotArea.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The range is read lazily on the first scroll after a bind, since it depends on
                // the laid-out width and content.
                if (maxScrollX == 0) {
                    maxScrollX = recyclerView.computeHorizontalScrollRange() - recyclerView.width
                }
                totalScrollX += dx
                // Calculate scroll ratio and set translation
                if (maxScrollX == 0) return
                // Example: maxScrollX 600 and totalScrollX 300 give a ratio of 0.5, so the
                // indicator moves half of 15dp. The ratio is capped at 1 but not floored.
                val scrollRatio = (totalScrollX.toFloat() / maxScrollX).coerceAtMost(1.0f)
                val translationX = maxTranslationDistance * scrollRatio
                getViewBinding().vScrollIndicator.translationX = translationX
            }
        })
    }

    private fun getViewBinding() = binding

    /**
     * With a two-span horizontal grid filling column by column, the list [a,b,c,d,e] gets halfSize
     * 3 and becomes a,d,b,e,c. That puts a,b,c on the top row and d,e below. A null list gives an
     * empty result.
     */
    private fun arrangeDoubleRows(list: List<HotAreaModel>?): MutableList<HotAreaModel> {
        val finalModels: MutableList<HotAreaModel> = ArrayList()
        list?.let {
            val listSize = list.size
            val halfSize = (listSize + 1) / 2
            for (i in 0 until halfSize) {
                finalModels.add(list[i])
                if (i + halfSize < listSize) {
                    finalModels.add(list[i + halfSize])
                }
            }
        }
        return finalModels
    }

    private fun getDefaultTranslationDistance(): Int {
        return 15f.dpToPx()
    }

    private fun onItemClick(
        doubleRowHotAreaAdapter: DoubleRowHotAreaAdapter,
        cell: TangramCell<*>?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The adapter position refers to the reordered list, so the model's originalPosition is
        // what reaches the click service. The model is also attached to the view's tag.
        val hotAreaModel = doubleRowHotAreaAdapter.getItem(position)
        view.tag = hotAreaModel
        cell?.serviceManager?.getService(CellClickListener::class.java)
            ?.onClick(view, cell, hotAreaModel.originalPosition)
    }

    private fun createViewBinding(
        context: Context,
        view: ScrollableDoubleRowHotArea
    ): LayoutFreshHomeScrollableDoubleRowHotAreaBinding {
        return LayoutFreshHomeScrollableDoubleRowHotAreaBinding.inflate(LayoutInflater.from(context), view)
    }

    override fun postBindView(cell: TangramCell<*>?) {
        totalScrollX = 0
        maxScrollX = 0

        // Indices are assigned before arrangeDoubleRows reorders the list, so they keep each
        // item's position in the cell's JSON.
        val list = JsonUtils.parseArray(cell?.optJsonArrayParam("items"), HotAreaModel::class.java)
        list?.forEachIndexed { index, hotAreaModel -> hotAreaModel.originalPosition = index }
        val doubleRowAdapter =
            DoubleRowHotAreaAdapter(TangramCellHelper.cellPosition(cell), arrangeDoubleRows(list))
        getViewBinding().rvHotArea.adapter = doubleRowAdapter
        getViewBinding().rvHotArea.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        doubleRowAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(doubleRowAdapter, cell, adapter, view, position)
        }
    }
}
