package com.ixrotix.panda.android.lib.tool

/** List size with null as 0. */
object ListUtils {

    @JvmStatic
    fun getSize(collection: Collection<*>?): Int = collection?.size ?: 0
}
