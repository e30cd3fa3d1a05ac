/*
 * Declares a map abstraction over several map SDKs. It exposes the SDK's own view and map object
 * and loads asynchronously through IMapLoaderCallback. It moves the camera to the device location,
 * to one point or to a set of points, and reports clicks, camera moves, location changes and
 * marker clicks. Markers, polylines and routes are drawn through the nested IViewControl, which
 * IMapView does not extend. Kotlin prefers an overload that needs no default value, so
 * cameraForLocation() binds to the no-argument version, cameraForLocation(15.0) binds to the
 * Double version and cameraForLngLat(1.0, 2.0) binds to the two-argument version. Kotlin callers
 * reach the nullable-zoom variants only by passing padding or a Double?.
 */
package com.ixrotix.panda.android.lib.basemap.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapMoveListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.LocationChangeListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener
import com.ixrotix.panda.android.lib.basemap.map.plugin.IPolygonViewControl

/**
 *
 * Map功能预埋
 *   1、[cameraForLocation] 当前Map的位置摄像机聚焦到定位点，[visibleLocation]设置是否显示定位点
 *   2、[cameraForCoordinatesBounds] 当前Map的镜头聚焦多个点 取这些点的外接矩形中心点作为镜头中心点
 *   3、[cameraForCoordinates] 跟2相同功能
 *   4、[cameraForLngLat] 当前Map的镜头聚焦传入的点经纬度定位点
 *
 * 功能收敛预埋
 *   按照地图点实例 切换Mark如小哥Mark Notify Mark Address Mark Branch Mark预埋接口
 *
 */
interface IMapView {
    /**
     * These are integer codes for the map SDKs. MAPBOX_MAP and NAVER_MAP are declared var, so any
     * code can reassign them, and later comparisons see the new value. GOOGLE_MAP is a val fixed
     * at 0.
     */
    companion object {
        var MAPBOX_MAP = 1
        var NAVER_MAP = 2
        val GOOGLE_MAP = 0
    }
    /**
     * 当前initMapView使用的View
     * MapBox： MapView
     * NaverBox： MapView
     */
    val view: View
    /**
     * 每个Map实现Api有差异 保存传入的Map实体提供给UI层灵活控制Map
     * MapBox： Style
     * NaverBox： NaverMap
     */
    val map: Any

    /**
     * A read-only Int. The only integer codes this interface declares are the companion constants
     * above.
     */
    val viewType: Int

    val isLoader: Boolean

    /**
     * 获取加载完成Map MapView的的回调
     */
    fun getMapAsync(loadCallback: IMapLoaderCallback)

    /**
     * 获取加载定义样式完成Map MapView的的回调 默认加载定位
     */
    fun getMapAsync(visibleLocation: Boolean, loadCallback: IMapLoaderCallback)

    /**
     * 获取加载定义样式完成Map MapView的的回调
     */
    fun getMapAsync(visibleLocation: Boolean, mapBoxStyleUri: String, loadCallback: IMapLoaderCallback)

    /**
     * 是否开启地图自带的定位功能
     */
    fun visibleLocation(visible: Boolean)

    /**
     * Camera for location.
     */
    fun cameraForLocation()

    /**
     * 根据传入customZoom 聚焦到定位点
     *
     * @param customZoom
     */
    fun cameraForLocation(customZoom: Double)

    /**
     * Camera for location.
     *
     * @param customZoom
     * @param padding
     */
    fun cameraForLocation(customZoom: Double? = 12.0, padding: EdgeInsetsModel? = null)


    /**
     * Camera for coordinates.
     *
     * @param lngLatList the lng lat list
     */
    fun cameraForCoordinates(lngLatList: List<LngLatModel>, padding: EdgeInsetsModel? = null)

    /**
     * Camera for coordinates bounds.
     *
     * @param lngLatList the lng lat list
     */
    fun cameraForCoordinatesBounds(lngLatList: List<LngLatModel>)

    /**
     * copy [cameraForCoordinatesBounds]
     *
     * @param lngLatList
     * @param padding
     */
    fun cameraForCoordinatesBounds(lngLatList: List<LngLatModel>, padding: EdgeInsetsModel? = null)

    /**
     * Camera for coordinates.
     * copy [cameraForCoordinatesBounds]
     *
     * @param lngLatList
     */
    fun cameraForCoordinates(lngLatList: List<LngLatModel>)

    /**
     * Camera for coordinates.
     *
     * @param lng the longitude
     * @param lat the latitude
     */
    fun cameraForLngLat(lng: Double, lat: Double)

    /**
     * Camera for coordinates.
     *
     * @param lng  the lng
     * @param lat  the lat
     * @param zoom the camera zoom
     */
    fun cameraForLngLat(lng: Double, lat: Double, zoom: Double = 12.0)

    /**
     * Camera for coordinates.
     *
     * @param lng     the lng
     * @param lat     the lat
     * @param zoom    the camera zoom
     * @param padding the padding
     */
    fun cameraForLngLat(lng: Double, lat: Double, zoom: Double? = 12.0, padding: EdgeInsetsModel? = null)

