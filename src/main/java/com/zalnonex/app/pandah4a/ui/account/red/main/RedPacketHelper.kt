/*
 * Groups red packet helpers: rules that mark a packet as invalid or as a platform packet,
 * navigation to the exchange page, and a location flow. checkLocationPermission opens a prompt
 * dialog when permission is missing. For fragments, the dialog's result leads to a permission
 * request, whose outcome either fetches a location or registers for the location settings result.
 * requestLocation stores any received location as the home location in AppPreferences.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.advert.AppStartupHelper
import location.LocationCache
import app.qualalix.AppPreferences
import app.flags.ActivityStack
import app.flags.LanguageManager
import app.react.navigation.ReactPageNavigator
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.util3.PermissionUtil
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.ixrotix.panda.android.lib.location.LocationClient
import com.ixrotix.panda.android.lib.tool.hasContent

object RedPacketHelper {
    /**
     * A packet is invalid when isPast is 1 and status is neither 5 nor 10; for example, isPast 1
     * with status 3 is invalid, while isPast 0 never is.
     */
    fun isInvalidRedPacket(item: RedItemBean): Boolean {
        return item.isPast == 1 && item.status != 5
                && item.status != 10
    }

    fun isPlatformRedPacket(redBean: ThemeRedBean): Boolean {
        // "PF" packets qualify only with redPacketType 1 and discountType 1; any other platform
        // value qualifies only with redPacketType 12.
        if (redBean.redPacketPlatform == "PF") {
            return redBean.redPacketType == 1 &&
                    redBean.discountType == 1
        }
        return redBean.redPacketType == 12
    }

    fun openExchangeRed(isFromAvalible: Int = 0, convertCode: String? = null, tips: String? = null) {
        // The native page is used only when the locale is not Chinese and LocationCache is not
        // enabled. It receives isFromAvalible and convertCode but not tips, and nothing opens if
        // there is no top activity.
        if (!LanguageManager.getInstance().isAppLocaleChinese && !LocationCache.isEnabled()) {
            val topActivity = ActivityStack.getInstance().topAbilityActivity
            if (topActivity != null) {
                topActivity.navi.openPageWithParams(
                    "/app/ui/account/red/exchange/english/EnExchangeRedActivity",
                    ExchangeRedViewParams(isFromAvalible).also {
                        it.convertCode = convertCode
                    }
                )
            }
        } else {
            val tipsCopy = if (tips.hasContent()) "&tipCopy=$tips" else ""
            // Example: isFromAvalible 1, convertCode "ABC" and no tips give
            // "exchangeRedPacket?requireLogin=1&convertCode=ABC&isFromAvalible=1"; any
            // isFromAvalible other than 1 is written as 0.
            val param = buildString {
                append("exchangeRedPacket?requireLogin=1")
                if (convertCode.hasContent()) append("&convertCode=$convertCode")
                append("&isFromAvalible=${if (isFromAvalible == 1) 1 else 0}")
                append(tipsCopy)
            }

            ReactPageNavigator.openReact(param)
        }
    }

    private fun showLocationPrompt(baseView: BaseView<*>) {
        baseView.navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams().also {
                it.contentStrRes = StringIds.store_received_red_no_location_tip
                it.positiveBtnTextRes = StringIds.store_received_red_request_location_tip
                it.negativeBtnTextRes = StringIds.cancel
                it.negativeBtnColorRes = ResourceIds.c_999999
                it.positiveBtnColorRes = ResourceIds.c_ffdb00
            }
        ) { requestCode, flag, data ->
            handleLocationPromptResult(baseView, requestCode, flag, data)
        }
    }

    private fun handleLocationPromptResult(baseView: BaseView<*>, requestCode: Int, flag: Int, data: Intent?) {
        // Only flag 2052 continues, and only a Fragment view can request permission here; other
        // flags or views end the flow without any message.
        if (flag == 2052) {
            if (baseView is Fragment) {
                val permissionResult = PermissionUtil.requestLocationPermissionForFragment(baseView)
                permissionResult.observe(baseView) { result: Int? ->
                    handlePromptChoice(baseView, result)
                }
            }
        }
    }

    private fun handlePromptChoice(baseView: BaseView<*>, result: Int?) {
        // Result 1 leads to requestLocation and 3 to registering for the settings result; other
        // values and null do nothing.
        when (result) {
            1 -> requestLocation(baseView)
            3 -> {
                AppStartupHelper.registerLocationSettingResult(baseView)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(baseView: BaseView<*>) {
        //判断是否打开设备的定位服务
        if (!AppStartupHelper.isLocationServiceEnabled(baseView.activityCtx)) {
            baseView.msgBox.showMessageRes(StringIds.gps_un_open_tip)
            return
        }
        // Without permission the method returns without any message; each call creates a new
        // LocationClient and observes it for the view's lifecycle.
        if (AppStartupHelper.hasLocationPermission(baseView.activityCtx)) {
            LocationClient(baseView.activityCtx).getLocationLiveData()
                .observe(baseView as LifecycleOwner) { location ->
                    sendLocation(location)
                }
        }
    }

    private fun sendLocation(location: Location?) {
        // Null locations are dropped, so the stored home location is kept until a non-null
        // location arrives.
        location?.let {
            AppPreferences.getInstance().setHomeLocation(LocationModel(location))
        }
    }

    fun checkLocationPermission(baseView: BaseView<*>) {
        // Missing permission comes first: the prompt is shown and the location service check is
        // skipped until a later call.
        if (!AppStartupHelper.hasLocationPermission(baseView.activityCtx)) {
            showLocationPrompt(baseView)
            return
        }
        if (!AppStartupHelper.isLocationServiceEnabled(baseView.activityCtx)) {
            AppStartupHelper.registerLocationSettingResult(baseView)
        }
    }
}
