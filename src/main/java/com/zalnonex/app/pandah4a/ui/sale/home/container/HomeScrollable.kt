/*
 * Contract for scrolling a home page to its recommendations or back to the top.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container

interface HomeScrollable {
    fun scroll2Recommend()

    fun scroll2Top()
}
