/*
 * Four fixed positions for an item in a sequence: the only one, the first, a middle one or the
 * last.
 */
package com.zalnonex.app.pandah4a.ui.group.store.const_

sealed class ShowType {
    // 只有一张
    object Only : ShowType()

    // 开头
    object First : ShowType()

    // 中间
    object Mid : ShowType()

    // 结尾
    object End : ShowType()

    // 未指定位置（默认）
    object DefaultShowType : ShowType()
}
