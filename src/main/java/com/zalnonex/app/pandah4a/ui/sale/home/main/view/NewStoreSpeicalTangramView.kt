package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import app.advert.AppStartupHelper
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewStoreSpecialDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeActProductAdapter

/**
 * 新店尝鲜卡片：新人专享商品横滑列表，标题为模块名。
 *
 * The cell's HomeNewStoreSpecialDataBean goes into the cell's v_tag_object; an item tap puts its index into v_tag_pos
 * and the title (more) clears it, then the cell's click handler (handleStoreSpecialClick) opens the page.
 */
class NewStoreSpeicalTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseActCardTangramView(context, attrs, defStyleAttr, defStyleRes, ViewIds.cl_home_new_store_special) {

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), HomeNewStoreSpecialDataBean::class.java
        ) ?: return
        cell.setTag(ViewIds.v_tag_object, bean)
        val title = "新店尝鲜"
        tvTitle.text = title
        tvTitle.setOnClickListener { onCellClick(cell, null) }
        bindList(cell, HomeActProductAdapter(title, bean.themeType, title), bean.indexShopProductForNewUserVOList)
        sendViewTracker(cell, { createSpmParams().setThemeType(bean.themeType) })
    }
}
