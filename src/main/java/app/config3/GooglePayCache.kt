/*
 * Stores Google Pay support as an int in "custom_cache_config": 1 means supported, 0 unsupported,
 * and -1 means never stored.
 */
package app.config3

import app.prefs.PreferencesEditor
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication

object GooglePayCache : PreferencesEditor(BaseApplication.getInstance(), "custom_cache_config", 0) {
    @JvmStatic
    fun getGooglePaySupport(): Int = getInt("has_support_googlePay", -1)

    @JvmStatic
    fun setGooglePaySupport(hasSupport: Boolean) {
        putInt("has_support_googlePay", if (hasSupport) 1 else 0).apply()
    }
}
