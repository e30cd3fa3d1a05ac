/*
 * Hook that lets an activity replace or adjust each inflated view, given its parent, the created
 * view, the tag name and the attributes.
 */
package com.ixrotix.panda.android.lib.dynamic.strings.core.factories

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface IPandaActivityFactory {
    fun onActivityCreateView(
        parent: View?,
        view: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?,
    ): View?
}
