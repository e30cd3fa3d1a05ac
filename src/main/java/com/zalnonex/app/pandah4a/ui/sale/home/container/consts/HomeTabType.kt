/*
 * Source-only annotation marking Int parameters that hold a home tab type. Its constants number
 * the five tabs from 0 to 4.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container.consts

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class HomeTabType {
    /**
     * These are plain Ints, so any other number still compiles.
     */
    companion object {
        const val HOME = 0
        const val SUPER = 1
        const val TAKE_SELF = 2
        const val ORDER = 3
        const val ME = 4
    }
}
