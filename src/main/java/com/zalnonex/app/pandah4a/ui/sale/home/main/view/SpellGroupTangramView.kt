package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeSpellGroupBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeSpellProductAdapter

/**
 * 一人食堂（拼团）卡片：标题图、副标题与拼团商品横滑列表（layout_home_spell_group）。
 *
 * A product tap puts its index into the cell's v_tag_pos and a tap on the more entrance clears it;
 * the cell's click handler (handleSpellGroupClick) then opens the product's or the module's url.
 */
class SpellGroupTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    init {
        inflate(context, LayoutIds.layout_home_spell_group, this)
        id = ViewIds.cl_home_spell_group
        setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
        findViewById<RecyclerView>(ViewIds.rv_content).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), HomeSpellGroupBroadcastBean::class.java
        ) ?: return
        findViewById<TextView>(ViewIds.tv_sub_title).text = bean.subTitle
        ComponentLocator.getInstance().forContext(context).load(bean.iconImg)
            .into(findViewById<ImageView>(ViewIds.iv_title_icon))
        findViewById<TextView>(ViewIds.tv_more).setOnClickListener { onCellClick(cell, null) }
        findViewById<RecyclerView>(ViewIds.rv_content).adapter = HomeSpellProductAdapter().apply {
            setNewInstance(bean.productVOList?.toMutableList())
            setOnItemClickListener { _, _, position -> onCellClick(cell, position) }
        }
        sendViewTracker(cell, { createSpmParams() })
    }

    private fun onCellClick(cell: TangramCell<*>, index: Int?) {
        cell.setTag(ViewIds.v_tag_pos, index)
        cell.onClick(this)
    }
}
