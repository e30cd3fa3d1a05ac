/*
 * Backing store for the user, device, account and enabled values that a context exposes.
 */
package com.lanlatia.risk

import java.util.UUID

internal interface StorageManager {
    val userId: String

    var enabled: Boolean

    val deviceId: UUID

    var accountId: String?
}
