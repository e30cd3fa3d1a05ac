/*
 * Adapter for a mixed list of recommended store items and title tip rows, which picks each row's
 * binder by the item's model class.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.english.adapter

import app.binder.titletip.EnSearchResultStoreBinder
import app.binder.titletip.TitleTipBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.TitleTipBinderModel
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel

/**
 * en红包使用范围适配器
 */
class EnRedApplianceStoreAdapter : BaseBinderAdapter() {

    /**
     * Only these two model classes get a binder here.
     */
    init {
        addItemBinder(EnRecommendStoreModel::class.java, EnSearchResultStoreBinder())
        addItemBinder(TitleTipBinderModel::class.java, TitleTipBinder())
    }

}
