/*
 * Handles the search deep link under the voucher parser by opening the group search screen with
 * default params. Nothing is read from the URI or the extend map.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.voucher

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.group.search.entity.GroupSearchViewParams

/**
 * 搜索页
 */
class VoucherSearchParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "search"
    }

    override fun parse(uri: Uri, extendMap: Map<String, Any?>?) {
        go("/app/ui/group/search/GroupSearchActivity", GroupSearchViewParams())
    }

}
