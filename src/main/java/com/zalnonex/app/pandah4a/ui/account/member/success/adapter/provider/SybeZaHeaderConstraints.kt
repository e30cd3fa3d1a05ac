/*
 * Pins a header to the parent's top-start corner; width and height keep their default content
 * size.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 商品券头部约束条件
 */
internal object SybeZaHeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
