/*
 * Opens NormalReactActivity for a URL through a BaseView's navigator. When no view is given, it
 * uses the top activity from ActivityStack. Each entry point ends in openReactPage, which ignores
 * null or empty URLs and marks the route when the URL asks for login.
 */
package app.react.navigation

import app.flags.ActivityStack
import com.alibaba.android.arouter.facade.Postcard as RoutePostcard
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.other.react.entity.NormalReactViewParams
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

object ReactPageNavigator {

    @JvmStatic
    fun openReact(url: String?) {
        // Does nothing when ActivityStack has no top activity; the action defaults to 0.
        ActivityStack.getInstance().topAbilityActivity?.let { openReactPage(it, url, 0) }
    }

    @JvmStatic
    fun openReactWithMode(url: String?, action: Int) {
        ActivityStack.getInstance().topAbilityActivity?.let { openReactPage(it, url, action) }
    }

    @JvmStatic
    fun openReactOn(baseView: BaseView<*>, url: String?) {
        openReactPage(baseView, url, 0)
    }

    @JvmStatic
    fun openReactPage(baseView: BaseView<*>, url: String?, action: Int) {
        if (url == null || url.isNullOrEmpty()) {
            return
        }
        // Plain substring test, so for example "page?a=2&requireLogin=1" sets the flag wherever
        // the text appears in the URL.
        val requireLogin = url.contains("requireLogin=1")
        baseView.navi
            .navigate("/app/ui/other/react/NormalReactActivity", NormalReactViewParams(url, action)) { postcard ->
                requestLoginResult(requireLogin, postcard)
            }
    }

    private fun requestLoginResult(requireLogin: Boolean, postcard: RoutePostcard) {
        // 链接要求登录时给路由打上标记
        if (requireLogin) {
            postcard.setTag(1)
        }
    }
}
