/*
 * Registers one ChannelStoreItemBinder for RecommendStoreBinderModel rows and passes the theme
 * title on to that binder.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.single.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel

class ChannelStoreAdapter(private val channelId: Int) : BaseBinderAdapter() {
    private val storeBinder = ChannelStoreItemBinder(channelId)

    var channelKey: String? = null
        private set

    init {
        addItemBinder(RecommendStoreBinderModel::class.java, storeBinder)
    }

    /**
     * Gives the binder's title and the read-only channelKey the same value, so both stay in step;
     * null clears both.
     */
    fun setThemeTitle(channelKey: String?) {
        storeBinder.themeTitle = channelKey
        this.channelKey = channelKey
    }

}
