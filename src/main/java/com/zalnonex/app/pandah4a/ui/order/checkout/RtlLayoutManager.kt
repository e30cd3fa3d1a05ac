package com.zalnonex.app.pandah4a.ui.order.checkout

import android.content.Context
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale

/**
 * A horizontal list manager that lays items out right to left when the locale reads right to left.
 */
class RtlLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun isLayoutRTL(): Boolean =
        TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
}
