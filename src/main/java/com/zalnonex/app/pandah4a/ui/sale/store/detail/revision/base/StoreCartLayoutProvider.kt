/*
 * Lets an implementer supply its cart layout; by default none is supplied and null is returned.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base

import com.zalnonex.app.pandah4a.widget.EnStoreCartLayout

interface StoreCartLayoutProvider {
    /**
     * 获取购物车布局
     */
    fun getEnStoreCartLayout(): EnStoreCartLayout? {
        return null
    }
}