    val cameraPosition: LngLatModel

    val lngLatModel: LngLatModel

    /**
     * Deprecated in favour of lngLatModel, whose Java getter is the getLngLatModel() named in the
     * message. The same holds for latitude below.
     */
    @Deprecated("please use getLngLatModel()")
    val longitude: Double

    @Deprecated("please use getLngLatModel()")
    val latitude: Double

    /**
     * Deprecated in favour of visibleLocation(Boolean), which takes the same on/off flag.
     */
    @Deprecated("使用 visibleLocation 替换")
    fun enableLocalLocation(enable: Boolean)

    /**
     * A read-only List of mark options. The declared ways to change markers are IViewControl's
     * add, update and delete calls. Those calls take the same markIconUniqueId parameter that
     * OnMarkIconClickListener.onClick reports.
     */
    val markIcons: List<MarkIconOptionModel>

    /**
     * 设置[IMapClickListener]监听
     *
     * @param listener IMapClickListener
     */
    fun setOnMapClickListener(listener: IMapClickListener)

    /**
     * Sets on camera move listener.
     *
     * @param listener the listener
     */
    fun setOnCameraMoveListener(listener: IMapMoveListener)

    /**
     * Sets on location change listener.
     * 设置监听定位变化回调 默认不监听
     *
     * @param listener LocationChangeListener
     */
    fun setOnLocationChangeListener(listener: LocationChangeListener)

    /**
     * 设置[OnMarkIconClickListener]监听
     *
     * @param listener OnMarkIconClickListener
     */
    fun setOnMarkIconClickListener(listener: OnMarkIconClickListener)

    /**
     * The drawing side of the map, covering markers, polylines and routes. It extends
     * IPolygonViewControl, so the polygon calls come with it. addMarkIcon takes either one option
     * or a list plus repeatOffset. updateMarkIcon targets a mark by a full option, or by id with a
     * new icon size or Bitmap. showNavigationRoutes takes either a geometry string or a
     * LngLatModel list, each with an optional explicit sourceId and layerId.
     */
    interface IViewControl : IPolygonViewControl {

        /**
         * 设置标注
         *
         * @param optionModel [MarkIconOptionModel]
         */
        fun addMarkIcon(optionModel: MarkIconOptionModel)

        /**
         * Add mark icon.
         *
         * @param optionModelList the mark icon option model list
         */
        fun addMarkIcon(optionModelList: List<MarkIconOptionModel>, repeatOffset: Double)

        /**
         * 移除[markIconUniqueId]的点
         *
         * @param markIconUniqueId
         */
        fun deleteMarkIcon(markIconUniqueId: String)

        /**
         * 移除所有点
         */
        fun deleteAllMarkIcon()

        /**
         * 更新点
         *
         * @param optionModel [MarkIconOptionModel]
         */
        fun updateMarkIcon(optionModel: MarkIconOptionModel)

        /**
         * 更新点
         *
         * @param markIconUniqueId
         * @param iconSize 更新地图点状态
         */
        fun updateMarkIcon(markIconUniqueId: String, iconSize: Double)

        /**
         * 更新点
         *
         * @param markIconUniqueId
         * @param bitmap 更新地图点状态 传入新的地图点
         */
        fun updateMarkIcon(markIconUniqueId: String, bitmap: Bitmap)

        /**
         * Add polyLines.
         *
         * @param polylineOption
         */
        fun addPolyLines(polylineOption: PolyLineOptionModel)

        /**
         * Clear polyline.
         */
        fun clearPolyline()

        /**
         * Creates the data and view for single point style.
         */
        fun showNavigationRoutes(
            geometry: String,
            polyLineOption: PolyLineOptionModel
        )

        /**
         * Creates the data and view for single point style.
         */
        fun showNavigationRoutes(
            geometry: String,
            polyLineOption: PolyLineOptionModel,
            sourceId: String,
            layerId: String
        )

        /**
         * 根据LngLat集合显示路线
         */
        fun showNavigationRoutes(
            coordinates: List<LngLatModel>,
            polyLineOption: PolyLineOptionModel
        )

        /**
         * 根据LngLat集合显示路线
         */
        fun showNavigationRoutes(
            coordinates: List<LngLatModel>,
            polyLineOption: PolyLineOptionModel,
            sourceId: String,
            layerId: String
        )
    }

    /**
     * onCreate through onLowMemory match the Android lifecycle callbacks of the same names. A host
     * calls each one from its own matching callback, which puts onCreate first even though it is
     * declared last.
     */
    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()

    /**
     * outState is the Bundle that Android hands back as savedInstanceState to onCreate when the
     * screen is recreated.
     */
    fun onSaveInstanceState(outState: Bundle)

    fun onLowMemory()

    /**
     * savedInstanceState is null on a first creation and holds what onSaveInstanceState stored on
     * a recreation.
     */
    fun onCreate(savedInstanceState: Bundle?)

}
