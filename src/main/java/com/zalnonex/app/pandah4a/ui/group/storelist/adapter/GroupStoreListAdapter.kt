/*
 * Registers one item binder for GroupSearchStoreBean rows: GroupSearchStoreBinder when
 * LocationCache.AppConfig.isNewStyle() is true, GroupStoreListBinder otherwise, with the flag read
 * once at construction.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import location.LocationCache
import app.groupsearch.ui.GroupStoreListBinder
import groupsearch.GroupSearchStoreBinder

class GroupStoreListAdapter : BaseBinderAdapter() {

    init {
        if (LocationCache.AppConfig.isNewStyle()) {
            addItemBinder(GroupSearchStoreBean::class.java, GroupSearchStoreBinder())
        } else {
            addItemBinder(GroupSearchStoreBean::class.java, GroupStoreListBinder())
        }
    }
}
