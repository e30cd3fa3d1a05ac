/*
 * Callback contract for a theme popup: offset changes, item selection, and an optional hidden
 * event whose default does nothing.
 */
package app.theme.popup

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedShowModel

interface ThemeRedShowListener {

    fun onOffsetChanged(offset: Float)

    fun onHidden() {}

    fun onItemSelected(position: Int, themeModel: ThemeRedShowModel)

}
