/*
 * Holds an event's type, screen and creation time, which is serialized under the name
 * createdAtUTC.
 */
package com.lanlatia.risk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EventDetails(
    val type: String,
    val screen: Screen,
    @SerialName("createdAtUTC") val createdAtUtc: Long
)
