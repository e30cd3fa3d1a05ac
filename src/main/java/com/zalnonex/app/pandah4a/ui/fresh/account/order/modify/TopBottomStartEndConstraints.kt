/*
 * Links all four edges of a child to its parent, which centers it both horizontally and vertically
 * within the parent.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import androidx.constraintlayout.compose.ConstrainScope

object TopBottomStartEndConstraints {
  fun constrainTopBottomStartEnd(it: ConstrainScope) {
    it.top.linkTo(it.parent.top)
    it.bottom.linkTo(it.parent.bottom)
    it.start.linkTo(it.parent.start)
    it.end.linkTo(it.parent.end)
  }

}
