/*
 * Uses the same new-style switch as the plain store-list adapter, but the old-style branch binds
 * through GroupStoreListWithMapBinder. The class also implements the load-more module interface,
 * imported under the alias AdapterModuleProvider.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist.map

import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModuleProvider
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import location.LocationCache
import groupsearch.GroupSearchStoreBinder

class GroupStoreListWithMapAdapter : BaseBinderAdapter(), AdapterModuleProvider {

    init {
        if (LocationCache.AppConfig.isNewStyle()) {
            addItemBinder(GroupSearchStoreBean::class.java, GroupSearchStoreBinder())
        } else {
            addItemBinder(GroupSearchStoreBean::class.java, GroupStoreListWithMapBinder())
        }
    }
}
