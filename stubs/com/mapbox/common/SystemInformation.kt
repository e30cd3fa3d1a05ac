// Stand-in for Mapbox Common (com.mapbox.common:common is not served on Maven Central).
// What the common SDK reports about the device and the app.
package com.mapbox.common

data class SystemInformation(
    val platformName: String,
    val platformVersion: String,
    val deviceModel: String,
    val deviceManufacturer: String,
    val applicationIdentifier: String,
    val applicationVersion: String
)
