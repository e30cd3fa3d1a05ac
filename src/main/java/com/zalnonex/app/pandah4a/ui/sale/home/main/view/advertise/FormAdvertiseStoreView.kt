package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.util.AttributeSet
import app.advert.AppStartupHelper
import app.resources3.LayoutIds
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

/**
 * Store card template of the home store list with the store's evaluation under a framed logo and
 * the store's goods below (the advertised card's frame and goods list, CommonAdvertiseStoreView).
 * Subclasses swap the layout.
 */
open class FormAdvertiseStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : CommonAdvertiseStoreView(context, attrs, defStyleAttr, defStyleRes) {

    override fun getLayoutRes(): Int {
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
        bindStoreGoods(cell, model)
        bindGoodsScroll(cell)
    }

    /** What follows the goods once they are bound; the picture card adds its release listener. */
    protected open fun bindGoodsScroll(cell: TangramCell<*>) {
    }
}
