package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import app.advert.AppStartupHelper
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeCommonActStoreAdapter

/**
 * 通用主题活动卡片：标题与活动门店横滑列表。
 *
 * The cell's ThemeActivityDataBean goes into the cell's v_tag_object; an item tap puts its index into v_tag_pos
 * and the title (more) clears it, then the cell's click handler (handleChannelCell) opens the page.
 */
class CommonThemeActTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseActCardTangramView(context, attrs, defStyleAttr, defStyleRes, ViewIds.cl_home_common_theme_act_container) {

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), ThemeActivityDataBean::class.java
        ) ?: return
        cell.setTag(ViewIds.v_tag_object, bean)
        val title = bean.headerVO?.defaultTitle.orEmpty()
        tvTitle.text = title
        tvTitle.setOnClickListener { onCellClick(cell, null) }
        bindList(cell, HomeCommonActStoreAdapter(bean.themeType, title), bean.shopIndexVOS)
        sendViewTracker(cell, { createSpmParams().setThemeType(bean.themeType) })
    }
}
