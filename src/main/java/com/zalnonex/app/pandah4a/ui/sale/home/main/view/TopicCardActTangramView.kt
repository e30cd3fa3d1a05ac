package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.advert.AppStartupHelper
import app.resources3.ViewIds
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
) : BaseActCardTangramView(context, attrs, defStyleAttr, defStyleRes, ViewIds.cl_home_topic_card_act_container) {

    private val tvSubTitle = TextView(context)

    init {
        tvSubTitle.textSize = 12f
        addView(tvSubTitle, 1)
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
        bindList(cell, HomeSpellProductAdapter(), bean.productList)
        sendViewTracker(cell, { createSpmParams().setThemeType(bean.themeType) })
    }
}
