/*
 * Gives TakeMealRouteMapActivity typed access to the views of ActivityTakeMealRouteMapBinding,
 * including a MapBox map, a radio group with three buttons, text views, a toolbar and a constraint
 * group. Each getter calls getHolder, which fetches the binding from DefaultViewBindingFactory and
 * casts it, so every read goes through the factory rather than through a stored field.
 */
package com.zalnonex.app.pandah4a.ui.other.route

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

import com.zalnonex.app.pandah4a.databinding.ActivityTakeMealRouteMapBinding
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * GENERATED FILE DO NOT CHANGE!
 * 1.Target Class Example : `ActivityTakeMealRouteMapBinding`.
 * 2.You can use `TakeMealRouteMapActivity.rbDrive` reference your holder variable `ActivityTakeMealRouteMapBinding.rbDrive`.
 * 3.Most importantly, `holder` is CAST from `androidx.viewbinding.ViewBinding` to `ActivityTakeMealRouteMapBinding`.
*/

fun TakeMealRouteMapActivity.getHolder(): ActivityTakeMealRouteMapBinding {
    // The lambda supplies the inflater and parent to ActivityTakeMealRouteMapBinding.inflate with
    // attachToParent false, so this code never adds the view to parentView itself.
    val holder: ViewBinding = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, parentView ->
        ActivityTakeMealRouteMapBinding.inflate(layoutInflater, parentView, false)
    }

    // This unchecked cast throws ClassCastException if the factory holds a different binding type
    // for this activity.
    return holder as ActivityTakeMealRouteMapBinding
}

/**
 * As a ConstraintLayout Group, setting its visibility changes the visibility of every view it
 * references.
 */
val TakeMealRouteMapActivity.groupContent: Group
    get() = getHolder().groupContent

val TakeMealRouteMapActivity.ivNavigation: ImageView
    get() = getHolder().ivNavigation

/**
 * This returns the map view from the binding and does nothing else, such as forwarding lifecycle
 * calls to it.
 */
val TakeMealRouteMapActivity.mapViewRoute: MapBoxMapView
    get() = getHolder().mapViewRoute

val TakeMealRouteMapActivity.rbDrive: RadioButton
    get() = getHolder().rbDrive

val TakeMealRouteMapActivity.rbRide: RadioButton
    get() = getHolder().rbRide

val TakeMealRouteMapActivity.rbWalks: RadioButton
    get() = getHolder().rbWalks

val TakeMealRouteMapActivity.rgContent: RadioGroup
    get() = getHolder().rgContent

val TakeMealRouteMapActivity.toolbarExtMainView: ToolbarExt
    get() = getHolder().toolbarExtMainView

val TakeMealRouteMapActivity.tvAddressDetail: TextView
    get() = getHolder().tvAddressDetail

val TakeMealRouteMapActivity.tvDistance: TextView
    get() = getHolder().tvDistance

val TakeMealRouteMapActivity.tvShopName: TextView
    get() = getHolder().tvShopName

/**
 * It is typed as plain View, so only View members can be used on it without a cast.
 */
val TakeMealRouteMapActivity.vCard: View
    get() = getHolder().vCard
