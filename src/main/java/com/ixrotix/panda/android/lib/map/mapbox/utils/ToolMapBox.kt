/*
 * Wraps Mapbox SDK calls for geometry helpers, static map URLs and route planning. Distance,
 * midpoint, point-in-polygon and polygon-center calls are handed straight to ToolTurf. The static
 * map URL is built from a style string whose last two slash-separated segments become user and
 * style id. Route planning builds RouteOptions from a profile and coordinates, wraps them in a
 * MapboxDirections request and enqueues it. Returned routes are converted into
 * DirectionsRouteModel for the success callback, and every other outcome reaches the fail callback
 * as a message string.
 */
package com.ixrotix.panda.android.lib.map.mapbox.utils

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.navigation.entity.DirectionsRouteModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.geojson.Point
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ToolMapBox {
    /**
     * 获取距离
     */
    @JvmStatic
    fun getDistance(firstPoint: LngLatModel, secondPoint: LngLatModel): Double =
        ToolTurf.getDistance(firstPoint, secondPoint)

    /**
     * 获取距离
     */
    @JvmStatic
    fun getDistance(firstPoint: LngLatModel, secondPoint: LngLatModel, unit: String): Double =
        ToolTurf.getDistance(firstPoint, secondPoint, unit)

    /**
     * 获取中心点
     */
    @JvmStatic
    fun getMidpoint(firstPoint: LngLatModel, secondPoint: LngLatModel): LngLatModel =
        ToolTurf.getMidpoint(firstPoint, secondPoint)

    /**
     * 检查点是否在区域内
     */
    @JvmStatic
    fun checkPointIsInside(
        pointLngLat: LngLatModel,
        polygonPointList: ArrayList<LngLatModel>
    ): Boolean {
        return ToolTurf.checkPointIsInside(pointLngLat, polygonPointList)
    }

    /**
     * 获取多边形的中心点
     */
    @JvmStatic
    @Throws(NullPointerException::class)
    fun getPolygonCenterPoint(polygonPointList: java.util.ArrayList<LngLatModel>): LngLatModel =
        ToolTurf.getPolygonCenterPoint(polygonPointList)

    /**
     * 获取静态图
     */
    @JvmStatic
    fun getStaticMapUrl(
        token: String,
        styleString: String,
        lngLat: LngLatModel,
        width: Int,
        height: Int,
        zoom: Double = 15.0
    ): String {
        val infoList = styleString.split("/").takeLast(2)
        // The camera centers on lngLat at the given zoom (15.0 by default), retina requests the
        // high-density image, and logo and attribution overlays are switched off.
        val staticImage = MapboxStaticMap.builder()
            .accessToken(token)
            .user(infoList.first())
            .styleId(infoList.last()).logo(false)
            .cameraPoint(Point.fromLngLat(lngLat.lng, lngLat.lat)).attribution(false)
            .width(width)
            .height(height)
            .retina(true).logo(false)
            .attribution(false)
            .cameraZoom(zoom)
            .build()
        // The static map URL carries the access token as a query parameter, so the returned string
        // contains it.
        return staticImage.url().toString()
    }

    /***************************************************************************/
    /*** ###################路线规划################### ***/
    /***************************************************************************/
    /**
     * 构建请求
     */
    private fun createMapboxDirections(
        token: String,
        profile: String,
        coordinatesList: List<LngLatModel>
    ): MapboxDirections {
        // build() only creates the request; nothing is sent until enqueueCall in
        // queryDirectionsRoute.
        return MapboxDirections.builder()
            .apply {
                accessToken(token)
                routeOptions(createRouteOptions(profile, coordinatesList))
            }.build()
    }

    /**
     * 获取路线规划所需的请求参数
     */
    private fun createRouteOptions(
        profile: String,
        coordinatesList: List<LngLatModel>
    ): RouteOptions {
        return RouteOptions.builder()
            .apply {
                profile(profile)
                // OVERVIEW_FULL asks for the full-resolution route geometry instead of a
                // simplified one; that geometry ends up in DirectionsRouteModel.
                overview(DirectionsCriteria.OVERVIEW_FULL)
                // List order is kept, so the first coordinate is the origin and the last the
                // destination; Point takes longitude before latitude.
                coordinatesList(coordinatesList.map { Point.fromLngLat(it.lng, it.lat) })
            }.build()
    }

    /**
     * 获取请求返回的路线列表
     */
    private fun parseRoutes(response: Response<DirectionsResponse>): List<DirectionsRoute>? {
        // Null when the response has no body, which the caller handles the same way as an empty
        // list.
        return response.body()?.routes()
    }

    /**
     * 解析路线规划的返回结果
     */
    private fun parseRoutesResult(routes: List<DirectionsRoute>): List<DirectionsRouteModel> {
        // A missing routeIndex or geometry becomes "" and a missing weight 0.0, so every route
        // yields one model; distance and duration pass through unchanged.
        return routes.map { route: DirectionsRoute ->
            DirectionsRouteModel(
                route.routeIndex() ?: "",
                route.distance(),
                route.duration(),
                route.geometry() ?: "",
                route.weight() ?: 0.0
            )
        }
    }

    /**
     * 获取[profile]路线规划结果
     *
     * [profile] 驾车,步行,骑行 - DirectionsCriteria.PROFILE_DRIVING,DirectionsCriteria.PROFILE_WALKING,DirectionsCriteria.PROFILE_CYCLING
     */
    @JvmStatic
    fun queryDirectionsRoute(
        token: String,
        profile: String,
        lngLatList: List<LngLatModel>,
        successCallback: (List<DirectionsRouteModel>) -> Unit,
        failCallBack: (String) -> Unit
    ) {
        // The request runs asynchronously; this method returns before either callback fires.
        createMapboxDirections(token, profile, lngLatList).enqueueCall(object :
            Callback<DirectionsResponse> {
            override fun onResponse(
                call: Call<DirectionsResponse>, response: Response<DirectionsResponse>
            ) {
                // For a non-2xx status the error body text is reported, or "request fail" when
                // there is no error body.
                if (response.isSuccessful.not()) {
                    failCallBack(response.errorBody()?.string() ?: "request fail")
                    return
                }
                val routes = parseRoutes(response)
                // A missing body and an empty list both end as "routes is empty", so
                // successCallback always receives at least one route.
                if (routes.isNullOrEmpty()) {
                    failCallBack("routes is empty")
                    return
                }
                val directionRouteList = parseRoutesResult(routes)
                successCallback(directionRouteList)
            }

            // Cancellation is reported as "canceled" whatever the throwable; otherwise the
            // throwable's message is forwarded when ToolText.isNotEmpty2 accepts it.
            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                if (call.isCanceled) {
                    failCallBack("canceled")
                    return
                }
                if (ToolText.isNotEmpty2(t.message)) {
                    failCallBack(t.message ?: "")
                    return
                }
                failCallBack("request fail")
            }

        })
    }
}
