/*
 * Integer codes for three store icon kinds, kept as companion values.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.consts

interface StoreIconType {
    companion object {
        val CHINESE_FOOD = 1
        val MILK_TEA = 2
        val SUPERMARKET = 3
    }
}
