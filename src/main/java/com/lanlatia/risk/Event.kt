/*
 * Serializable record of one risk event that joins identity fields from the context with app,
 * device and event details. The secondary constructor copies the context's current values when it
 * runs, so a later account change does not alter events that already exist.
 */
package com.lanlatia.risk

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
internal data class Event(
    @Serializable(with = UuidSerializer::class)
    val eventId: UUID,
    val accountId: String?,
    val userId: String?,
    @Serializable(with = UuidSerializer::class)
    val deviceId: UUID,
    @Serializable(with = UuidSerializer::class)
    val sessionId: UUID,
    val tenant: Tenant,
    val app: AppInfo,
    val device: DeviceInfo,
    val event: EventDetails
) {
    /**
     * Each call draws a fresh random event ID and builds new app and device info from the
     * collector.
     */
    constructor(
        riskContext: RiskContext,
        dataCollector: DataCollector,
        eventType: String,
        screenPath: String?,
        timestamp: Long
    ) : this(
        eventId = UUID.randomUUID(),
        accountId = riskContext.accountId,
        userId = riskContext.userId,
        deviceId = riskContext.deviceId,
        sessionId = riskContext.sessionId,
        tenant = riskContext.tenant,
        app = AppInfo(dataCollector),
        device = DeviceInfo(dataCollector),
        event = EventDetails(eventType, Screen(screenPath), timestamp)
    )
}
