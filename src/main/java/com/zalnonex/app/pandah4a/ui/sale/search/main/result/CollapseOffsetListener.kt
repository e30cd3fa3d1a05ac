package com.zalnonex.app.pandah4a.ui.sale.search.main.result

import com.google.android.material.appbar.AppBarLayout

// Invokes the callback once the app bar is fully collapsed, then unregisters itself.
class CollapseOffsetListener(private val onCollapsed: () -> Unit) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when fully expanded and reaches -totalScrollRange when fully
        // collapsed. The listener removes itself first so the callback fires only once.
        if (verticalOffset <= -appBarLayout.totalScrollRange) {
            appBarLayout.removeOnOffsetChangedListener(this)
            onCollapsed.invoke()
        }
    }
}
