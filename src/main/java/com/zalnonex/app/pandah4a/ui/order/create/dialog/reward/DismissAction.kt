/*
 * Click handler that closes the given dialog fragment; TitleCloseContent remembers one per
 * fragment.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import kotlin.jvm.functions.Function0

/** 关闭按钮的 onClick：关闭弹窗。 */
internal class DismissAction(private val fragment: RewardDeliveryDialogFragment) : Function0<Unit> {
    override fun invoke() = fragment.dismiss()
}
