package com.zalnonex.app.pandah4a.ui.account.main.adapter

/**
 * Action 调用器
 * 调用传入的 action
 */
internal class ActionInvoker(
    private val action: () -> Unit,
) {
    /**
     * Runs the stored action on every call, with no guard against repeated calls.
     */
    fun invokeAction() {
        action()
    }
}
