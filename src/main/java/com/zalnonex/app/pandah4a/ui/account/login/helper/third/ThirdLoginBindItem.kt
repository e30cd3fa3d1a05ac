/*
 * Contract for one third-party login provider: its type key, the unbind dialog texts, optional row
 * and icon views, click handling, and login and logout.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.view.View
import androidx.annotation.StringRes

interface ThirdLoginBindItem {

    /**
     * 下面几个方法必须实现
     */
    fun getThirdType(): String

    @StringRes
    fun getTitleRes(): Int

    @StringRes
    fun getContentRes(): Int

    /**
     * 下面方法为构造view，若无view则返回null
     */
    fun createItemView(thirdId: String?): View?
    fun createIconView(): View?

    fun onViewClick(view: View)

    fun login()

    fun logout()
}
