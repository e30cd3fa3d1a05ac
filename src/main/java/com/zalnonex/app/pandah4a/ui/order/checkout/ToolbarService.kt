package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * A page with a toolbar right button: the page gives the button, and its click comes back as
 * [onToolbarMoreListClick].
 */
interface ToolbarService {

    fun getToolbarRightButton(): ToolbarViewWrapper

    fun onToolbarMoreListClick()
}
