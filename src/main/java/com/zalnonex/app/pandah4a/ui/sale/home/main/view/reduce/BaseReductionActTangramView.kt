package com.zalnonex.app.pandah4a.ui.sale.home.main.view.reduce

import android.content.Context
import android.util.AttributeSet
import app.advert.AppStartupHelper
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.BaseActCardTangramView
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
) : BaseActCardTangramView(context, attrs, defStyleAttr, defStyleRes, ViewIds.cl_home_reduction_act_container) {

    /**
     * 1 big discount, 2 shipping fee.
     */
    abstract fun getActType(): Int

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"), ReductionActDataBean::class.java
        ) ?: return
        cell.setTag(ViewIds.v_tag_object, bean)
        val title = bean.headerVO?.defaultTitle.orEmpty()
        tvTitle.text = title
        tvTitle.setOnClickListener { onCellClick(cell, null) }
        bindList(cell, HomeReductionStoreAdapter(getActType(), title), bean.shopIndexVOS)
        sendViewTracker(cell, { createSpmParams().setThemeType(bean.themeType) })
    }
}
