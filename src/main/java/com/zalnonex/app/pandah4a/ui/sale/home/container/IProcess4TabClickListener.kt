/*
 * Lets a home tab react to being revisited or clicked.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container

interface IProcess4TabClickListener {
    fun onRevisit()

    fun processTabClick(clickTabType: Int) {}
}
