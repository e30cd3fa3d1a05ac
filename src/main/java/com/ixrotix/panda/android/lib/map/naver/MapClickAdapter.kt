package com.ixrotix.panda.android.lib.map.naver

import android.graphics.PointF
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.NaverMap
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener as MapClickListener

/**
 * 네이버 지도 클릭 콜백을 [MapClickListener]로 전달하는 어댑터입니다.
 */
internal class MapClickAdapter(
    private val listener: MapClickListener,
) : NaverMap.OnMapClickListener {

    /**
     * 클릭한 위치의 위도와 경도를 [LngLatModel]로 변환해 리스너에 전달합니다.
     *
     * @param point 클릭한 화면 좌표
     * @param lnglat 클릭한 위치의 위도 및 경도
     */
    override fun onMapClick(
        point: PointF,
        lnglat: LatLng,
    ) {
        // LatLng holds latitude first, while LngLatModel takes longitude first. Keep this argument
        // order when editing.
        listener.onMapClick(
            LngLatModel(
                lnglat.longitude,
                lnglat.latitude,
            ),
        )
    }
}
