package com.lanlatia.risk

/**
 * Sends a batch of events; EventManager puts the batch back in its queue when this throws.
 */
internal interface ApiService {
    suspend fun send(events: List<Event>)
}
