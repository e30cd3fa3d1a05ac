/*
 * Opens the React Native screen from native code for a given path. The one-argument overload finds
 * the current base view and delegates to the two-argument one. That overload skips empty paths and
 * routes to NormalReactActivity with the path in its view params.
 */
package com.zalnonex.app.pandah4a.ui.other.react

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.ui.other.react.entity.NormalReactViewParams
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * 原生项目跳转到RN
 */
object BusinessReact {
    @JvmStatic
    fun go2RN(reactPath: String?) {
        val baseView: IBaseView<*> =
            MyActivityManager.getInstance().getCurrentBaseView() ?: return
        go2RN(baseView, reactPath)
    }

    @JvmStatic
    fun go2RN(baseView: IBaseView<*>, reactPath: String?) {
        if (reactPath == null || ToolText.isNullOrEmpty2(reactPath)) {
            return
        }
        // A plain substring test, so "requireLogin=1" anywhere in the path sets tag 1 on the
        // navigation; other paths leave the tag unset.
        val requireLogin = reactPath.contains("requireLogin=1")
        baseView.getNavi()
            .go("/app/ui/other/react/NormalReactActivity",
                NormalReactViewParams(reactPath)) {
                    if (requireLogin) {
                        it.tag = 1
                    }
                }
    }
}
