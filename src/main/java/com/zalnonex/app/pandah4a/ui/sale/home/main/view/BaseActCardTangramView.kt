package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

/**
 * 活动卡片外框：标题与横滑列表（主题活动、每日特价、新店尝鲜、满减/运费减免、专题卡片）。
 *
 * The card is a white rounded column with the title over a horizontal list; [containerId] is the
 * card's view id. An item tap puts its index into the cell's v_tag_pos and a title tap clears it,
 * then the cell's click handler opens the page.
 */
abstract class BaseActCardTangramView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int, containerId: Int
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    protected val tvTitle = TextView(context)
    protected val rvContent = RecyclerView(context)

    init {
        orientation = VERTICAL
        id = containerId
        setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
        setPadding(dpToPx(12f), dpToPx(12f), dpToPx(12f), dpToPx(12f))
        tvTitle.textSize = 16f
        rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(tvTitle)
        addView(rvContent)
    }

    /** Shows [items] in the list through [adapter]; a tap on one clicks the cell with its index. */
    protected fun <T> bindList(cell: TangramCell<*>, adapter: BaseQuickAdapter<T, *>, items: List<T>?) {
        rvContent.adapter = adapter.apply {
            setNewInstance(items?.toMutableList())
            setOnItemClickListener { _, _, position -> onCellClick(cell, position) }
        }
    }

    protected fun onCellClick(cell: TangramCell<*>, index: Int?) {
        cell.setTag(ViewIds.v_tag_pos, index)
        cell.onClick(this)
    }
}
