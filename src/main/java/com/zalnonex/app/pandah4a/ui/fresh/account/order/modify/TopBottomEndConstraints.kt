/*
 * Pins a child to its parent's top, bottom and end, which centers it vertically at the end edge.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import androidx.constraintlayout.compose.ConstrainScope

object TopBottomEndConstraints {
  fun constrainTopBottomEnd(it: ConstrainScope) {
    it.top.linkTo(it.parent.top)
    it.bottom.linkTo(it.parent.bottom)
    it.end.linkTo(it.parent.end)
  }

}
