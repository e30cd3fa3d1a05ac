/*
 * Implements the risk context by handing user, device, account and enabled state to a storage
 * manager. The session ID is kept only in this instance. The data collector gives the app name for
 * the startup description and is passed into every event that createEvent builds.
 */
package com.lanlatia.risk

import java.util.UUID

internal class DefaultRiskContext(
    override val environment: RiskEnvironment,
    override val tenant: Tenant,
    private val storageManager: StorageManager,
    private val dataCollector: DataCollector
) : RiskContext {

    /**
     * Generated once for each instance, so every new context starts a new session.
     */
    override val sessionId: UUID = UUID.randomUUID()

    override val userId: String
        get() = storageManager.userId

    /**
     * Not cached here: each read and each write goes straight to the storage manager.
     */
    override var enabled: Boolean
        get() = storageManager.enabled
        set(value) {
            storageManager.enabled = value
        }

    override val deviceId: UUID
        get() = storageManager.deviceId

    override var accountId: String?
        get() = storageManager.accountId
        set(value) {
            saveAccountId(value)
        }

    override fun description(): String {
        val appName = dataCollector.appName()

        return """
            Lanlatia Risk started with context:
            App name: $appName
            Environment: ${environment.name}
            Tenant: ${tenant.value}
            Device ID: $deviceId
            Session ID: $sessionId
        """.trimIndent()
    }

    override fun createEvent(eventType: String, screenPath: String?, timestamp: Long): Event {
        return Event(this, dataCollector, eventType, screenPath, timestamp)
    }

    fun saveAccountId(accountId: String?) {
        storageManager.accountId = accountId
    }
}
