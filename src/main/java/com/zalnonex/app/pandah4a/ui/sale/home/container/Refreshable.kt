/*
 * Contract for objects that can reload their data on request.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container

interface Refreshable {
    fun refreshData()
}
