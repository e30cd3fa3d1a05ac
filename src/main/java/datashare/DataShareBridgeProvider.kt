/*
 * Declares a single-method contract for types that supply a DataShareBridge to callers.
 */
package datashare

interface DataShareBridgeProvider {
    fun getDataShareBridge(): DataShareBridge
}
