/*
 * Orders products by productBean.makeUpSort in ascending order. Every item must be a
 * StoreProductShowModel, or the cast throws ClassCastException.
 */
package com.zalnonex.app.pandah4a.widget

import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel

/**
 * 根据makeUpSort排序规则
 */
class MakeUpSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as StoreProductShowModel).productBean.makeUpSort,
            (o2 as StoreProductShowModel).productBean.makeUpSort
        )
    }
}
