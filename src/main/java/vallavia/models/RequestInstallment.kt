/*
 * Holds a single nullable id, with data class equality and copy.
 */
package vallavia.models

data class RequestInstallment(
        var id: String?
)
