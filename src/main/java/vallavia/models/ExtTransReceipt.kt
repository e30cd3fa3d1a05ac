/*
 * Holds an optional receipt type, nested inside ExtTransaction's receipt field.
 */
package vallavia.models

data class ExtTransReceipt(
        var type: String?
)
