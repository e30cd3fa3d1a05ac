/*
 * Contract for a toolbar part that loads its styled attributes, then exposes its view type and
 * view.
 */
package com.ixrotix.panda.android.lib.toolbar

import android.content.res.TypedArray
import android.view.View

interface IToolbarExt {

    val viewType: Int
    val view: View?
    fun loadAttributes(array: TypedArray, isInEditMode: Boolean)

}
