package region

import app.config3.CountryConfigHelper
import app.qualalix.AppPreferences

/**
 * Settings that depend on the selected country (region), read from its country config.
 */
object RegionConfig {

    /**
     * Whether the selected country pays in-store bills through a payment agent (its country config's
     * agentPaymentRegion flag; false where the config does not set it).
     */
    @JvmStatic
    fun isAgentPaymentRegion(): Boolean =
        CountryConfigHelper.getConfigModelOrFallback(AppPreferences.getInstance().getSelectedCountry()).isAgentPaymentRegion
}
