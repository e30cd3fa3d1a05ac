/*
 * Forwards each ViewPager2 page position to pages implementing ThemeRedShowListener through
 * onOffsetChanged; other pages are left unchanged.
 */
package com.zalnonex.app.pandah4a.widget.red

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.theme.popup.ThemeRedShowListener

class ThemeRedPageTransformer: ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        (page as? ThemeRedShowListener)?.run {
            onOffsetChanged(position)
        }
    }
}
