/*
 * Groups nullable transaction and device details into one object.
 */
package vallavia.models

data class Extra(
        var transaction: ExtTransaction?,
        var device: ExtDevice?
)
