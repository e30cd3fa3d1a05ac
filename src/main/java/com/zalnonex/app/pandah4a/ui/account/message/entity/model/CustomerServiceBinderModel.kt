/*
 * Holds a customer service row; only content and time count in equals and copy.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.model

data class CustomerServiceBinderModel(val content: String, val time: String) {

    var title = ""
    var imgUrl: String? = null

    var jumpUrl: String? = null

    var unReadNum = 0

    var lastTime: Long = 0

    var entryType: Int = 0
}
