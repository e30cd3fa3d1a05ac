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
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeSpellProductAdapter

/**
 * 专题卡片：标题、副标题与专题商品横滑列表。
 *
 * The cell's TopicCardActDatBean goes into the cell's v_tag_object; a product tap puts its index
 * into v_tag_pos and a tap on the titles (more) clears it, then the cell's click handler
 * (handleTopicCardClick) opens the product's or the topic's page.
 */
class TopicCardActTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    private val tvTitle = TextView(context)
    private val tvSubTitle = TextView(context)
    private val rvContent = RecyclerView(context)

    init {
        orientation = VERTICAL
        id = ViewIds.cl_home_topic_card_act_container
        setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
        setPadding(dpToPx(12f), dpToPx(12f), dpToPx(12f), dpToPx(12f))
        tvTitle.textSize = 16f
        tvSubTitle.textSize = 12f
        rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(tvTitle)
        addView(tvSubTitle)
        addView(rvContent)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), TopicCardActDatBean::class.java
        ) ?: return
        cell.setTag(ViewIds.v_tag_object, bean)
        tvTitle.text = bean.title
        tvSubTitle.text = bean.subtitle
        tvTitle.setOnClickListener { onCellClick(cell, null) }
        tvSubTitle.setOnClickListener { onCellClick(cell, null) }
        rvContent.adapter = HomeSpellProductAdapter().apply {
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
