/*
 * Composes the settle dialog's title row inside a constraint layout scope. The row holds a
 * one-line bold title that spans the parent and a close icon at the end that dismisses the
 * fragment. Each composition marks the content state and rebuilds the scope's references. It calls
 * back after commit only if the helper hash changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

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

private class TitleRowContent(
        private val contentTracker: MutableState<Unit>,
        private val scope: ConstraintLayoutScope,
        private   val onHelpersChanged: () -> Unit,
        private  val fragment: SeparateSettleDialogFragment
) {
    @Composable
    operator fun invoke() {
        // Writing this tells a measure policy that reads the same state that the content was
        // composed again.
        contentTracker.value = Unit
        // Saved before reset so the helpers built in this pass can be compared with those of the
        // previous pass.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the earlier references so that createRefs below hands out a fresh pair on every
        // recomposition.
        scope.reset()
        with(scope) {
            val (titleRef, closeRef) = createRefs()
            // The 60dp horizontal padding keeps the text clear of the close icon, and a longer
            // title ends in an ellipsis on one line.
            Text(
                text = fragment.getString(StringIds.separate_settle_title),
                modifier = Modifier
                    .constrainAs(ref = titleRef, constrainBlock = FullSizeConstraints::constrainToParent)
                    .padding(horizontal = 60.dp),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Because the 16dp padding comes before clickable, the ripple and the click area cover
            // only the icon inside the padding.
            Image(
                painter = painterResource(id = DrawableIds.ic_close_1a1a1a_16),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(
                        ref = closeRef,
                        constrainBlock = EndAlignedConstraints::constrainTopEndToParent
                    )
                    .padding(16.dp)
                    .run {
                        // The interaction source and the handler are remembered across
                        // recompositions; a new DismissAction is built only when the fragment
                        // changes.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                bounded = true,
                                radius = Dp.Unspecified,
                                color = colorResource(ResourceIds.c_dddddd)
                            ),
                            onClick = remember(this@TitleRowContent.fragment) {
                                DismissAction(this@TitleRowContent.fragment)
                            },
                        )
                    },
            )
        }
        // Only a change in helpers triggers the callback, and SideEffect delays it until this
        // composition has been applied.
        if (previousHelpersHashCode != scope.helpersHashCode) {
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
