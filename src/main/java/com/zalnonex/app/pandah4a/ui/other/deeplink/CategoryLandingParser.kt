/*
 * Handles the categoryChannel deep link: it reads the categoryId query parameter as an integer and
 * opens the category landing screen with that id preselected.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.sale.category.entity.CategoryLandingViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

class CategoryLandingParser : BaseDeepLinkParser() {
    override fun getProtocolName(): String {
        return "categoryChannel"
    }

    override fun parse(uri: Uri, intent: Map<String, Any>?) {
        // The raw query value goes straight through NumberUtils.parseInt with no check, so
        // whatever that conversion returns for a missing or non-numeric id is passed on.
        val selCategoryId = NumberUtils.parseInt(
            UriUtils.getQueryParamValue(
                uri.toString(),
                "categoryId"
            )
        )
        go(
            "/app/ui/sale/category/CategoryLandingActivity",
            CategoryLandingViewParams().apply {
                this.selCategoryId = selCategoryId
            }
        )
    }
}
