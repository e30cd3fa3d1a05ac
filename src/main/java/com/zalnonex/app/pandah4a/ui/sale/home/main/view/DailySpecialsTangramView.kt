package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import app.advert.AppStartupHelper
import app.resources3.ViewIds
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
) : BaseActCardTangramView(context, attrs, defStyleAttr, defStyleRes, ViewIds.cl_home_daily_specials_container) {

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), TelviVexActDataBean::class.java
        ) ?: return
        cell.setTag(ViewIds.v_tag_object, bean)
        val title = bean.headerVO?.defaultTitle.orEmpty()
        tvTitle.text = title
        tvTitle.setOnClickListener { onCellClick(cell, null) }
        bindList(cell, HomeActProductAdapter("天天特价", bean.themeType, title), bean.productList)
        sendViewTracker(cell, { createSpmParams().setThemeType(bean.themeType) })
    }
}
