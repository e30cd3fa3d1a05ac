/*
 * Shares red-packet helpers across screens: validity and discount checks on beans, the
 * location-permission flow used when a packet is received without location, and routing to the
 * exchange page. The permission flow runs from processReceived4NoLocation to a prompt dialog, then
 * to a runtime request. That result decides between refreshing the global GPS location and showing
 * the location settings dialog. Exchange routing picks a React Native page or a native activity by
 * app language.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.tool.ToolPermissionsExt
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.react.BusinessReact
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.ixrotix.panda.android.lib.location.PandaLocation
import com.ixrotix.panda.android.lib.tool.ToolText

object BusinessRed {

    /**
     * 校验是否是失效的
     */
    fun checkRedPacketIsInvalid(item: RedItemBean): Boolean {
        // Invalid only when isPast is 1 and status is neither 5 nor 10; for example, isPast 1 with
        // status 5 returns false.
        return item.isPast == 1 && item.status != 5 && item.status != 10
    }

    /**
     * 天上飞券的状态
     */
    fun isDiscountRed4Sky(redBean: ThemeRedBean): Boolean {
        // For platform "PF" both redPacketType 1 and discountType 1 are required; for any other
        // platform value only redPacketType 12 counts.
        return if (redBean.redPacketPlatform == "PF") {
            redBean.redPacketType == 1 && redBean.discountType == 1
        } else {
            redBean.redPacketType == 12
        }
    }

    /**
     * 领取红包 定位无权限
     */
    fun processReceived4NoLocation(baseView: IBaseView<*>) {
        // 没有定位权限
        if (!BusinessCommon.hasLocationPermission(baseView.activityCtx)) {
            processHasNoPermission(baseView)
            // 没有开启定位
        } else if (!BusinessCommon.isOpenGps(baseView.activityCtx)) {
            // When permission is held and GPS is on, neither branch runs and nothing is shown.
            BusinessCommon.showLocationSettingDialog(baseView)
        }
    }

    private fun processHasNoPermission(baseView: IBaseView<*>) {
        val params = PromptDialogViewParams().apply {
            contentStrRes = R.string.store_received_red_no_location_tip
            positiveBtnTextRes = R.string.store_received_red_request_location_tip
            negativeBtnTextRes = R.string.cancel
            negativeBtnColorRes = R.color.c_999999
            positiveBtnColorRes = R.color.c_ffdb00
        }
        baseView.navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", params) { _, resultCode, _ ->
            if (resultCode == 2052) {
                // The permission request needs a Fragment as its owner; if baseView is not one,
                // the positive button does nothing.
                val pv = baseView as? Fragment ?: return@showDialog
                // Result 1 continues to processPermissionsComplete, 3 opens the location settings
                // dialog, and other results are ignored.
                ToolPermissionsExt.requestLocationPermission(pv).observe(pv) {
                    when (it) {
                        1 -> {
                            processPermissionsComplete(baseView)
                        }
                        3 -> {
                            BusinessCommon.showLocationSettingDialog(baseView)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * 申请权限成功
     */
    fun processPermissionsComplete(baseView: IBaseView<*>) {
        if (BusinessCommon.isOpenGps(baseView.activityCtx)) {
            if (BusinessCommon.hasLocationPermission(baseView.activityCtx)) {
                // 授权后更新全局定位、防止授权以后定位没有更新
                PandaLocation(baseView.activityCtx).getCurrentLocation().observe(baseView as LifecycleOwner) {
                    it?.let {
                        UserConfig.getInstance().gpsLocation = LocationModel(it)
                    }
                }
            }
        } else {
            // GPS is checked before permission, so this message appears even when permission was
            // just granted.
            baseView.msgBox.showMsg(R.string.gps_un_open_tip)
        }
    }

    fun jump2ExchangedRed(
        sourcePageType: Int = 0,
        convertCode: String? = null,
        tipValue: String? = null
    ) {
        // Chinese-language users go to the React Native page; others get the native English
        // activity.
        if (LanguageManager.getInstance().isAppChineseLanguage()) {
            val tipParams = if (ToolText.isNotEmpty2(tipValue)) "&tipCopy=$tipValue" else ""
            val code4Add = if (ToolText.isNotEmpty2(convertCode)) "&convertCode=$convertCode" else ""
            val isFromAvailable = if (sourcePageType == 1) "1" else "0"
            // Example: sourcePageType 1, convertCode "A1" and no tip give
            // "exchangeRedPacket?requireLogin=1&convertCode=A1&isFromAvalible=1".
            val rnPath = "exchangeRedPacket" + "?requireLogin=1$code4Add&isFromAvalible=$isFromAvailable" + tipParams
            BusinessReact.go2RN(rnPath)
        } else {
            // If there is no current base view, the call silently does nothing.
            MyActivityManager.getInstance().currentBaseView?.apply {
                val params = ExchangeRedViewParams(sourcePageType).apply { this.convertCode = convertCode }
                this.navi.go("/app/ui/account/red/exchange/english/EnExchangeRedActivity", params)
            }
        }
    }
}
