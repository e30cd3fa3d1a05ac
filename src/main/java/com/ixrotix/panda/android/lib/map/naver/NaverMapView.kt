package com.ixrotix.panda.android.lib.map.naver

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.SystemClock
import android.util.AttributeSet
import androidx.annotation.FloatRange
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.MapView
import com.naver.maps.map.NaverMap
import com.naver.maps.map.NaverMapSdk
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.CameraUpdateParams
import com.naver.maps.map.LocationSource
import com.naver.maps.map.LocationTrackingMode
import detector.RegionClickDetectorUtil
import lazyinit.LazyFactory
import app.location.LocationFetcher
import com.naver.maps.map.util.FusedLocationSource
import app.map2.MapDelegate
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapMoveListener as MapCameraListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener as MapClickListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.LocationChangeListener as MapLocationListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener as MarkIconClickListener
import app.map.naver.NaverMarkerManager
import permission.PermissionRequester

/**
 * 네이버 지도를 표시하고 제어하기 위한 커스텀 [MapView]입니다.
 *
 * 지도 초기화, 카메라 제어, 위치 추적을 담당하며
 * 마커 처리는 [NaverMarkerManager]에 위임합니다.
 */
public class NaverMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MapView(context, attrs, defStyleAttr), MapDelegate, MapDelegate.MapEventListener,
    MapLocationListener, NaverMap.OnCameraChangeListener, NaverMap.OnCameraIdleListener {
    /**
     * 네이버 지도 객체입니다.
     */
    private var naverMap: NaverMap? = null

    /**
     * Stays 0.0 until the first location arrives, and getLngLatModel treats (0, 0) as no fix.
     */
    public var longitude: Double = 0.0
        private set
    public var latitude: Double = 0.0
        private set
    private var locationChangeListener: MapLocationListener? = null
    private var cameraMoveListener: MapCameraListener? = null
    private var markHelper: NaverMarkerManager? = null


    private val locationSourceHelperLazy = LazyFactory.create {
        createLocationSourceHelper()
    }
    private val locationSourceHelper: LocationFetcher get() = locationSourceHelperLazy.value

    /**
     * Starting at 0 makes the first camera callback fall into the onMoveBegin branch.
     */
    private var lastMoveTime = 0L

    private var pendingRefresh = false


    /**
     * 카메라 이동 이벤트를 묶어 처리하기 위한 간격(밀리초)입니다.
     */
    private val moveInterval: Int = 500

    private val timerTaskLazy = LazyFactory.create {
        MoveEndTask()
    }
    private val timerTask: MoveEndTask get() = timerTaskLazy.value

    init {
        // Only an Activity context is passed on here; any other context (a wrapped one included)
        // is passed as null.
        RegionClickDetectorUtil.attach(context.takeIf { it is Activity } as Activity?, this)
    }

    /**
     * 카메라가 지도 위에서 이동을 중지한 후 필요한 콜백을 트리거하는 작업 클래스입니다.
     */
    public inner class MoveEndTask : Runnable {
        private var lastMoveEndTime = 0L
        override fun run() {
            // Skips onMoveEnd if one already fired less than 500 ms ago.
            if (SystemClock.uptimeMillis() - lastMoveEndTime > moveInterval) {
                lastMoveEndTime = SystemClock.uptimeMillis()
                cameraMoveListener?.onMoveEnd()
            }
        }
    }

    public override fun onCameraChange(reason: Int, animated: Boolean) {
        /**
         * 변경 이유가 0 또는 -4이면 이동 이벤트를 보내지 않습니다.
         */
        when (reason) {
            // These reasons return before lastMoveTime is touched, so they neither start nor
            // extend a move.
            0, -4 -> {
                return
            }
        }
        /**
         * 카메라 이동 쓰로틀링 로직
         */
        if (SystemClock.uptimeMillis() - lastMoveTime < moveInterval) {
            lastMoveTime = SystemClock.uptimeMillis()
            cameraMoveListener?.onMove()
            // handler is null while the view is detached, and then nothing is scheduled.
            handler?.removeCallbacks(timerTask)
            handler?.postDelayed(timerTask, moveInterval.toLong())
        } else {
            lastMoveTime = SystemClock.uptimeMillis()
            cameraMoveListener?.onMoveBegin()
            handler?.removeCallbacks(timerTask)
            handler?.postDelayed(timerTask, moveInterval.toLong())
        }
    }

    public fun loadMap(
        isTrack: Boolean,
        loadCallback: MapReadyCallback,
    ) {
        // This creates the lazy location helper and enables it before the map is ready.
        locationSourceHelper.setEnabled(true)
        getMapAsync { naverMap ->
            naverMap.addOnCameraChangeListener(this@NaverMapView)
            naverMap.addOnCameraIdleListener(this@NaverMapView)
            // Until this assignment, every naverMap?. call in this class does nothing.
            this.naverMap = naverMap

            /**
             * 마커 및 오버레이 관리자 설정
             */
            markHelper = NaverMarkerManager(naverMap, context)
            // UI setup runs after naverMap and markHelper are set, and loadCallback runs last, so
            // callers get a configured map.
            configureMapUi()
            applyLocationVisibility(isTrack)
            loadCallback.onMapReady()
        }
    }

    public override fun onCameraMoved() {
        markHelper?.onCameraMoved()
    }

    /**
     * 좌표 및 줌으로 지도 카메라를 이동합니다.
     */
    public override fun moveCamera(
        lng: Double,
        lat: Double,
        zoom: Double?,
        padding: EdgeInsetsModel?,
    ) {
        val c = CameraUpdateParams()
        /**
         * 패딩 적용
         */
        padding?.let {
            // toInt truncates the padding values, so 12.7 becomes 12. Padding is applied before
            // the camera update is sent.
            naverMap?.setContentPadding(
                padding.left.toInt(),
                padding.top.toInt(),
                padding.right.toInt(),
                padding.bottom.toInt(),
            )
        }
        /**
         * 줌 레벨 지정
         */
        if (zoom != null) {
            c.zoomTo(zoom)
        }
        naverMap?.moveCamera(
            CameraUpdate.withParams(
                /**
                 * 카메라 위치 적용
                 */
                c.scrollTo(
                    LatLng(
                        lat,
                        lng,
                    ),
                ),
            ),
        )
    }

    public override fun setCameraTarget(
        lng: Double,
        lat: Double,
        zoom: Double,
    ) {
        moveCamera(lng, lat, zoom, null)
    }

    public override fun setCenter(
        lng: Double,
        lat: Double,
    ) {
        // If the map isn't loaded, zoom is null here and the move itself does nothing.
        moveCamera(lng, lat, naverMap?.cameraPosition?.zoom)
    }

    public override fun setPadding(
        @FloatRange(from = -21.0, to = 21.0) zoom: Double?,
        padding: EdgeInsetsModel?,
    ) {
        // This uses the stored location, not the current camera target. If it returns early, the
        // next location update only re-centres; it does not reapply this zoom or padding.
        if (checkMapMissing()) return

        moveCamera(
            longitude,
            latitude,
            zoom,
            padding,
        )
    }

    /**
     * 마커 모델 목록을 마커 관리자에 전달합니다.
     */
    public override fun onMarkersAnimated(
        optionModelList: List<MarkIconOptionModel>,
        padding: Double,
    ) {
        markHelper?.onMarkersAnimated(optionModelList, padding)
    }

    /**
     * 마커 아이콘 클릭 리스너는 지원하지 않으며 아무 작업도 하지 않습니다.
     */
    public override fun setOnMarkIconClickListener(listener: MarkIconClickListener) {
    }

    /**
     * 폴리라인은 지원하지 않으며 아무 작업도 하지 않습니다.
     */
    public override fun onPolyLineClick(polylineOption: PolyLineOptionModel) {
    }

    /**
     * 마커 모델을 마커 관리자에 전달합니다.
     */
    public override fun onMarkIconClick(optionModel: MarkIconOptionModel) {
        markHelper?.onMarkIconClick(optionModel)
    }

    /**
     * 마커 모델을 마커 관리자에 전달합니다.
     */
    public override fun onMarkIconSelected(optionModel: MarkIconOptionModel) {
        markHelper?.onMarkIconSelected(optionModel)
    }

    /**
     * 마커 아이디와 비트맵을 마커 관리자에 전달합니다.
     */
    public override fun onSnapshotReady(markIconUniqueId: String, bitmap: Bitmap) {
        markHelper?.onSnapshotReady(markIconUniqueId, bitmap)
    }

    /**
     * 마커 아이디를 마커 관리자에 전달합니다.
     */
    public override fun onInfoWindowClick(markIconUniqueId: String) {
        markHelper?.onInfoWindowClick(markIconUniqueId)
    }

    /**
     * 카메라 이동 리스너를 등록합니다.
     */
    public override fun setOnCameraMoveListener(listener: MapCameraListener) {
        cameraMoveListener = listener
    }

    public override fun setOnMapClickListener(listener: MapClickListener) {
        // If the map isn't loaded yet, the listener is dropped and is not registered later.
        naverMap?.setOnMapClickListener(MapClickAdapter(listener))
    }

    public override fun addOverlay(
        isTrack: Boolean,
        mapBoxStyleUri: String,
        loadCallback: MapReadyCallback,
    ) {
        loadMap(isTrack, loadCallback)
    }

    /**
     * 위치 소스가 아직 없으면 나중에 위치를 갱신하도록 표시하고 true를 반환합니다.
     */
    private fun checkMapMissing(): Boolean {
        // A null naverMap also counts as missing and also marks a refresh as pending.
        if (naverMap?.locationSource == null) {
            pendingRefresh = true
            return true
        }
        return false
    }

    /**
     * 지도 카메라를 마지막으로 알려진 중심 좌표로 복원합니다.
     */
    public fun refreshPosition() {
        if (checkMapMissing()) return

        setCenter(longitude, latitude)
    }

    /**
     * 새 위치 좌표를 저장하고 위치 오버레이와 리스너에 반영합니다.
     */
    public override fun onLocationChange(
        lng: Double,
        lat: Double,
    ) {
        latitude = lat
        longitude = lng
        // The overlay is moved only while it is visible. The stored coordinates and the listener
        // are updated either way.
        val locationOverlay = naverMap?.locationOverlay
        if (locationOverlay != null && locationOverlay.isVisible) {
            val location = naverMap?.locationOverlay
            location?.position = LatLng(lat, lng)
        }
        locationChangeListener?.onLocationChange(longitude, latitude)
    }

    /**
     * 카메라 콜백을 받은 뒤에만 현재 카메라 중심 좌표를 반환합니다.
     */
    public override val cameraPosition: LngLatModel? get() {
        val position = naverMap?.cameraPosition
        val target = position?.target

        return if (cameraReady && target != null) {
            LngLatModel(
                target.longitude,
                target.latitude,
            )
        } else {
            null
        }
    }

    /**
     * 카메라 위치를 반환해도 되는지 여부를 나타냅니다.
     */
    private var cameraReady: Boolean = false

    /**
     * 카메라 콜백을 받으면 카메라 위치를 사용할 수 있음으로 표시합니다.
     */
    public override fun onCameraIdle() {
        cameraReady = true
    }

    /**
     * 위치 권한 요청 결과를 처리하고 결과에 따라 네이버 지도를 업데이트합니다.
     */
    private fun onPermissionResult(activity: Activity, result: Boolean) {
        if (result) {
            /**
             * 위치 업데이트 리스너 초기화
             */
            locationSourceHelper.locate(activity) {
                /**
                 * 지도 위치 소스 설정
                 */
                setLocationSource(it)
            }
        } else {
            naverMap?.locationOverlay?.setVisible(false)
        }
    }

    /**
     * 저장된 좌표를 반환하며, 좌표가 (0, 0)이면 null을 반환합니다.
     */
    public override val lngLatModel: LngLatModel? get() {
        // A real fix at exactly (0, 0) is also reported as null.
        return if (latitude == 0.0 && longitude == 0.0) {
            return null
        } else {
            LngLatModel(
                longitude,
                latitude,
            )
        }
    }

    /**
     * LazyFactory를 통해 위치 헬퍼를 지연 생성합니다.
     */
    private fun createLocationSourceHelper(): LocationFetcher = LocationFetcher()

    /**
     * 사용자 위치 오버레이 및 카메라 입력을 관리합니다.
     *
     * 지도가 구성된 소스로부터 실시간 사용자 좌표를 반영할 수 있도록 합니다.
     */
    private fun setLocationSource(locationSource: LocationSource) {
        naverMap?.locationSource = locationSource
        when (locationSource) {
            is FusedLocationSource -> {
                // A cached fix is pushed at once, which may run a pending refresh.
                val location = locationSource.lastLocation
                location?.let {
                    updateLocation(location.longitude, it.latitude)
                }
            }
            else -> {
                /**
                 * 위치 소스 적용
                 */
                naverMap?.locationSource = locationSource
            }
        }
        /**
         * 위치 업데이트 감지 리스너
         */
        naverMap?.locationSource?.activate { location: Location? ->
            onLocationChanged(location)
        }
    }

    /**
     * 항상 null을 반환합니다.
     */
    override val markIcons: List<MarkIconOptionModel>? get() {
        return null
    }

    /**
     * 사용자 위치 변경 이벤트를 수신합니다.
     */
    public fun setOnLocationChangeListener(listener: MapLocationListener) {
        this.locationChangeListener = listener
    }

    /**
     * NaverMap 엔진으로부터 위치 업데이트를 받습니다.
     */
    private fun onLocationChanged(location: Location?) {
        // Null locations are ignored.
        location?.let { updateLocation(it.longitude, it.latitude) }
    }

    /**
     * 새로운 위치 좌표를 적용합니다.
     */
    private fun updateLocation(lng: Double, lat: Double) {
        onLocationChange(lng, lat)
        if (pendingRefresh) {
            // The flag is cleared before refreshPosition, which sets it again if the map is still
            // missing.
            pendingRefresh = false
            refreshPosition()
        }
    }

    /**
     * 지도 렌더링 동작 및 초기 컨트롤 구성을 설정합니다.
     */
    private fun configureMapUi() {
        naverMap?.let { naverMap ->
            naverMap.uiSettings.let { config ->
                /**
                 * 지도 종류를 Basic으로 설정
                 */
                naverMap.mapType = NaverMap.MapType.Basic
                /**
                 * UI 설정 항목 비활성화
                 */
                config.isCompassEnabled = false
                config.isScaleBarEnabled = false
                config.isZoomControlEnabled = false
                config.isLocationButtonEnabled = false
                config.isIndoorLevelPickerEnabled = false
            }
        }
    }

    /**
     * 위치 추적 모드와 위치 오버레이 표시 여부를 설정합니다.
     */
    public override fun setScrollEnabled(isTrack: Boolean) {
        naverMap?.setLocationTrackingMode(
            if (isTrack) {
                LocationTrackingMode.NoFollow
            } else {
                LocationTrackingMode.None
            },
        )
        naverMap?.locationOverlay?.setVisible(isTrack)

        // This asks for permission only when there is no stored fix. applyLocationVisibility asks
        // every time tracking is on.
        if (isTrack && lngLatModel == null) {
            requestLocationPermission()
        }
    }

    /**
     * 위치 제공 권한을 요청하는 내부 헬퍼입니다.
     */
    private fun requestLocationPermission() {
        // With a non-Activity context, no permission is requested and no location source is set.
        val activity = context as? Activity ?: return
        PermissionRequester.getInstance().request(activity) { result ->
            onPermissionResult(activity, result)
        }
    }

    /**
     * 지도 위에서 위치에 따른 오버레이 노출 여부를 조정합니다.
     */
    private fun applyLocationVisibility(isTrack: Boolean) {
        naverMap?.setLocationTrackingMode(
            if (isTrack) {
                /**
                 * 위치 추적 활성화
                 */
                LocationTrackingMode.NoFollow
            } else {
                /**
                 * 위치 추적 비활성화
                 */
                LocationTrackingMode.None
            },
        )
        naverMap?.locationOverlay?.setVisible(isTrack)
        if (isTrack) {
            requestLocationPermission()
        }
    }

    /**
     * 네이버 지도 인스턴스로부터 불필요한 참조를 해제합니다.
     */
    public override fun onDestroy() {
        // The helper is disabled and this view's map listeners are removed before the MapView is
        // torn down. super.onDestroy runs last.
        locationSourceHelper.setEnabled(false)
        naverMap?.locationSource?.deactivate()
        naverMap?.removeOnCameraChangeListener(this)
        naverMap?.removeOnCameraIdleListener(this)

        RegionClickDetectorUtil.detach()

        /**
         * NaverMapSdk 리스너 해제
         */
        NaverMapSdk.getInstance(context).setOnAuthFailedListener(null)

        /**
         * 권한 요청 콜백 해제
         */
        PermissionRequester.getInstance().setListener(null)

        locationChangeListener = null

        super.onDestroy()
    }

    public override val viewType: Int get() {
        return MapDelegate.two
    }

    /**
     * 동작을 제어하기 위해 현재 뷰를 반환합니다.
     */
    public override val view: NaverMapView get() {
        return this@NaverMapView
    }

    /**
     * 지도가 준비된 뒤 설정된 [NaverMap] 객체를 반환합니다.
     */
    public override val map: Any? get() {
        return naverMap
    }
}
