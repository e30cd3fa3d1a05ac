/*
 * Shared identity, session and toggle state, plus a factory for events.
 */
package com.lanlatia.risk

import java.util.UUID

internal interface RiskContext {
    val environment: RiskEnvironment

    val tenant: Tenant

    val userId: String

    var enabled: Boolean

    val deviceId: UUID

    val sessionId: UUID

    var accountId: String?

    fun description(): String

    /**
     * If omitted, screenPath stays null and timestamp is the current epoch time in milliseconds.
     */
    fun createEvent(
        eventType: String,
        screenPath: String? = null,
        timestamp: Long = System.currentTimeMillis()
    ): Event
}
