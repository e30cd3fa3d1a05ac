/*
 * Attaches one binder for GroupSearchStoreBean search results, chosen once at construction from
 * the global new-style switch and the H5 style flag. Every binder receives moduleName, so rows
 * look different depending on which binder was picked.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import location.LocationCache.AppConfig
import group.search.GroupSearchStoreBinder
import group.search.StoreSearchBinder
import app.groupsearch.ui.GroupStoreListBinder

class GroupSearchResultAdapter(
    private val moduleName: String,
    private val isH5SearchStyle: Boolean = false
) : BaseBinderAdapter() {

    init {
        // 根据开关和样式选择列表项绑定器
        if (AppConfig.instance.isNewStyleEnabled()) {
            addItemBinder(GroupSearchStoreBean::class.java, StoreSearchBinder(moduleName))
        } else {
            // isH5SearchStyle is only read when the new-style switch is off; with the switch on,
            // its value has no effect.
            if (isH5SearchStyle) {
                addItemBinder(
                    GroupSearchStoreBean::class.java,
                    GroupStoreListBinder(moduleName)
                )
            } else {
                addItemBinder(
                    GroupSearchStoreBean::class.java,
                    GroupSearchStoreBinder(moduleName)
                )
            }
        }
    }

}
