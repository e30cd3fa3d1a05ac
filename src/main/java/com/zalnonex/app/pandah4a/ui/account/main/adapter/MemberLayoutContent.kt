/*
 * Lays out one membership card row inside a ConstraintLayout scope supplied by the caller. A level
 * logo, a savings description, a savings amount and a gradient action button are packed into one
 * horizontal chain, with an optional red bubble and an optional grace tip placed off the button.
 * Each invoke pass follows the scope's content protocol: it touches the shared contentTracker
 * state, snapshots the helper hash, resets the scope, creates refs and constraints, and calls
 * onHelpersChanged if the hash moved. The file-level suppression lets the code reach scope members
 * that Kotlin visibility would otherwise block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberBinderModel

/**
 * Holds everything one pass needs. contentTracker, scope and onHelpersChanged come from the
 * enclosing layout and must belong to the same ConstraintLayout. isNonMember, bubbleText and
 * graceTip decide which optional pieces are emitted.
 */
internal class MemberLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val levelStyle: AccountMemberBinder.MemberCardLevelStyle,
    private val data: AccountMemberBinderModel,
    private val isNonMember: Boolean,
    private val binder: AccountMemberBinder,
    private val bubbleText: String,
    private val graceTip: String,
    private val onMonthlySaveTipClick: () -> Unit,
) {

    /**
     * Must run inside the composition of the layout that owns scope, because every child here is
     * constrained through that scope's refs.
     */
    @Composable
    operator fun invoke() {
        // Marks the content as recomposed so the layout re-measures
        contentTracker.value = Unit
        // Read before reset so that the value left after this pass can be compared against it at
        // the end of invoke.
        val helpersHashCode: Int = scope.helpersHashCode
        // Clears refs and helpers left from the previous pass, so createRefs and the chain below
        // start from an empty scope instead of adding to the old ones.
        scope.reset()
        // All eight refs are created on every pass, even when the bubble or the grace tip is not
        // shown.
        val (levelIconRef, thriftTextRef, amountTextRef, actionTextRef,
            graceTipArrowRef, graceTipRef, bubbleTextRef, bubbleArrowRef) = scope.createRefs()

        Image(
            painter = painterResource(levelStyle.logoRes),
            contentDescription = null,
            modifier = with(scope) {
                Modifier.constrainAs(levelIconRef) {
                    start.linkTo(parent.start)
                    // The logo sits 11dp below the parent's top, while the description text uses a
                    // 10dp margin.
                    top.linkTo(parent.top, margin = 11.dp)
                }
            },
            contentScale = ContentScale.Fit,
        )

        Text(
            modifier = with(scope) {
                // Only a vertical link is given here; the horizontal position comes from the chain
                // built near the end of invoke.
                Modifier.constrainAs(thriftTextRef) {
                    top.linkTo(parent.top, margin = 10.dp)
                }
            }.padding(start = 2.dp),
            text = data.thriftDesc,
            color = colorResource(id = ResourceIds.c_ffeecf),
            fontSize = 14.sp,
            lineHeight = 26.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Non-members get the amount plus a 12dp tip icon in a Row. Members get the amount text
        // alone, constrained by a FillWidthBaselineConstrainer instead.
        if (isNonMember) {
            Row(
                modifier = with(scope) {
                    // The constraint block comes from a FillWidthConstrainer built with the
                    // neighbouring description and button refs, passed to constrainAs as a
                    // function reference.
                    Modifier.constrainAs(
                        amountTextRef,
                        FillWidthConstrainer(thriftTextRef, actionTextRef)::applyConstraints
                    )
                }.padding(horizontal = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Top
            ) {
                with(binder) {
                    // weight(1f) gives the amount the Row's leftover width, so the 12dp icon keeps
                    // its size. The qualified data means this class's field rather than any member
                    // in binder's receiver scope.
                    invokeSavingAmountText(this@MemberLayoutContent.data, Modifier.weight(1f))
                }
                // Taps on this icon are forwarded to onMonthlySaveTipClick; it is the only
                // clickable element in this content.
                Image(
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = onMonthlySaveTipClick),
                    painter = painterResource(DrawableIds.ic_open_member_monthly_save_tip_v1),
                    contentDescription = null
                )
            }
        } else {
            with(binder) {
                invokeSavingAmountText(
                    this@MemberLayoutContent.data, modifier = with(scope) {
                        // The 8dp end padding keeps the amount away from the button. The
                        // non-member branch instead relies on 2dp horizontal padding plus the
                        // Row's 2dp spacing.
                        Modifier.constrainAs(
                            amountTextRef,
                            FillWidthBaselineConstrainer(
                                thriftTextRef,
                                actionTextRef
                            )::applyConstraints
                        )
                    }.padding(start = 2.dp, end = 8.dp)
                )
            }
        }

        // A null btnValue renders as an empty label, and the pill still keeps its 24dp height,
        // gradient and side padding.
        customSpaceTextString(
            text = data.btnValue ?: "",
            modifier = with(scope) {
                // Modifier order matters here. Height and background come before padding, so the
                // gradient fills the whole 24dp pill with 14dp corners. The label sits inside the
                // 12dp padding and is centred vertically by wrapContentHeight.
                Modifier
                    .height(24.dp)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                colorResource(id = levelStyle.buttonStartColorRes),
                                colorResource(id = levelStyle.buttonEndColorRes)
                            )
                        ),
                        shape = RoundedCornerShape(14.dp)
                    )
                    .padding(horizontal = 12.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .constrainAs(
                        actionTextRef,
                        EndToParentConstrainer(levelIconRef)::applyConstraints
                    )
            },
            textColor = colorResource(id = ResourceIds.c_362217),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )

        if (isNonMember) {
            // Packs the logo, description, amount and button into one group. The chain is created
            // after all four refs have been constrained.
            scope.createHorizontalChain(
                levelIconRef, thriftTextRef, amountTextRef, actionTextRef,
                chainStyle = ChainStyle.Packed
            )
        } else {
            scope.createHorizontalChain(
                levelIconRef, thriftTextRef, amountTextRef, actionTextRef,
                chainStyle = ChainStyle.Packed
            )
        }

        // The bubble and its arrow are composed only for a non-empty bubbleText. With an empty
        // string, neither is emitted.
        if (bubbleText.isNotEmpty()) {

            customSpaceTextString(
                text = bubbleText,
                modifier = with(scope) {
                    // A fixed 14dp height with maxLines 1 keeps the bubble a single short tag. Its
                    // position comes from a ParentTopSpanConstrainer tied to the action button.
                    Modifier.height(14.dp).constrainAs(
                        bubbleTextRef,
                        ParentTopSpanConstrainer(actionTextRef)::applyConstraints
                    )
                }
                    .background(
                        colorResource(id = ResourceIds.c_f73b3b),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 2.dp)
                ,
                textColor = colorResource(id = ResourceIds.c_ffffff),
                fontSize = 10.sp,
                maxLines = 1,
            )

            Image(
                modifier = with(scope) {
                    // The arrow is constrained against both the bubble text and the button, so it
                    // relies on the bubble being composed in the same branch.
                    Modifier.constrainAs(
                        bubbleArrowRef,
                        BelowFirstSpanConstrainer(bubbleTextRef, actionTextRef)::applyConstraints
                    )
                },
                painter = painterResource(DrawableIds.ic_account_member_bubble_arrow),
                contentDescription = null
            )
        }

        // The grace tip is an arrow plus a text box, shown only for a non-empty graceTip. Both
        // take levelStyle resources, so they follow the card level's colours.
        if (graceTip.isNotEmpty()) {
            Image(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        graceTipArrowRef,
                        BelowFirstGapConstrainer(actionTextRef)::applyConstraints
                    )
                },
                painter = painterResource(levelStyle.graceTipArrowRes), contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            customSpaceTextString(
                text = graceTip,
                modifier = with(scope) {
                    Modifier.constrainAs(graceTipRef) {
                        // The text hangs directly below the arrow and only its end is linked, to
                        // the button's end, so a wider tip extends leftward. It allows two lines
                        // and then ellipsizes.
                        top.linkTo(graceTipArrowRef.bottom)
                        end.linkTo(actionTextRef.end)
                    }
                }.background(
                    colorResource(levelStyle.graceTipBackgroundColorRes),
                    RoundedCornerShape(6.dp)
                ).padding(horizontal = 8.dp, vertical = 4.dp),
                textColor = colorResource(id = ResourceIds.c_ffffff),
                fontSize = 11.sp,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // Helpers changed during this pass, so the layout has to be updated
        if (scope.helpersHashCode != helpersHashCode) {
            // Deferred into a SideEffect so onHelpersChanged runs after this composition is
            // applied, not while the scope is still being built. When the hash is unchanged, no
            // callback is scheduled.
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
