/*
 * Immutable name-and-flag pair; as a data class, equality compares both fields.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean,
)
