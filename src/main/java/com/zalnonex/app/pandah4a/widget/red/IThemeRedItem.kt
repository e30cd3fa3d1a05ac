/*
 * Contract for views that bind a theme model by type and animate by position; resetViews4OneRed is
 * optional and does nothing by default.
 */
package com.zalnonex.app.pandah4a.widget.red

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedShowModel

interface IThemeRedItem {

    fun showData(themeType: Int, themeRedModel: ThemeRedShowModel?)

    fun doChangeAnim(position: Float)

    fun resetViews4OneRed() {

    }

}
