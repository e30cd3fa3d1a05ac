package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.NewcomerSpecialOfferModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.NewcomerSpecialOfferRedInfoModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeNewcomerSpecialOfferAdapter

/**
 * 新客专区中通卡片：新人红包（有则居首）与新客商品横滑列表。
 *
 * A tap puts the item's index into the cell's v_tag_pos (the red packet, when present, is index
 * 0) and hands the click to the cell (handleNewcomerSpecialOfferClick).
 */
class NewcomerSpecialOfferTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    private val rvContent = RecyclerView(context)

    init {
        inflate(context, LayoutIds.layout_home_newcomer_special_offer, this)
        id = ViewIds.cl_newcomer_special_offer
        setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
        rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(rvContent)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val model = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), NewcomerSpecialOfferModel::class.java
        ) ?: return
        val items = mutableListOf<Any>()
        model.newUserRedPacketVo?.let { items.add(NewcomerSpecialOfferRedInfoModel(it.currency, it.amount)) }
        model.newUserBroadcastVO?.productVOList?.let { items.addAll(it) }
        rvContent.adapter = HomeNewcomerSpecialOfferAdapter().apply {
            setList(items)
            setOnItemClickListener { _, _, position ->
                cell.setTag(ViewIds.v_tag_pos, position)
                cell.onClick(this@NewcomerSpecialOfferTangramView)
            }
        }
        sendViewTracker(cell, { createSpmParams() })
    }
}
