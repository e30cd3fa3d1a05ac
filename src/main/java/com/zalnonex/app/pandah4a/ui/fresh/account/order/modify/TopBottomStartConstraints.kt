/*
 * Pins a child to its parent's top, bottom and start edges, which centers it vertically along the
 * start edge.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import androidx.constraintlayout.compose.ConstrainScope

object TopBottomStartConstraints {
  fun constrainTopBottomStart(it: ConstrainScope) {
    it.top.linkTo(it.parent.top)
    it.bottom.linkTo(it.parent.bottom)
    it.start.linkTo(it.parent.start)
  }

}
