package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.resources3.DrawableIds
import app.resources3.ResourceIds

/**
 * Each subtype fixes its own background and text colour, so callers supply only the text. The grey
 * buttons write in dark grey: white on #CCCCCC can't be read (1.6:1), #666666 reads at 3.6:1.
 */
sealed class CheckoutButton(
    val text: String,
    @DrawableRes val backgroundRes: Int,
    @ColorRes val textColorRes: Int
) {

    /**
     * Styled exactly like GrayButton; only the private count sets it apart.
     */
    class GrayCountButton(text: String, private val count: Int) : CheckoutButton(
        text = text,
        backgroundRes = DrawableIds.bg_ripple_cccccc_rect_8,
        textColorRes = ResourceIds.c_666666
    )

    class GrayButton(text: String) : CheckoutButton(
        text = text,
        backgroundRes = DrawableIds.bg_ripple_cccccc_rect_8,
        textColorRes = ResourceIds.c_666666
    )

    class YellowButton(text: String) : CheckoutButton(
        text = text,
        backgroundRes = DrawableIds.bg_ripple_ffdb00_rect_8,
        textColorRes = ResourceIds.theme_font
    )

    /**
     * Same resources as YellowButton, so the two differ only by type.
     */
    class YellowTextButton(text: String) : CheckoutButton(
        text = text,
        backgroundRes = DrawableIds.bg_ripple_ffdb00_rect_8,
        textColorRes = ResourceIds.theme_font
    )
}
