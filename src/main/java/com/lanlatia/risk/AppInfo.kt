package com.lanlatia.risk

import kotlinx.serialization.Serializable

/**
 * The host app as an event reports it.
 */
@Serializable
internal data class AppInfo(
    val name: String,
    val packageName: String,
    val version: String?
) {
    constructor(dataCollector: DataCollector) : this(
        name = dataCollector.appName(),
        packageName = dataCollector.packageName(),
        version = dataCollector.appVersion()
    )
}
