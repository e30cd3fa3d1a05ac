/*
 * Wraps an optional ExtTransReceipt, and Extra nests it as its transaction field.
 */
package vallavia.models

data class ExtTransaction(
        var receipt: ExtTransReceipt?
)
