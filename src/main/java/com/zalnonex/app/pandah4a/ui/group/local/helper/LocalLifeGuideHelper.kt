/*
 * Records in its own shared-preferences file whether the local-life page guide has been seen. The
 * flag reads false until setViewedLocalLifePage stores true, and this class never resets it.
 */
package com.zalnonex.app.pandah4a.ui.group.local.helper

import android.content.Context
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

/**
 * 本地生活引导数据辅助类。
 * 本地生活 - 本地生活页 - 本页中的引导
 */
class LocalLifeGuideHelper(context: Context) : SharedPreferenceHelper(context, "local_life_guide_helper", 0) {

    private val KEY_HAS_VIEW_LOCAL_LIFE_PAGE = "KEY_HAS_VIEW_LOCAL_LIFE_PAGE"

    fun setViewedLocalLifePage() {
        setBoolean(KEY_HAS_VIEW_LOCAL_LIFE_PAGE, true).apply()
    }

    fun isViewedLocalLifePage(): Boolean {
        return getBoolean(KEY_HAS_VIEW_LOCAL_LIFE_PAGE, false)
    }
}
