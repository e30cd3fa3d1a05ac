/*
 * Holds the route state for the pickup map. It builds the user-to-shop point pair from the stored
 * local location, picks a default travel profile from their distance and requests Mapbox
 * directions for each profile. Results reach the activity through routeLiveData, where null means
 * no route.
 */
package com.zalnonex.app.pandah4a.ui.other.route

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.navigation.entity.DirectionsRouteModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import directions.DirectionsClient
import directions.DistanceCalculator
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import java.util.HashMap

class TakeMealRouteMapViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<TakeMealRouteMapViewParams>(handle) {

    /**
     * These thresholds are in metres and are used by getRouteProfile.
     */
    private val walkingMaxDistance = 500
    private val cyclingMaxDistance = 3000
    /**
     * Only successful routes are stored, keyed by profile, so a profile that failed is requested
     * again the next time it is chosen.
     */
    private val routeCache = HashMap<String, DirectionsRouteModel>()
    private val routeLiveData = MutableLiveData<DirectionsRouteModel?>()
    /**
     * Profile of the most recent request; successResult reads it to pick the cache key.
     */
    private var profileType: String = ""

    /**
     * The pair is user first, shop second. It is null without a local location, and then markers,
     * bounds and route requests are all skipped.
     */
    fun getRoutePoints(): Pair<LngLatModel, LngLatModel>? {
        BaseBusinessCommon.getLocalLatLong()?.let {
            // The local pair is read as longitude first, latitude second.
            val currentLng = NumberUtils.parseDouble(it.first)
            val currentLat = NumberUtils.parseDouble(it.second)

            val usePoint = LngLatModel(currentLng, currentLat)
            val shopPoint = LngLatModel(viewParams.longitude, viewParams.latitude)
            return Pair(usePoint, shopPoint)
        } ?: return null
    }

    // Picks the travel mode from the distance in metres: walk below 500, ride below 3000, otherwise drive.
    fun getRouteProfile(): String {
        // Without points the result is driving-traffic; for example, 800 m falls in the cycling
        // range.
        return getRoutePoints()?.let {
            val distance = DistanceCalculator.calculateDistance(it.first, it.second, "metres")
            when {
                distance < walkingMaxDistance -> "walking"
                distance >= walkingMaxDistance && distance < cyclingMaxDistance -> "cycling"
                else -> "driving-traffic"
            }
        } ?: "driving-traffic"
    }

    fun getRouteLiveData(): MutableLiveData<DirectionsRouteModel?> {
        return routeLiveData
    }

    fun selectProfile(profile: String) {
        if (routeCache.containsKey(profile)) {
            routeLiveData.value = routeCache[profile]
        } else {
            requestRoute(profile)
        }
    }

    private fun requestRoute(profile: String) {
        // With no location this returns before the loading indicator is shown, so no LiveData
        // value is posted.
        val routePoints = getRoutePoints() ?: return
        callView { it.msgBox.showLoading() }
        profileType = profile
        DirectionsClient.requestDirections(
            BaseApplication.getInstance().getMapBoxKey(),
            profile,
            mutableListOf(routePoints.first, routePoints.second),
            ::successResult,
            ::failResult
        )
    }

    private fun successResult(directionsRoutes: List<DirectionsRouteModel>) {
        callView { it.msgBox.hideLoading() }
        // An empty list posts null, which the activity reports as route not found.
        val route = directionsRoutes.firstOrNull()
        routeLiveData.value = route
        if (route != null) {
            routeCache[profileType] = route
        }
    }

    private fun failResult(errorMsg: String) {
        callView { it.msgBox.hideLoading() }
        routeLiveData.value = null
        // A non-empty error is shown in addition to the not-found message that the null value
        // triggers.
        if (errorMsg.hasContent()) {
            callView { it.msgBox.showMsg(errorMsg) }
        }
    }
}
