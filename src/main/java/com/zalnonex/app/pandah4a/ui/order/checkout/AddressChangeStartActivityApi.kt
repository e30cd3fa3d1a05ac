package com.zalnonex.app.pandah4a.ui.order.checkout

import android.app.Activity
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnonex.app.pandah4a.common.consts.ViewPathConst
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams

/**
 * Opens the address page to change the order's address (input type 1, as the checkout's address
 * selection does), carrying the shop's minimum amount, district and freight data as extras.
 */
class AddressChangeStartActivityApi {

    private var minLimit = 0L
    private var districtId = 0L
    private var freightBean: Parcelable? = null

    fun setMinLimit(minLimit: Long) = apply { this.minLimit = minLimit }

    fun setDistrictId(districtId: Long) = apply { this.districtId = districtId }

    fun setFreightBean(freightBean: Parcelable?) = apply { this.freightBean = freightBean }

    fun startActivity(activity: Activity) {
        ARouter.getInstance()
            .build(ViewPathConst.ADDRESS_MAIN_ACTIVITY)
            .withParcelable("key_view_params", AddressMainViewParams(1))
            .withLong(KEY_MIN_LIMIT, minLimit)
            .withLong(KEY_DISTRICT_ID, districtId)
            .withParcelable(KEY_FREIGHT_BEAN, freightBean)
            .navigation(activity)
    }

    companion object {
        const val KEY_MIN_LIMIT = "key_min_limit"
        const val KEY_DISTRICT_ID = "key_district_id"
        const val KEY_FREIGHT_BEAN = "key_freight_bean"
    }
}
