package com.ixrotix.panda.android.lib.tool.other.finder.entity

/** One element of a finder JSON array with its values converted to the caller's type. */
class FinderJsonObjectItemModel<T>(val keys: List<String>?, val values: T)
