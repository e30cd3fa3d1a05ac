/*
 * Label type codes matched against a store tag's labelType to choose its icon and colors.
 */
package com.zalnonex.app.pandah4a.ui.group.store.const_

/**
 * 团购商家tag
 */
class GroupStoreTagConst {
    companion object {
        const val TAG_RANK = 0x01
        const val TAG_RED_BOOK_LIKE = 0x02
        const val TAG_GOOGLE = 0x03
    }
}
