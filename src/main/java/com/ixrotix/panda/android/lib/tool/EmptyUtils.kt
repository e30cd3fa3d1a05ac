package com.ixrotix.panda.android.lib.tool

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Emptiness checks on text; null and "" count as empty. */
@OptIn(ExperimentalContracts::class)
object EmptyUtils {

    @JvmStatic
    fun isNotEmpty(str: CharSequence?): Boolean {
        contract { returns(true) implies (str != null) }
        return !str.isNullOrEmpty()
    }

    @JvmStatic
    fun isNullOrEmpty(str: CharSequence?): Boolean {
        contract { returns(false) implies (str != null) }
        return str.isNullOrEmpty()
    }

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean {
        contract { returns(false) implies (str != null) }
        return str.isNullOrEmpty()
    }
}
