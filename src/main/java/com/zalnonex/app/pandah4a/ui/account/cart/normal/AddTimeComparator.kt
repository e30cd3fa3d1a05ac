/*
 * Orders cart cache items by addTime, earliest first; the cart view model sorts each shop's items
 * with it.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal

import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel

class AddTimeComparator : Comparator<CylaRaCacheItemModel> {
    override fun compare(o1: CylaRaCacheItemModel, o2: CylaRaCacheItemModel): Int {
        val time1 = o1.addTime
        val time2 = o2.addTime
        return compareValues(time1, time2)
    }
}
