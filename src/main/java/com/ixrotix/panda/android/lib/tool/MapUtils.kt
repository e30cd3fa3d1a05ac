package com.ixrotix.panda.android.lib.tool

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Null-tolerant map helpers: a null map counts as empty with size 0. */
@OptIn(ExperimentalContracts::class)
object MapUtils {

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean {
        contract { returns(false) implies (map != null) }
        return map == null || map.isEmpty()
    }

    @JvmStatic
    fun isNotEmpty(map: Map<*, *>?): Boolean {
        contract { returns(true) implies (map != null) }
        return map != null && map.isNotEmpty()
    }

    @JvmStatic
    fun size(map: Map<*, *>?): Int = map?.size ?: 0

    /** Empties the map; null does nothing. */
    @JvmStatic
    fun cleanup(map: MutableMap<*, *>?) {
        map?.clear()
    }
}
