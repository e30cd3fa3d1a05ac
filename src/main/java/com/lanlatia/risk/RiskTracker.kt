/*
 * Public entry point that builds events from the risk context and hands them to the event manager;
 * start logs the context and starts periodic sending.
 */
package com.lanlatia.risk

import android.util.Log
import java.util.UUID

class RiskTracker internal constructor(
    private val riskContext: RiskContext,
    private val eventManager: EventManager
) {

    private val header = Header(
        field = "x-risk-device-id",
        value = riskContext.deviceId.toString()
    )

    val sessionId: UUID = riskContext.sessionId

    /**
     * The payload is stored as the event's screen path.
     */
    fun trackEvent(eventType: String, payload: String?) {
        riskContext.createEvent(
            eventType = eventType,
            screenPath = payload
        ).also { event ->
            eventManager.enqueue(event)
        }
    }

    fun setSessionToken(token: String?) {
        riskContext.accountId = token
    }

    fun start() {
        Log.d("LanlatiaRisk", riskContext.description())
        eventManager.start()
    }
}
