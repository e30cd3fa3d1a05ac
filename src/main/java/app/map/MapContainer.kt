/*
 * Chooses one map implementation for the current site and forwards Activity lifecycle and styling
 * calls to it. The constructor initializes the Naver SDK for the Korean site and the Mapbox SDK
 * for every other site; createMapView() then builds Naver, Mapbox or Google view and stores it.
 * Every other method acts on that stored view and does nothing while createMapView() has not run
 * yet.
 */
package app.map

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub
import com.ixrotix.panda.android.lib.map.google.GoogleMapView
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.map.naver.NaverMapView

import app.advert.AppStartupHelper
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import app.config3.CountryConfigHelper
import app.map2.MapDelegate
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager
import com.ixrotix.panda.android.lib.map.naver.manager.NaverMapManager

/**
 * 地图相关封装
 * 用来分发地图相关事件给不同的地图实现
 */
class MapContainer(private val context: Context) {

    /**
     * Read once at construction, so a later country change does not switch the implementation of
     * this instance.
     */
    private val isKorea = CountryConfigHelper.getCountryCode() == "KR" //是否是韩国站
    private var mapView: MapDelegate? = null

    init {
        if (isKorea) {
            NaverMapManager.initSdk(BaseApplication.getInstance(), BaseApplication.getInstance().naverMapKey)
        } else {
            // Mapbox is initialized for every non-Korean site, including the case where
            // createMapView() later picks Google.
            MapBoxManager.initSdk(context, BaseApplication.getInstance().mapBoxKey);
        }
    }

    fun attachImageView(imageView: ImageView) {
        // Null before createMapView(); the image is also not added when the map view is not a
        // FrameLayout.
        val view = mapView?.view
        (view as? FrameLayout)?.let {
            //先判断下view有没存在了，避免重复添加
            if (it.indexOfChild(imageView) != -1) {
                return
            }

            it.addView(imageView)
        }
    }

    /**
     * 是否是不合法的经纬度
     */
    fun isInvalidCoordinate(longitude: Double, latitude: Double): Boolean {
        // Bounds are inclusive, so 90 is valid and 90.5 is invalid.
        val latInvalid = latitude > 90 || latitude < -90//纬度范围-90到90

        val lngInvalid = longitude > 180 || longitude < -180//经度范围-180到180

        //经纬度异常统计
        if (latInvalid || lngInvalid) {
            // Only reports to the bug tracker; the caller decides what to do with the returned
            // result.
            BugTrackerHub.instance.logThrowable(Exception("经纬度异常：lat = $latitude; lng = $longitude"))
        }

        return latInvalid || lngInvalid
    }

    /**
     * The returned view also becomes the target of the lifecycle methods below; each call replaces
     * the stored one.
     */
    fun createMapView(savedInstanceState: Bundle?): MapDelegate {
        when {
            isKorea -> {
                val naverMapView = NaverMapView(context)
                mapView = naverMapView
                naverMapView.onCreate(savedInstanceState)
                return naverMapView
            }
            // The Korean check comes first, so Naver wins even when the default-map setting holds;
            // Google is used only when neither applies.
            AppStartupHelper.shouldUseDefaultMap() -> {
                val mapBox = MapBoxMapView(context)
                this@MapContainer.mapView = mapBox
                mapBox.onCreate(savedInstanceState)
                return mapBox
            }
            else -> {
                val googleMapView = GoogleMapView(context)
                mapView = googleMapView
                googleMapView.onCreate(savedInstanceState)
                return googleMapView
            }
        }
    }

    //Activity销毁的时候，对地图做销毁操作
    fun destroyMap() {
        mapView?.onDestroy()
    }

    //Activity使用lowMemory的时候，通知地图做低内存处理
    fun handleLowMemory() {
        mapView?.onLowMemory()
    }

    //Activity使用OnPause，对naverMap做使暂停对应的操作
    fun pauseNaverMap() {
        (mapView as? NaverMapView)?.let {
            // Only the Naver view gets pause and resume here; for Mapbox and Google these calls do
            // nothing.
            it.view.onPause()
        }
    }

    //Activity使用OnResume，对naverMap做恢复对应的操作
    fun resumeNaverMap() {
        (mapView as? NaverMapView)?.let {
            it.view.onResume()
        }
    }

    //在地图创建完成之后，Activity的onStart方法中对地图做启动
    fun startMap() {
        mapView?.onStart()
    }

    //Activity的onStop方法中对地图做停止
    fun stopMap() {
        mapView?.onStop()
    }

    fun setMapStyle(isNight: Boolean, style: String, callback: MapReadyCallback) {
        // With no map created the overlay is not added and the callback is never invoked.
        mapView?.addOverlay(isNight, style, callback)
    }
}
