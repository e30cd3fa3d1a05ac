/*
 * Builds the store menu list as a multi-type adapter in which HMenuType, dish info, VMenuType,
 * product and product line models each map to their own binder. The activity and the count
 * listener given to the constructor reach only the dish info and product binders. Those are
 * therefore the only rows that can report count changes. The other three binders are created
 * without arguments and draw static content.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder.EnStoreHomeHDishInfoBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder.EnStoreHomeProductBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder.EnStoreHomeVMenuTypeBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder.EnStoreHomeVProductLineBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder.HMenuTypeBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeHDishInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeHMenuTypeModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeVMenuTypeModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeVProductLineModel
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView

class EnStoreHomeMenuAdapter(
    baseView: BaseAnalyticsActivity<*, *>,
    countChangedListener: EnGoodsCountControllerView.CountChangedListener,
) : BaseBinderAdapter() {
    /**
     * The activity is kept as a field and handed to the dish info binder; no other binder receives
     * it.
     */
    private val activity: BaseAnalyticsActivity<*, *> = baseView

    /**
     * Registration is by exact model class, so every item in the data must be one of these five
     * classes or no binder can draw it.
     */
    init {
        addItemBinder(EnStoreHomeHMenuTypeModel::class.java, HMenuTypeBinder())
        addItemBinder(
            EnStoreHomeHDishInfoModel::class.java,
            EnStoreHomeHDishInfoBinder(activity, countChangedListener)
        )
        addItemBinder(EnStoreHomeVMenuTypeModel::class.java, EnStoreHomeVMenuTypeBinder())
        addItemBinder(
            EnStoreHomeProductModel::class.java,
            EnStoreHomeProductBinder(countChangedListener)
        )
        addItemBinder(EnStoreHomeVProductLineModel::class.java, EnStoreHomeVProductLineBinder())
    }
}
