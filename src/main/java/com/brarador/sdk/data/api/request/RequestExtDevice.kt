/*
 * Describes a device by nullable id, ip and fingerprint.
 */
package com.brarador.sdk.data.api.request

data class RequestExtDevice (
        var id: String?,
        var ip: String?,
        var fingerprint: String?,
        var os: String = "android"
)
