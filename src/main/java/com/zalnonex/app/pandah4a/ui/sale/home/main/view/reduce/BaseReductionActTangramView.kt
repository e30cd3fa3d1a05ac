package com.zalnonex.app.pandah4a.ui.sale.home.main.view.reduce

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
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.DefaultTangramViewLifeCycle
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ITangramModuleTracker
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeReductionStoreAdapter
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActDataBean

/**
 * 满减/运费减免活动卡片：标题与活动门店横滑列表。
 *
 * The cell's ReductionActDataBean goes into the cell's v_tag_object; a store tap puts its index
 * into v_tag_pos and the title (more) clears it, then the cell's click handler opens the store or
 * the activity list of [getActType].
 */
abstract class BaseReductionActTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    private val tvTitle = TextView(context)
    private val rvContent = RecyclerView(context)

    /**
     * 1 big discount, 2 shipping fee.
     */
    abstract fun getActType(): Int

    init {
        orientation = VERTICAL
        id = ViewIds.cl_home_reduction_act_container
        setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
        setPadding(dpToPx(12f), dpToPx(12f), dpToPx(12f), dpToPx(12f))
        tvTitle.textSize = 16f
        rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(tvTitle)
        addView(rvContent)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), ReductionActDataBean::class.java
        ) ?: return
        cell.setTag(ViewIds.v_tag_object, bean)
        val title = bean.headerVO?.defaultTitle.orEmpty()
        tvTitle.text = title
        tvTitle.setOnClickListener { onCellClick(cell, null) }
        rvContent.adapter = HomeReductionStoreAdapter(getActType(), title).apply {
            setNewInstance(bean.shopIndexVOS?.toMutableList())
            setOnItemClickListener { _, _, position -> onCellClick(cell, position) }
        }
        sendViewTracker(cell, { createSpmParams().setThemeType(bean.themeType) })
    }

    private fun onCellClick(cell: TangramCell<*>, index: Int?) {
        cell.setTag(ViewIds.v_tag_pos, index)
        cell.onClick(this)
    }
}
