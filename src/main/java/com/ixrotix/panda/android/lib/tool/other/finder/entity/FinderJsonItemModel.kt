package com.ixrotix.panda.android.lib.tool.other.finder.entity

/** One element of a finder JSON array as read: its keys and its still untyped values object. */
class FinderJsonItemModel {
    var keys: List<String>? = null
    var values: Any? = null
}
