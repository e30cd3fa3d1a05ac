/*
 * Screen state holding the unregister flag, area text and warning cards.
 */
package logoff.precheck

data class LogoffPrecheckUiState(
    val canUnregister: Boolean,
    val area: String,
    val warningCards: List<LogoffWarningCardUiModel>
)
