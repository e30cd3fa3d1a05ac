/*
 * Bottom dialog that offers navigation to the latitude, longitude and address held in viewParams.
 * "Google map" hands off to NavigationHelper. "Other map" fires a geo: intent for any installed
 * map app. "Cancel" dismisses. setDialogLayoutParams pins the window to the bottom at full width.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.other.webview.navigation.entity.MapNavigationViewParams
import com.hungrypanda.waimai.R
import app.navigation.NavigationHelper

/**
 *  地图导航
 */
@Route(path = "/app/ui/other/webview/navigation/MapNavigationDialogFragment")
class MapNavigationDialogFragment : BaseMvvmDialogFragment<MapNavigationViewParams, MapNavigationViewModel>() {

    override fun getViewModelClass(): Class<MapNavigationViewModel> {
        return MapNavigationViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_dialog_map_navigation
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(R.id.tv_google_map, R.id.tv_other_map, R.id.tv_cancel)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_google_map -> {
                NavigationHelper.navigateGoogle(requireContext(), viewParams.latitude, viewParams.longitude, viewParams.address)
            }
            R.id.tv_other_map -> {
                launchNavigationApp()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    private fun launchNavigationApp() {
        // Builds the coordinate pair by string concatenation. For example, "31.2" and "121.4" give
        // "31.2,121.4".
        val locationStr = viewParams.latitude + "," + viewParams.longitude
        // Produces a URI such as geo:31.2,121.4?q=…, with Uri.encode escaping spaces and other
        // reserved characters in the address.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("geo:" + locationStr + "?q=" + Uri.encode(viewParams.address))
        )
        // When no installed app can handle the geo: URI, a toast is shown instead, because
        // startActivity would throw in that case.
        if (intent.resolveActivity(requireActivity().packageManager) == null) {
            msgBox.showToast(R.string.web_please_install_navigation_apps)
            return
        }
        startActivity(intent)
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
