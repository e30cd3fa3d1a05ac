package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model

/**
 * Tracking context the home engine hands to its store cells: the page name, the index of the
 * recommend-store card, and the selected category (position below zero when none, and its
 * name).
 */
data class StoreViewTrackerModel(
    var pageName: String?,
    var recommendIndex: Int,
    var categoryPos: Int = -1,
    var categoryName: String? = null,
)
