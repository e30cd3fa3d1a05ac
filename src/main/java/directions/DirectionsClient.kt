/*
 * Asks the Mapbox Directions service for routes through an ordered list of points and reports the
 * outcome through callbacks. requestDirections builds the request with buildRequest and enqueues
 * it asynchronously. On a successful response with routes, it maps them with
 * transferResponseRoutes into the app's route model for successCallback. Every other outcome
 * passes an error text to failCallBack.
 */
package directions

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.navigation.entity.DirectionsRouteModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object DirectionsClient {

    // 构建请求
    private fun buildRequest(token: String, profile: String, lngLatList: List<LngLatModel>): MapboxDirections {
        return MapboxDirections.builder().apply {
            accessToken(token)
            // 构建请求参数 (the served 5.8.0 builder takes them itself; it has no RouteOptions)
            profile(profile)
            // Asks for full route geometry rather than a simplified line, since the geometry
            // string is carried into the route model.
            overview("full")
            // Order is kept, so the first point is the origin, the last is the destination and any
            // between are waypoints. Each point is built longitude first.
            val points = lngLatList.map { Point.fromLngLat(it.lng, it.lat) }
            // lngLatList must not be empty, because first() and last() throw on an empty list.
            // With a single point, the origin and destination are the same point.
            origin(points.first())
            destination(points.last())
            // Only the inner points become waypoints. With 4 points, subList(1, 3) adds points 1
            // and 2; with 2 points, subList(1, 1) adds none. With 1 point, maxOf keeps the end at
            // 1 instead of 0, so subList(1, 1) is empty rather than an invalid range.
            points.subList(1, maxOf(1, points.size - 1)).forEach { addWaypoint(it) }
        }.build()
    }

    // 获取路线
    private fun getRoutes(response: Response<DirectionsResponse>): List<DirectionsRoute>? {
        // A missing body yields null, and requestDirections handles that the same way as an empty
        // route list.
        return response.body()?.routes()
    }

    // 将 List<DirectionsRoute> 转换成 List<DirectionsRouteModel>
    private fun transferResponseRoutes(routes: List<DirectionsRoute>): List<DirectionsRouteModel> {
        // A missing routeIndex or geometry becomes an empty string and a missing weight becomes
        // 0.0. Distance and duration are passed through unchanged.
        return routes.map { route ->
            DirectionsRouteModel(
                routeIndex = route.routeIndex() ?: "",
                distance = route.distance(),
                duration = route.duration(),
                geometry = route.geometry() ?: "",
                weight = route.weight() ?: 0.0,
            )
        }
    }

    @JvmStatic
    fun requestDirections(
        token: String,
        profile: String,
        lngLatList: List<LngLatModel>,
        successCallback: (List<DirectionsRouteModel>) -> Unit,
        failCallBack: (String) -> Unit
    ) {
        buildRequest(token, profile, lngLatList).enqueueCall(object : Callback<DirectionsResponse> {
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                if (response.isSuccessful) {
                    val routes = getRoutes(response)
                    // The routes!! below relies on this check having already rejected a null list.
                    if (CollectionUtils.isEmpty(routes)) {
                        failCallBack("routes is empty")
                        return
                    }

                    val responseRoutes = transferResponseRoutes(routes!!)
                    successCallback(responseRoutes)
                } else {
                    // An unsuccessful HTTP status reports the raw error body text, or "request
                    // fail" when there is no body.
                    val errorJson = response.errorBody()?.string() ?: "request fail"
                    failCallBack(errorJson)
                }
            }

            override fun onFailure(call: Call<DirectionsResponse>, throwable: Throwable) {
                // Cancellation is reported as "canceled" whatever the throwable says.
                if (call.isCanceled) {
                    failCallBack("canceled")
                } else {
                    // A throwable with no usable message falls back to the same generic "request
                    // fail" text used for responses without a body.
                    if (throwable.message.hasContent()) {
                        failCallBack(throwable.message ?: "")
                    } else {
                        failCallBack("request fail")
                    }
                }
            }
        })
    }


}
