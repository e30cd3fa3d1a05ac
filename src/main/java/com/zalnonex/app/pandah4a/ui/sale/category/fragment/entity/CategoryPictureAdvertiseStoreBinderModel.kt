/*
 * Wraps a RecommendStoreBean in its own binder model type and takes everything from
 * RecommendStoreBinderModel without adding members.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment.entity

import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel

class CategoryPictureAdvertiseStoreBinderModel(storeBean: RecommendStoreBean) :
    RecommendStoreBinderModel(storeBean)
