/*
 * Chooses and drives a map view. At construction the country code decides whether the Naver SDK or
 * the MapBox SDK is set up, and initMap later creates the matching view. That view is held in
 * mapView, which the lifecycle forwarders, showMap and addMapAnchor all read, so initMap must run
 * first; before it, they do nothing. Korea always gets Naver; elsewhere a business switch picks
 * MapBox or Google. checkIllegalAddress stands apart and only checks coordinate ranges.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import app.map2.MapDelegate as IMapView
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub
import com.ixrotix.panda.android.lib.map.google.GoogleMapView
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager
import com.ixrotix.panda.android.lib.map.naver.NaverMapView
import com.naver.maps.map.NaverMapSdk

/**
 * 地图辅助类
 */
class AddressMapHelper(private val context: Context) {
    /**
     * Null until initMap runs; the other methods use safe calls or type checks on it, so calls
     * made earlier are no-ops.
     */
    private var mapView: IMapView? = null
    /**
     * Read once at construction, so a later country change doesn't switch SDKs for this helper.
     */
    private val isKorea: Boolean = CountryConfig.getCountryCode() == "KR"
    init {
        //国家代码:韩国 初始化 Naver 地图，其他国家初始化 MapBox
        if (isKorea) {
            NaverMapSdk.getInstance(context).client = NaverMapSdk.NaverCloudPlatformClient(BaseApplication.getInstance().naverMapKey)
        } else {
            val ticket = BaseApplication.getInstance().mapBoxKey
            MapBoxManager.initSdk(context, ticket)
        }
    }

    /**
     * Initialize map
     *
     * @return IMapView
     */
    fun initMap(savedInstanceState: Bundle?): IMapView {
        // Each branch stores the new view in mapView, forwards savedInstanceState to its onCreate
        // and returns it.
        return if (isKorea) {
            mapView = NaverMapView(context)
            (mapView as NaverMapView).apply { onCreate(savedInstanceState) }
        } else {
            // Outside Korea, MapBox is used only when this switch is on; otherwise Google Maps is
            // used, even though init has already set up the MapBox SDK.
            if (BusinessCommon.isUseMapBoxMap()) {
                mapView = MapBoxMapView(context)
                (mapView as MapBoxMapView).apply { onCreate(savedInstanceState) }
            } else {
                mapView = GoogleMapView(context)
                (mapView as GoogleMapView).apply { onCreate(savedInstanceState) }
            }
        }
    }

    /**
     * 绑定 Activity 生命周期
     */
    fun onStart() {
        mapView?.onStart()
    }


    fun onResume() {
        // Only a Naver map gets resume and pause forwarded, through its inner view; MapBox and
        // Google views receive nothing here.
        if (mapView is NaverMapView) (mapView as NaverMapView).view?.onResume()
    }


    fun onPause() {
        if (mapView is NaverMapView) (mapView as NaverMapView).view?.onPause()
    }


    fun onStop() {
        mapView?.onStop()
    }


    fun onDestroy() {
        mapView?.onDestroy()
    }


    fun onLowMemory() {
        mapView?.onLowMemory()
    }

    /**
     * Shorthand that always passes visible as true.
     */
    fun showMap(style: String, callback: IMapLoaderCallback) {
        showMap(true, style, callback)
    }


    fun showMap(visible: Boolean, style: String, callback: IMapLoaderCallback) {
        mapView?.addOverlay(visible, style, callback)
    }

    /**
     * add anchor above map
     */
    fun addMapAnchor(imageView: ImageView) {
        // The anchor is attached only when the map's view is a FrameLayout; otherwise, or before
        // initMap, the call is ignored.
        val parent = mapView?.view as? FrameLayout
        if (parent != null){
            parent.indexOfChild(imageView).apply {
                // indexOfChild returns -1 when the image is absent, so repeated calls add it only
                // once.
                if (this== -1){
                    parent.addView(imageView)
                }
            }
         }
    }

    /**
     * Validation latitude and longitude
     *
     * @param lng Longitude
     * @param lat  latitude
     * @return true if illegal
     */
    fun checkIllegalAddress(lng: Double, lat: Double): Boolean {
        // Bounds are inclusive: lat 90 is legal and 90.1 is illegal; lng -180 is legal and -180.5
        // is illegal.
        val alatIllegal = lat > 90 || lat < -90
        val alongIllegal = lng > 180 || lng < -180
        if (alatIllegal || alongIllegal) {
            BugTrackerHub.instance.logThrowable(Exception("经纬度异常：lat = $lat; lng = $lng"))
        }
        // True means illegal; for example, lat 95 with lng 10 returns true after being reported to
        // the tracker.
        return alatIllegal || alongIllegal
    }
}
