/*
 * Pins a child to its parent's top-start corner with the same two links as TopStartConstraint.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartConstraintCopy : (ConstrainScope) -> Unit {
    fun ConstrainScope.applyConstraints() {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }

    override fun invoke(scope: ConstrainScope) {
        scope.applyConstraints()
    }
}
