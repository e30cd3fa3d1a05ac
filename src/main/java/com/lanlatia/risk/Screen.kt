package com.lanlatia.risk

import kotlinx.serialization.Serializable

/**
 * The screen an event happened on; path is null when the caller names none.
 */
@Serializable
internal data class Screen(val path: String?)
