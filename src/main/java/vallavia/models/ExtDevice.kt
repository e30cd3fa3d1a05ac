package vallavia.models

/**
 * Every field is nullable, so any device detail may be absent.
 */
data class ExtDevice(
        var id: String?,    //device id
        var ip: String?,    //device ip
        var fingerprint: String?, //device thumbprint
        var os: String? //device os
)
