/*
 * Immutable pair of red packet group and packet ids, compared and hashed by both fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity

data class LookThemeRedItemParams(
    val redPacketGroupId: Int,
    val redPacketId: Int,
)
