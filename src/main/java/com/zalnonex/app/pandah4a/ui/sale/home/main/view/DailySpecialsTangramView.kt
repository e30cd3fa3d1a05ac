package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TelviVexActDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeActProductAdapter

/**
 * 每日特价卡片：标题与特价商品横滑列表。
 *
 * The cell's TelviVexActDataBean goes into the cell's v_tag_object; an item tap puts its index into v_tag_pos
 * and the title (more) clears it, then the cell's click handler (handleTelviVexClick) opens the page.
 */
class DailySpecialsTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    private val tvTitle = TextView(context)
    private val rvContent = RecyclerView(context)

    init {
        orientation = VERTICAL
        id = ViewIds.cl_home_daily_specials_container
        setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
        setPadding(dpToPx(12f), dpToPx(12f), dpToPx(12f), dpToPx(12f))
        tvTitle.textSize = 16f
        rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(tvTitle)
        addView(rvContent)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), TelviVexActDataBean::class.java
        ) ?: return
        cell.setTag(ViewIds.v_tag_object, bean)
        val title = bean.headerVO?.defaultTitle.orEmpty()
        tvTitle.text = title
        tvTitle.setOnClickListener { onCellClick(cell, null) }
        rvContent.adapter = HomeActProductAdapter("天天特价", bean.themeType, title).apply {
            setNewInstance(bean.productList?.toMutableList())
            setOnItemClickListener { _, _, position -> onCellClick(cell, position) }
        }
        sendViewTracker(cell, { createSpmParams().setThemeType(bean.themeType) })
    }

    private fun onCellClick(cell: TangramCell<*>, index: Int?) {
        cell.setTag(ViewIds.v_tag_pos, index)
        cell.onClick(this)
    }
}
