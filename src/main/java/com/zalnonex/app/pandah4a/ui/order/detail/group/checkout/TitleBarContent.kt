/*
 * Draws a title bar inside a ConstraintLayout scope. A back icon is pinned to the start edge and
 * navigates back when tapped, and a bold single-line title from a string resource is centred
 * across the full width. Each composition writes the tracker state, resets the scope, and builds
 * its references again. It compares the scope's helper hash before and after building; if the hash
 * changed, onHelpersChanged runs as a side effect so the layout can be measured again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

internal class TitleBarContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: GroupCheckoutOrderDetailActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Captured before the reset so it can be compared with the hash left by this composition's
        // helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope first lets createRefs hand out references from the start on every
        // recomposition instead of adding new ones each time.
        scope.reset()
        with(scope) {
            val (startIcon, title) = createRefs()
            Image(
                painter = painterResource(DrawableIds.m_base_btn_back_black),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(startIcon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .clickable {
                        // Because clickable is applied before padding, the tappable area includes
                        // the 12dp horizontal padding around the icon.
                        activity.navi.back()
                    }
                    .padding(
                        horizontal = 12.dp
                    )
                    .fillMaxHeight()
            )
            val titleText = activity.getString(StringIds.group_checkout_order_detail_title)
            Text(
                text = titleText,
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        // Linking both start and end to the parent centres the text horizontally.
                        // The 80dp padding reserves space on each side, and long titles are cut to
                        // one line with an ellipsis.
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 80.dp),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // Helpers changed during this composition: request a new measurement.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, so the
            // remeasure request is not made in the middle of composing.
            SideEffect(onHelpersChanged)
        }
    }

}
