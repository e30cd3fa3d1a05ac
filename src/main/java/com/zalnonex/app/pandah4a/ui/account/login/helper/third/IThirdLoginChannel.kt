/*
 * Contract each third-party channel fulfils: login and bind views, login and logout actions, click
 * handling, and unbind dialog text.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.view.View

/**
 * @desc: 三方登录项的功能抽象类, 所有方法都应该在子类中实现
 */
interface IThirdLoginChannel {

    /**
     * 返回登录项的 View
     */
    fun createLoginIcon(): View?

    /**
     * 返回绑定项的 View
     *
     * @param thirdId
     */
    fun createBindItemView(thirdId: String?): View?

    /**
     * 点击登录项使用
     */
    fun loginIn()

    /**
     * 退出登录项
     */
    fun logout()

    /**
     * 判断是否点击了登录项
     */
    fun onLoginIconClick(view: View)

    /**
     * The type string is the key used for view tags, user-info lookup and the logout consumer.
     */
    fun thirdChannelType(): String

    val unBindingTitleRes: Int
    val unBindingDescriptionRes: Int
}
