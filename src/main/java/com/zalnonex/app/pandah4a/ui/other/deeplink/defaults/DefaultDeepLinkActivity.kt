/*
 * Shows the default page for a deep link URI that arrives in DefaultDeepLinkViewParams. bindData
 * logs a page_browse event naming the link's module. The action text opens the app's store
 * listing, and the toolbar's left button acts as back. All views come from the holder binding
 * extension.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.defaults

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.other.deeplink.defaults.entity.DefaultDeepLinkViewParams
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub
import com.ixrotix.panda.android.lib.tool.UriUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 未定义的 URI 请求
 *
 */
@Route(path = DefaultDeepLinkActivity.PATH, extras = 1)
class DefaultDeepLinkActivity : BaseAnalyticsActivity<DefaultDeepLinkViewParams, DefaultDeepLinkViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/deeplink/defaults/DefaultDeepLinkActivity"
    }

    override fun getScreenName(): String {
        return "\u7248\u672c\u5347\u7ea7\u9875"
    }

    override fun getViewModelClass(): Class<DefaultDeepLinkViewModel> {
        return DefaultDeepLinkViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20183
    }

    override fun bindData(argsBundle: Bundle) {

        getAnaly().trackEvent("page_browse") {

            // module_name is the authority followed by "/" and the first path segment, or the
            // authority alone when that segment is null or empty. For example, authority "shop"
            // with segment "item" logs "shop/item".
            val firstPathSegment = UriUtils.getFirstPathSegment(viewParams.uri)
            it.put(
                "module_name", UriUtils.getAuthorityOrEmpty(viewParams.uri) + (if (isNullOrEmpty(firstPathSegment)) {
                    ""
                } else {
                    "/" + firstPathSegment
                })
            )
        }
    }

    /**
     * The content view is the root of the shared binding, the same one the view extensions read
     * from.
     */
    override fun createContentView(): View {
        return holder.root
    }

    override fun initListener(argsBundle: Bundle) {
        // Registers the action text for clicks, which are handled in onViewClick.
        ViewUtils.setOnClickListeners(this, holder.tvDefaultDeeplinkAction)
    }

    override fun showTitleBar(argsBundle: Bundle) {

        // Going through onBackPressedDispatcher means registered back callbacks run just as they
        // do for a system back.
        holder.toolbarExtMainView.setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener {
            override fun onClick(view: View?) {
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onViewClick(view: View?) {
        // Only the action text's id is handled, so clicks on any other view do nothing.
        when (view?.id) {
            ViewIds.tv_default_deeplink_action -> {
                goToAppMarket()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun goToAppMarket() {
        // Any exception from building or launching the intent is logged to the bug tracker instead
        // of escaping.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppEnvUtil.getAppConfig().applicationId))
            startActivity(Intent.createChooser(intent, ""))
        } catch (e: Exception) {
            BugTrackerHub.instance.logThrowableWithMessage(e, "goToAppMarket")
        }
    }
}
