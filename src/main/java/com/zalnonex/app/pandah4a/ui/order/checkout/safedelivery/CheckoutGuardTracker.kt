/*
 * Sends analytics events for the guard tag on the checkout and order-detail screens and for clicks
 * inside the guard popup. Each public track method calls sendEvent on a nullable emitter with a
 * fixed event name and a lambda that fills the MapBuilder through a private fill helper, so a null
 * emitter sends nothing. The checkout events always take the country from configuration. The
 * order-detail events prefer the caller's code. The popup event sends the caller's code as given.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery

import analytics.event.PageEventEmitter
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.config3.CountryConfigHelper
import app.analytics.params.MapBuilder

object CheckoutGuardTracker {

    // Falls back to the configured country; AU and NZ are reported as numeric codes.
    fun resolveCountryCode(value: String? = null): String = (value?.takeIf {
        // A value that StringUtils.hasContent rejects is treated like null, so the configured
        // country is used instead.
        StringUtils.hasContent(it)
    } ?: CountryConfigHelper.getCountryCode()).let {
        // A code other than AU or NZ passes through unchanged, so "FR" stays "FR" and "AU" becomes
        // "1". If the configured lookup yields null, the trailing elvis turns it into "".
        when (it) {
            "AU" -> "1"
            "NZ" -> "2"
            else -> it
        } ?: ""
    }

    fun trackCheckoutGuardClick(eventTracker: PageEventEmitter?, storeId: String) {
        eventTracker?.sendEvent("checkout_guard_tag_click") {
            fillCheckoutGuardClick(storeId, it)
        }
    }

    private fun fillCheckoutGuardClick(
        storeId: String,
        builder: MapBuilder<String, Any>
    ) {
        // No argument is passed here, so checkout events always report the configured country,
        // mapped through resolveCountryCode.
        builder.put("store_id", storeId)
            .put("country_code", resolveCountryCode())
    }

    fun trackCheckoutGuardExposure(eventTracker: PageEventEmitter?, storeId: String) {
        eventTracker?.sendEvent("checkout_guard_tag_exposure") {
            fillCheckoutGuardExposure(storeId, it)
        }
    }

    private fun fillCheckoutGuardExposure(
        storeId: String,
        builder: MapBuilder<String, Any>
    ) {
        // Same payload as the click event; only the event name sent by trackCheckoutGuardExposure
        // differs.
        builder.put("store_id", storeId)
            .put("country_code", resolveCountryCode())
    }

    fun trackOrderDetailGuardClick(
        eventTracker: PageEventEmitter?,
        storeId: String,
        orderId: String,
        countryCode: String?
    ) {
        eventTracker?.sendEvent("orderdetail_guard_tag_click") {
            fillOrderDetailGuardClick(storeId, orderId, countryCode, it)
        }
    }

    private fun fillOrderDetailGuardClick(
        storeId: String,
        orderId: String,
        countryCode: String?,
        builder: MapBuilder<String, Any>
    ) {
        // The caller's countryCode is used when it has content; otherwise the configured one is
        // used. Both go through the AU/NZ mapping.
        builder.put("store_id", storeId)
            .put("order_id", orderId)
            .put("country_code", resolveCountryCode(countryCode))
    }

    fun trackOrderDetailGuardExposure(
        eventTracker: PageEventEmitter?,
        storeId: String,
        orderId: String,
        countryCode: String?
    ) {
        eventTracker?.sendEvent("orderdetail_guard_tag_exposure") {
            fillOrderDetailGuardExposure(storeId, orderId, countryCode, it)
        }
    }

    private fun fillOrderDetailGuardExposure(
        storeId: String,
        orderId: String,
        countryCode: String?,
        builder: MapBuilder<String, Any>
    ) {
        builder.put("store_id", storeId)
            .put("order_id", orderId)
            .put("country_code", resolveCountryCode(countryCode))
    }

    fun trackGuardPopupClick(
        eventTracker: PageEventEmitter?,
        storeId: String?,
        entrySource: String?,
        countryCode: String?,
        clickElement: String
    ) {
        eventTracker?.sendEvent("guard_popup_click") {
            fillGuardPopupClick(storeId, entrySource, clickElement, countryCode, it)
        }
    }

    private fun fillGuardPopupClick(
        storeId: String?,
        entrySource: String?,
        clickElement: String,
        countryCode: String?,
        builder: MapBuilder<String, Any>
    ) {
        // The country code here skips resolveCountryCode, so "AU" is sent as "AU" and null becomes
        // "". Null store and source values also become empty strings.
        builder.put("store_id", storeId.orEmpty())
            .put("entry_source", entrySource.orEmpty())
            .put("click_element", clickElement)
            .put("country_code", countryCode.orEmpty())
    }
}
