package com.zalnonex.app.pandah4a.ui.group.local.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean

/**
 * 本地生活商家列表适配器。
 *
 * 本地生活 - 本地生活页 - 商家列表 定义视图类型（item布局）与相应操作。
 */
internal class LocalLifeStoreAdapter : BaseBinderAdapter(), LoadMoreModule {
    // 定义并注册视图类型。
    init {
        // 商家信息 item 布局
        addItemBinder(GroupSearchStoreBean::class.java, LocalLifeStoreBinder())
    }
}
