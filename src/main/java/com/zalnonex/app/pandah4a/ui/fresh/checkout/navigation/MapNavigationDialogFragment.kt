/*
 * A dialog that sits at the bottom of the screen and offers navigation to a location given by
 * viewParams latitude, longitude and address. Clicks on its three text views go through
 * onViewClick. The Google option opens Google Maps with a geo URI when it is installed; otherwise
 * it shows a message and opens the app store page for that package. The other option sends the
 * same URI to any app that can handle it, and cancel closes the dialog. Window attributes make the
 * dialog full width with content height, place it at the bottom and give it a push-down animation.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.advert.MapNavigator
import app.resources3.AnimRes
import app.resources3.ResourceIds as ColorIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.other.webview.navigation.entity.MapNavigationViewParams
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = MapNavigationDialogFragment.PATH)
class MapNavigationDialogFragment : BaseAnalyticsDialogFragment<MapNavigationViewParams, MapNavigationViewModel>() {


    companion object {


        const val PATH = "/app/ui/fresh/checkout/navigation/MapNavigationDialogFragment"

        /**
         * google地图包名
         */
        private var GOOGLE_MAP_PACKAGE_NAME = "com.google.android.apps.maps"
    }

    override fun getViewModelClass(): Class<MapNavigationViewModel> {
        return MapNavigationViewModel::class.java
    }

    override fun createContentView(): View {
        return getMapNavigationBinding().root
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListener(
            this,
            getMapNavigationBinding().tvGoogleMap,
            getMapNavigationBinding().tvOtherMap,
            getMapNavigationBinding().tvCancel
        )
    }

    override fun onViewClick(v: View?) {
        // Each click is reported to TrackInstrument first and then dispatched by view id; any
        // other id is ignored.
        TrackInstrument.trackViewOnClick(MapNavigationDialogFragment::class.java, v)
        when (v?.id) {
            ViewIds.tv_google_map -> {
                val strLatitude = viewParams.getLatitude()
                val strLongitude = viewParams.getLongitude()
                val address = viewParams.getAddress()
                goGoogleMap(this, strLatitude, strLongitude, address)
            }
            ViewIds.tv_other_map -> selectOtherMap()
            ViewIds.tv_cancel -> dismiss()
            else -> {}
        }
    }

    /**
     * 打开谷歌地图
     */
    private fun goGoogleMap(
        host: BaseView<*>,
        strLatitude: String, strLongitude: String, address: String?
    ) {
        // When MapNavigator reports the package as missing, the user gets a message and the store
        // listing for that same package instead of a map.
        if (MapNavigator.isPackageInstalled(host, GOOGLE_MAP_PACKAGE_NAME)) {
            jumpToGoogleMap(host, strLatitude, strLongitude, address)
        } else {
            msgBox.showMessage(StringIds.order_no_google_maps)
            PhoneUtils.openAppStore(host.activityCtx, GOOGLE_MAP_PACKAGE_NAME)
        }
    }

    /**
     * 跳转谷歌地图
     */
    private fun jumpToGoogleMap(
        host: BaseView<*>,
        latitude: String,
        longitude: String,
        address: String?
    ) {
        // Latitude comes first here, for example 51.5, -0.12 and "Main St" give
        // geo:51.5,-0.12?q=Main%20St.
        val uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(address))
        val googleMapIntent = Intent(Intent.ACTION_VIEW, uri)
        // setPackage limits the intent to Google Maps, so no other app can handle it.
        googleMapIntent.setPackage(GOOGLE_MAP_PACKAGE_NAME)
        host.activityCtx.startActivity(googleMapIntent)
    }

    private fun selectOtherMap() {
        val uri = Uri.parse(
            "geo:" + viewParams.getLatitude() + "," + viewParams.getLongitude() + "?q=" + Uri.encode(
                viewParams.getAddress()
            )
        )
        val updateCoordinatesIntent = Intent(Intent.ACTION_VIEW, uri)
        // resolveActivity returns null when no installed app handles the geo URI, and activity is
        // null when the fragment is detached; both cases show the install-a-navigation-app message
        // instead of starting an activity.
        val componentName = activity?.let { updateCoordinatesIntent.resolveActivity(it.packageManager) }
        if (componentName == null) {
            msgBox.showMessage(StringIds.order_please_install_navigation_apps)
        } else {
            startActivity(updateCoordinatesIntent)
        }
    }

    override fun setDialogWindowAttributes(window: Window) { // 设置背景颜色
        // The attributes are copied, changed by setDialogLayoutParams and then assigned back, and
        // that assignment is what applies the changes to the window.
        window.setBackgroundDrawableResource(ColorIds.c_00000000)
        val lp = window.attributes
        setDialogLayoutParams(lp)
        window.attributes = lp
    }

    override fun setDialogLayoutParams(lp: WindowManager.LayoutParams) {
        // Full width, content height and bottom gravity keep the dialog along the bottom edge, and
        // it uses the push-down animation resource.
        lp.windowAnimations = AnimRes.anim_push_down
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
    }
}
