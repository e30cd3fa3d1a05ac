/*
 * Builds the content of a ConstraintLayout toolbar with three elements: a back icon at the start,
 * a centred single-line title and an add-address label at the end. Each composition resets the
 * layout scope and creates three fresh references. It then attaches them through the shared
 * constraint objects, and the click handlers delegate to the activity. If the scope's helpers
 * changed while composing, the supplied callback runs after the composition is applied. The
 * file-level suppression lets it use ConstraintLayout members that are not otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.resources3.DrawableIds as DrawableRes
import app.resources3.ResourceIds
import app.resources3.StringIds

internal class ConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: ModifyOrderInfoAddressListActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the shared tracker state on every composition so code that reads it can follow
        // content changes. Whether readers are invalidated depends on the state's equality policy.
        contentTracker.value = Unit
        // Captured before reset so the value after composing can be compared with it.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // The references are taken in order: the first for the back icon, the second for the title
        // and the third for the add label.
        val refs = scope.createRefs()
        val refBack = refs.component1()
        val refTitle = refs.component2()
        val refAdd = refs.component3()
        Image(
            painter = painterResource(id = DrawableRes.m_base_btn_back_black),
            contentDescription = null,
            modifier = with(scope) { Modifier.constrainAs(ref = refBack, constrainBlock = BackButtonConstraint) }
                .clickable(onClick = NavigateBackAction(activity))
                .padding(horizontal = 12.dp)
                .fillMaxHeight()
        )
        // The title spans the parent's width, and its 80dp horizontal padding keeps the text clear
        // of the side buttons. Long text ends in an ellipsis on one line.
        Text(
            text = activity.getString(StringIds.order_info_modify_address),
            modifier = with(scope) { Modifier.constrainAs(ref = refTitle, constrainBlock = FillWidthConstraint) }
                .padding(horizontal = 80.dp),
            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = activity.getString(StringIds.add_address_title),
            modifier = with(scope) { Modifier.constrainAs(ref = refAdd, constrainBlock = EndAlignedConstraint) }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true, radius = Dp.Unspecified, color = colorResource(id = ResourceIds.c_dddddd)),
                    onClick = OpenAddressMainAction(activity)
                )
                .padding(12.dp),

            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        // Helpers changed during this composition: request a new measure pass
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs only after this composition is applied, so the callback never fires
            // for a composition that is discarded.
            SideEffect(onHelpersChanged)
        }
    }
}
