/*
 * Holds a station message row keyed by titleRes; only titleRes counts in equals and copy.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.model

data class StationMessageContentBinderModel(var titleRes: Int) {

    var showTime: String? = null
    var iconRes: Int = 0;
    var content: String? = null
    var jumpUrl: String? = null
    var unReadNum = 0
    var lastTime: Long = 0
    var entryType: Int = 0
}
