package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.util.AttributeSet
import app.advert.AppStartupHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.BaseStoreView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.adapter.AdvertiseStoreGoodsAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

/**
 * Store card template of the home store list with the store's evaluation under a framed logo and
 * the store's goods below. Subclasses swap the layout.
 */
open class FormAdvertiseStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BaseStoreView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(context, getLayoutRes(), this)
        setBackgroundResource(DrawableIds.bg_home_store_revision_module)
        setPadding(0, 0, 0, DisplayUtils.dpToPx(10f))
    }

    protected open fun getLayoutRes(): Int {
        return LayoutIds.layout_home_form_advertise_store
    }

    override fun postBindView(cell: TangramCell<*>) {
        val model: HomeRecommendStoreModel = AppStartupHelper.jsonToObject(
            cell.getStringParam("key_object_json"),
            HomeRecommendStoreModel::class.java
        ) ?: return
        showStoreBaseInfo(cell, model)
        processEvaluationView(model.storeBean)
        processLogo4Advertise(model.storeBean, model.storeBean.shopLogo)
        getView<RecyclerView>(ViewIds.rv_store_goods).adapter =
            AdvertiseStoreGoodsAdapter(model.storeBean.productVOList, model.listPos).apply {
                setOnItemClickListener { _, view, position ->
                    view.setTag(ViewIds.v_tag_object, getItemOrNull(position))
                    cell.onClick(view)
                }
            }
    }
}
