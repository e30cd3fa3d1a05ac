/*
 * Callable action that shows the coupon inflate hint as a toast through ToastUtil. Its companion
 * holds one shared instance.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import app.resources3.StringIds
import com.white.lib.utils.ToastUtil

internal class ShowInflateHintAction {
    operator fun invoke() {
        showInflateHint()
    }

    private fun showInflateHint() {
        ToastUtil.show(StringIds.open_vip_member_coupon_inflate_hint)
    }

    companion object {
        val instance = ShowInflateHintAction()
    }
}
