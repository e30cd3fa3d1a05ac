package com.lanlatia.risk

import kotlinx.serialization.Serializable

/**
 * The device as an event reports it; platform is always "android".
 */
@Serializable
internal data class DeviceInfo(
    val platform: String,
    val osVersion: String,
    val model: String,
    val manufacturer: String,
    val locale: String
) {
    constructor(dataCollector: DataCollector) : this(
        platform = "android",
        osVersion = dataCollector.osVersion(),
        model = dataCollector.deviceModel(),
        manufacturer = dataCollector.deviceManufacturer(),
        locale = dataCollector.locale()
    )
}
