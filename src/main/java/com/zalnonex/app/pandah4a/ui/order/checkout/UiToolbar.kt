package com.zalnonex.app.pandah4a.ui.order.checkout

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalnonex.app.pandah4a.R

/**
 * The toolbar of a [BaseUiActivity] layout: the Toolbar R.id.toolbar and, below it, the tab layout
 * R.id.toolbar_tab_layout, hidden until [showTabLayout]. The service's right button is added at the
 * toolbar's end; its clicks go to [ToolbarService.onToolbarMoreListClick].
 */
class UiToolbar(private val root: View, service: ToolbarService?) {

    init {
        if (service != null) {
            val button = service.getToolbarRightButton().view
            button.setOnClickListener { service.onToolbarMoreListClick() }
            getCurrentToolbar().addView(button)
        }
    }

    fun getCurrentToolbar(): Toolbar = root.findViewById(R.id.toolbar)

    fun showTabLayout() {
        root.findViewById<View>(R.id.toolbar_tab_layout)?.visibility = View.VISIBLE
    }
}
