/*
 * Stores whether Google Pay is supported in a private shared-preferences file named
 * custom_cache_config.
 */
package com.zalnonex.app.pandah4a.base.common.config.system

import android.content.Context
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

const val PROPERTIES_NAME: String = "custom_cache_config"

object CustomCacheConfig : SharedPreferenceHelper(BaseApplication.getInstance(), PROPERTIES_NAME, Context.MODE_PRIVATE) {

    private const val KEY_GOOGLE_PAY = "has_support_googlePay" // 是否支持GooglePay缓存，0不支持，1支持

    @JvmStatic
    fun getSupportGooglePayStatus(): Int {
        // Returns -1 until a status has been saved; saved values are 1 for supported and 0 for not
        // supported.
        return getInt(KEY_GOOGLE_PAY, -1)
    }

    @JvmStatic
    fun saveGooglePayStatus(isSupportGooglePay: Boolean) {
        setInt(KEY_GOOGLE_PAY, if (isSupportGooglePay) 1 else 0).apply()
    }
}
