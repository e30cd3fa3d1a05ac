/*
 * Supplies a constraint block that places a badge over the lower end corner of an image reference.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Badge anchored to the end/bottom corner of [imageRef].
 */
internal class BadgeEndBottomConstraint(
    private val imageRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The negative margins push the badge 12dp past the image's end and 4dp below its bottom,
        // so it hangs off the corner.
        end.linkTo(imageRef.end, margin = (-12).dp)
        bottom.linkTo(imageRef.bottom, margin = (-4).dp)
    }
}
