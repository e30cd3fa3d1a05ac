package com.ixrotix.panda.android.lib.map.mapbox.utils

import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.core.constants.Constants
import com.mapbox.geojson.Point

/**
 * Hands a route's options to a directions request: its profile, its overview and its points, the
 * first as origin, the last as destination and those between as waypoints, in order (the served
 * MapboxDirections 5.8 takes them one by one, as the app's DirectionsClient gives them).
 */
internal fun MapboxDirections.Builder.routeOptions(options: RouteOptions): MapboxDirections.Builder {
    profile(options.profile())
    options.overview()?.let { overview(it) }
    val points = options.coordinates()
    origin(points.first())
    destination(points.last())
    points.subList(1, maxOf(1, points.size - 1)).forEach { addWaypoint(it) }
    return this
}

/**
 * The route's points, origin first and destination last, on Mapbox's own server and user (the
 * values a route's options start with).
 */
internal fun RouteOptions.Builder.coordinatesList(points: List<Point>): RouteOptions.Builder =
    baseUrl(Constants.BASE_API_URL)
        .user(Constants.MAPBOX_USER)
        .coordinates(points)
