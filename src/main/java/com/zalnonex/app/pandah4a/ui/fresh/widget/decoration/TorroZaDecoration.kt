package com.zalnonex.app.pandah4a.ui.fresh.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter.TorroZaAdapter
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaMenuModel
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.resources3.ResourceIds
import app.util3.AppEnvUtil

class TorroZaDecoration : RecyclerView.ItemDecoration() {

    /**
     * Created on first access and then reused for every draw.
     */
    private val paint by lazy { createPaint() }

    private fun RecyclerView.getGridSpanCount(): Int {
        val layoutManager = layoutManager as? GridLayoutManager
        return layoutManager?.spanCount ?: 0
    }

    private fun View.getSpanIndex2(): Int {
        val layoutParams = layoutParams as? GridLayoutManager.LayoutParams
        return layoutParams?.spanIndex ?: 0
    }

    private fun View.getSpanSize2(): Int {
        val layoutParams = layoutParams as? GridLayoutManager.LayoutParams
        // Defaults to 1, so a child without grid params is treated as a single-span cell.
        return layoutParams?.spanSize ?: 1
    }

    private fun View.getAdapterPosition(): Int {
        val layoutParams = layoutParams as? GridLayoutManager.LayoutParams
        // Falls back to 1, so such a child is not taken for the first item.
        return layoutParams?.bindingAdapterPosition ?: 1
    }

    private fun createPaint(): Paint {
        return Paint().apply {
            color = ContextCompat.getColor(AppEnvUtil.getAppContext(), ResourceIds.c_e8e8e8)
            isAntiAlias = true
            style = Paint.Style.FILL
            // Gives the divider a 0.5dp thickness.
            strokeWidth = dpToPx(0.5f).toFloat()
            pathEffect = PathEffect()
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (view.getSpanSize2() == 1) {
            val spanIndex = view.getSpanIndex2()
            val spanCount = parent.getGridSpanCount()
            // With three columns, column 0 gets 0 left and 4dp right, column 1 gets 2dp on each
            // side, and column 2 gets 4dp left and 0 right, making each gap 6dp. With two columns
            // the single gap is 8dp. Case 0 is checked first, so a one-column cell gets no side
            // gaps.
            outRect.left =
                when (spanIndex) {
                    0 -> 0
                    spanCount - 1 -> dpToPx(4f)
                    else -> dpToPx(2f)
                }

            outRect.right =
                when (spanIndex) {
                    0 -> dpToPx(4f)
                    spanCount - 1 -> 0
                    else -> dpToPx(2f)
                }

            outRect.top = dpToPx(12f)
        } else {
            // The first adapter item gets no offset.
            if (view.getAdapterPosition() == 0) return

            val position = view.getAdapterPosition()
            // With any other adapter, the offsets stay at zero.
            val adapter = parent.adapter as? TorroZaAdapter ?: return
            val productModel = adapter.getItem(position)
            if (productModel is TorroZaMenuModel) outRect.top = dpToPx(32f)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            val layoutManager = parent.layoutManager as? GridLayoutManager
            // Skips position 0, and skips every child when the layout manager is not a
            // GridLayoutManager, matching the rule that gives the first item no gap.
            val position = layoutManager?.getPosition(childView)?.takeIf { it > 0 } ?: continue
            val adapter = parent.adapter as? TorroZaAdapter ?: continue
            val productModel = adapter.getItem(position)

            if (productModel is TorroZaMenuModel) {
                val left = parent.paddingLeft.toFloat()
                val right = parent.width - parent.paddingRight.toFloat()
                // Puts the line inside the 32dp gap that getItemOffsets reserved, spanning the
                // parent's width between its paddings.
                val y = childView.top - dpToPx(6f).toFloat()
                canvas.drawLine(left, y, right, y, paint)
            }
        }
        canvas.restore()
    }
}
