/*
 * Receives a route-planning outcome: a list of DirectionsRouteModel on success, or a bare failure
 * or cancellation signal.
 */
package com.ixrotix.panda.android.lib.basemap.navigation.listeners

import com.ixrotix.panda.android.lib.basemap.navigation.entity.DirectionsRouteModel

/**路线规划回调接口**/
interface IRouterCallback {
    fun onRoutesReady(directionsRouteModelList: List<DirectionsRouteModel>)
    fun onRoutesFailure()
    fun onRoutesCanceled()
}
