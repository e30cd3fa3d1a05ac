package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeNewcomerBannerAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean

/**
 * 新人中通卡片（layout_home_newcommer）：红包总额、红包横滑列表与领取按钮。
 *
 * The receive button hands its click to the cell (handleNewcomerReceiveClick collects the packets
 * while collectStatus is 0); v_received shows once they are collected.
 */
class NewcomerBannerTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    init {
        inflate(context, LayoutIds.layout_home_newcommer, this)
        setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
        findViewById<RecyclerView>(ViewIds.rv_home_module_newcomer_content).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), NewcomerRedContainerDataBean::class.java
        ) ?: return
        findViewById<TextView>(ViewIds.tv_home_module_newcomer_value).text =
            "${bean.currency.orEmpty()}${PriceFormatter.parsePrice(bean.amount)}"
        findViewById<RecyclerView>(ViewIds.rv_home_module_newcomer_content).adapter =
            HomeNewcomerBannerAdapter(bean.redPackets.orEmpty().toMutableList(), getModuleIndex(cell))
        ViewUtils.setViewsVisibleIf(bean.collectStatus == 1, findViewById<View>(ViewIds.v_received))
        val tvReceive = findViewById<TextView>(ViewIds.tv_home_module_newcomer_receive)
        tvReceive.setOnClickListener { cell.onClick(tvReceive) }
        sendViewTracker(cell, { createSpmParams() })
    }
}
