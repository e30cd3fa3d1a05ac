/*
 * Fills a payment request object from the string map in PayParams.extra, using the key constants
 * defined alongside it. The generic function accepts any subclass of BasePayRequestParams. It
 * always writes the system type. Only when the map exists does it copy order, routing, amount,
 * device and wallet-install values into the object. It returns the same instance it was given, so
 * callers keep their concrete subclass type without a cast.
 */
package com.ixrotix.panda.android.lib.pay.base.base.business

import com.ixrotix.panda.android.lib.pay.base.base.entity.AliWalletInstallReqParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.AppWalletInstallReqParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.WechatWalletInstallReqParams
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_BLACK_BOX_TONG_DUN
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_CHANNEL_RECORD_ID
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_CITY_ID
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_COUNTRY_CODE
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_DEVICE_CHANGE_VERIFY_TOKEN
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_FLOATING_AMOUNT
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_FLOATING_RATE
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_FLOATING_TYPE
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_INSTALL_ALI_CN
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_INSTALL_ALI_HK
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_INSTALL_WECHAT
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_ORDER_SN
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_PAYMENT_AMOUNT
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_PAYMENT_AUTHORIZATION_ID
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_PAYMENT_TYPE
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_PAY_CHANNEL
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_REDIRECT_URL
import com.ixrotix.panda.android.lib.pay.base.consts.KEY_SIDE_PAYMENT
import com.ixrotix.panda.android.lib.pay.base.consts.VALUE_SYSTEM_TYPE
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.tool.ToolNumber

fun <T : BasePayRequestParams> buildPayRequestParams(
    payParams: PayParams, requestParams: T
): T {
    // Written before the null check, so sysType is set even when extra is null.
    requestParams.sysType = VALUE_SYSTEM_TYPE//系统类型
    val map: Map<String?, String>? = payParams.extra
    // With a null map, every field except sysType keeps the value the caller or the class already
    // gave it.
    if (map != null) {
        requestParams.orderSn = map[KEY_ORDER_SN]//订单号
        // Lookups use the exact key strings, whose styles differ, such as "paymentType" versus
        // "key_..." keys, so a writer must use the same constant.
        requestParams.paymentType = ToolNumber.toInt(map[KEY_PAYMENT_TYPE])//支付类型id
        requestParams.countryCode = map[KEY_COUNTRY_CODE]//品牌地区
        requestParams.isSidePayment = map[KEY_SIDE_PAYMENT]//是否侧链支付
        requestParams.paymentRedirectUrl = map[KEY_REDIRECT_URL]
        requestParams.cityId = map[KEY_CITY_ID]//城市id
        // Unlike the other numeric fields, paymentAmount is written only when its key is present,
        // so a preset amount survives a map that lacks the key.
        map[KEY_PAYMENT_AMOUNT]?.let { requestParams.paymentAmount = ToolNumber.toInt(it) }
        requestParams.routingPayChannel = map[KEY_PAY_CHANNEL]
        requestParams.routingFloatingType = ToolNumber.toInt(map[KEY_FLOATING_TYPE])
        requestParams.floatingAmount = ToolNumber.toInt(map[KEY_FLOATING_AMOUNT])
        requestParams.routingFloatingRate = map[KEY_FLOATING_RATE]
        requestParams.channelRecordId = map[KEY_CHANNEL_RECORD_ID]//支付记录id
        requestParams.blackBox = map[KEY_BLACK_BOX_TONG_DUN]
        //钱包支付参数
        val appWalletInstallReq = AppWalletInstallReqParams()
        val aliWalletInstallReq = AliWalletInstallReqParams()
        aliWalletInstallReq.installAliCN = ToolNumber.toInt(map[KEY_INSTALL_ALI_CN])
        aliWalletInstallReq.installAliHK = ToolNumber.toInt(map[KEY_INSTALL_ALI_HK])
        appWalletInstallReq.aliWalletInstallReq = aliWalletInstallReq
        val wechatWalletInstallReq = WechatWalletInstallReqParams()
        wechatWalletInstallReq.installWechatApp = ToolNumber.toInt(map[KEY_INSTALL_WECHAT])
        appWalletInstallReq.wechatWalletInstallReq = wechatWalletInstallReq
        requestParams.appWalletInstallReq = appWalletInstallReq

        //永续授权id
        val perpetualAuthId = map[KEY_PAYMENT_AUTHORIZATION_ID]
        // Written only when the key exists, so a preset authId is kept when the map omits it.
        if (perpetualAuthId != null) {
            requestParams.authId = perpetualAuthId
        }

        //设备变更认证，标识
        val deviceVerifyToken = map[KEY_DEVICE_CHANGE_VERIFY_TOKEN]
        // Same rule as authId: an existing userVerifyToken is overwritten only by a present value.
        if (deviceVerifyToken != null) {
            requestParams.userVerifyToken = deviceVerifyToken
        }
    }
    // This is the caller's own object, mutated in place.
    return requestParams
}
