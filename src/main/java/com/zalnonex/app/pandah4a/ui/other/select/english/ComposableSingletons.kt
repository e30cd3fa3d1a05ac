/*
 * Keeps the two section-header lambdas as single shared values, each showing a localized string
 * through ShowGroupHeader. List code can then pass them directly as item content.
 */
package com.zalnonex.app.pandah4a.ui.other.select.english

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources3.StringIds

/** Holds the [LazyItemScope] header lambdas for the country list sections. */
internal object ComposableSingletons {
    val selectedForYouLabel: @Composable LazyItemScope.() -> Unit = {
        ShowGroupHeader(stringResource(StringIds.en_country_select_selected_for_you))
    }
    val allCountriesLabel: @Composable LazyItemScope.() -> Unit = {
        ShowGroupHeader(stringResource(StringIds.en_country_select_all_countries))
    }
}
