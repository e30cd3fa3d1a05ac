/*
 * Lets a home tab scroll to the top or the recommend section.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container

interface IScroll2TabClickListener {
    fun scroll2Top()

    fun scroll2Recommend()

}
