package com.lanlatia.risk

import kotlinx.serialization.Serializable

/**
 * The product the events are tracked for; written into each event as its plain string value.
 */
@Serializable
@JvmInline
internal value class Tenant(val value: String)
