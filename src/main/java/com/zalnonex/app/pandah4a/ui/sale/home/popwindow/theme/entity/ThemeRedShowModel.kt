/*
 * Pairs a ThemeRedBean with a sold-out flag that defaults to false; both fields stay mutable.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity

data class ThemeRedShowModel(
    var redBean: ThemeRedBean,
    var isSoldOut: Boolean = false
)
