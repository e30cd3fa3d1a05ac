/*
 * Predicate accepting every status string except exactly "pending".
 */
package app.dalnenor

internal object NotPendingStatusFilter : (String) -> Boolean {
    override fun invoke(status: String): Boolean = status != "pending"
}
