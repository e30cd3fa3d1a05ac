/*
 * Bundles an Android Context with a JWT; isTest is true unless passed.
 */
package com.pellavo.threeds.model

import android.content.Context

data class ThreeDSConfigurationData(
    val ctx: Context,
    val isTest: Boolean = true,
    val jwt: String
)
