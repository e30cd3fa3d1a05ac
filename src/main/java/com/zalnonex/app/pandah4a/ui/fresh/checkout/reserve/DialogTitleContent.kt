/*
 * Composable content of a constraint layout that draws a one-line bold dialog title filling the
 * parent and a close icon placed by ParentEdgeConstraints, whose click runs
 * DismissWithResultAction for the fragment. Each composition writes the content tracker, resets
 * the scope and creates two fresh references. It reads the helpers hash before building the
 * children and compares it afterwards, so a change in helpers schedules the layout callback once
 * composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

internal class DialogTitleContent(
    private val `$contentTracker`: MutableState<Unit>,
    private val `$this_ConstraintLayout`: ConstraintLayoutScope,
    private val `$performLayout`: () -> Unit,
    private val `$fragment`: ModifyOrderReserveInfoDialogFragment,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker state invalidates anything that reads it, tying those readers to
        // each recomposition of this content.
        `$contentTracker`.value = Unit
        val helpersHashCode = `$this_ConstraintLayout`.helpersHashCode
        // Reset must run before createRefs so that reference creation starts over and both refs
        // belong to this pass.
        `$this_ConstraintLayout`.reset()
        val (titleRef, closeRef) = `$this_ConstraintLayout`.createRefs()

        val title = `$fragment`.getString(StringIds.fill_in_contact_info)

        with(`$this_ConstraintLayout`) {
            Text(

                text = title,

                modifier = Modifier
                    .constrainAs(titleRef, FillParentConstraints)
                    .padding(horizontal = 60.dp),

                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Image(

                painter = painterResource(DrawableIds.ic_close_1a1a1a_16),

                modifier = Modifier
                    .constrainAs(closeRef) {
                        ParentEdgeConstraints.constrainToParent(this)
                    }
                    .padding(16.dp)

                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            radius = Dp.Unspecified,
                            color = colorResource(ResourceIds.c_dddddd),
                        ),
                        onClick = remember(`$fragment`) {
                            DismissWithResultAction(`$fragment`)
                        },
                    ),

                contentDescription = null,
            )
        }
        // A different hash means helpers changed while composing, so performLayout is deferred to
        // a side effect that runs after composition instead of running during it.
        if (`$this_ConstraintLayout`.helpersHashCode != helpersHashCode) {
            SideEffect(`$performLayout`)
        }
    }
}
