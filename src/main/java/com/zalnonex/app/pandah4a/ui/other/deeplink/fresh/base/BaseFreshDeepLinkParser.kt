/*
 * Gates fresh deep links on the fresh main page. parse is final, and subclasses supply only
 * parseFresh and needOpenBeldeNiaPage. parse then decides whether to call parseFresh now, or first
 * send the user to store detail with the link kept in freshDeeplink.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base

import android.net.Uri
import app.qualalix.AppPreferences
import app.flags.ActivityStack
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.JsonUtils

abstract class BaseFreshDeepLinkParser : BaseDeepLinkParser() {

    abstract fun needOpenBeldeNiaPage(): Boolean

    abstract fun parseFresh(uri: Uri, extras: Map<String?, @JvmSuppressWildcards Any?>?)

    final override fun parse(uri: Uri, extras: Map<String?, @JvmSuppressWildcards Any?>?) {
        // Fresh main page not in the stack yet: open store detail first, parse once the fresh page is on top
        if (needOpenBeldeNiaPage() && !ActivityStack.getInstance().containsActivity(BeldeNiaActivity::class.java)) {
            // The regionCode preference is read as JSON into FreshPlatformInfoBean. Only when
            // isHpfLogic is true does the store detail get defaultShopId; otherwise storeId keeps
            // its default.
            val platformBean = JsonUtils.fromJson(AppPreferences.getInstance().regionCode, FreshPlatformInfoBean::class.java)
            val params = StoreDetailViewParams()
            if (platformBean?.isHpfLogic == true) {
                params.storeId = platformBean.defaultShopId
            }
            params.freshDeeplink = uri.toString()
            // The checks run inside the posted task, so they see the activity stack as it is when
            // the task executes, not when parse was called. If permission is not granted or there
            // is no active top activity, the link is dropped.
            TaskScheduler.getInstance()
                .post {
                    val topMvvmActivity = ActivityStack.getInstance().topMvvmActivity
                    if (AppPreferences.getInstance().isGranted && topMvvmActivity != null && topMvvmActivity.isActive) {
                        if (topMvvmActivity is BeldeNiaActivity) {
                            parseFresh(uri, extras)
                        } else {
                            go("/app/ui/sale/store/detail/StoreDetailContainerActivity", params)
                        }
                    }
            }
        } else {
            parseFresh(uri, extras)
        }
    }

}
