/*
 * Exposes the views of ActivityCountrySelectBinding as extension properties on
 * CountrySelectionActivity. Each property read calls getHolder, which gets the activity's binding
 * from DefaultViewBindingFactory and casts it, so the views are never kept in fields.
 */
package com.zalnonex.app.pandah4a.ui.other.select

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zalnonex.app.pandah4a.databinding.ActivityCountrySelectBinding
import com.zalnonex.app.pandah4a.widget.QuickIndexView
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * GENERATED FILE DO NOT CHANGE!
 * 1.Target Class Example : `ActivityCountrySelectBinding`.
 * 2.You can use `CountrySelectionActivity.rvCountryInfo` reference your holder variable `ActivityCountrySelectBinding.rvCountryInfo`.
 * 3.Most importantly, `holder` is CAST from `androidx.viewbinding.ViewBinding` to `ActivityCountrySelectBinding`.
*/

fun CountrySelectionActivity.getHolder(): ActivityCountrySelectBinding {
    // The lambda supplies the inflater and parent to ActivityCountrySelectBinding.inflate with
    // attachToParent false, so this call does not attach the view to parentView.
    val holder: ViewBinding = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, parentView ->
        ActivityCountrySelectBinding.inflate(layoutInflater, parentView, false)
    }

    // This unchecked cast throws ClassCastException if the factory returns any other binding type
    // for this activity.
    return holder as ActivityCountrySelectBinding
}

/**
 * QuickIndexView is the app's own widget from com.zalnonex.app.pandah4a.widget. This property only
 * returns the instance held by the binding.
 */
val CountrySelectionActivity.qivCharIndex: QuickIndexView
    get() = getHolder().qivCharIndex

val CountrySelectionActivity.rvCountryInfo: RecyclerView
    get() = getHolder().rvCountryInfo

val CountrySelectionActivity.toolbarExtMainView: ToolbarExt
    get() = getHolder().toolbarExtMainView
