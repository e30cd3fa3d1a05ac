/*
 * A private set of three button variants, visible only in this file.
 */
package com.zalnonex.app.pandah4a.common.compose

private enum class ButtonVariant {
    PRIMARY,
    SECONDARY,
    TERTIARY,
}
