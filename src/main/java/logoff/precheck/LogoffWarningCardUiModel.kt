/*
 * One warning card: title and content string resources, plus content arguments.
 */
package logoff.precheck

import androidx.annotation.StringRes

data class LogoffWarningCardUiModel(
    @StringRes val titleRes: Int,
    @StringRes val contentRes: Int,
    val contentArgs: List<String> = emptyList()
)
