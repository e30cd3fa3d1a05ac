/*
 * Shows the order fee breakdown as a bottom-anchored dialog built entirely in Compose.
 * createContentView stacks three parts in order: a title bar, a height-capped scrolling list with
 * one row per OrderAmountFieldBean from viewParams, and a confirm button. The close icon and the
 * confirm button both only dismiss the dialog, and onViewClick does the same for two view ids.
 * setDialogWindowAttributes and setDialogLayoutParams shape the window: white top-rounded
 * background, push-down animation, full width, content height, bottom gravity and a dimmed
 * backdrop.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.fee

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.fresh.checkout.fee.entity.FreshCheckoutFeeViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderAmountFieldBean
import com.ixrotix.panda.android.lib.tool.hasContent
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 订单费用明细 dialog
 */
@Route(path = FreshCheckoutFeeDialogFragment.PATH)
class FreshCheckoutFeeDialogFragment :
    BaseAnalyticsDialogFragment<FreshCheckoutFeeViewParams, FreshCheckoutFeeViewModel>() {

    /**
     * The content is a white column with only its top corners rounded by 12dp, which matches the
     * bottom-anchored window.
     */
    override fun createContentView(): ComposeView {
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    Column(
                        modifier = Modifier
                            .background(
                                color = colorResource(id = ResourceIds.c_ffffff),
                                shape = RoundedCornerShape(
                                    topStart = 12.dp,
                                    topEnd = 12.dp
                                )
                            )
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Children stack top to bottom in this order, and the list's 445dp cap
                        // limits how far the button is pushed down.
                        DialogTitle()
                        FeeListContent()
                        ConfirmButton()
                    }
                }

            }
        }
    }

    /**
     * Title row with a fixed 52dp height; the title is centered vertically at the start edge and
     * the close icon at the end edge, through the constraint objects in this package.
     */
    @Composable
    fun DialogTitle() {
        // Press ripple for the close icon, bounded to its clickable area; Dp.Unspecified leaves
        // the radius to be derived from those bounds.
        val pressedIndication = ripple(
            bounded = true,
            radius = Dp.Unspecified,
            color = colorResource(ResourceIds.c_dddddd)
        )
        // Remembered so the same source survives recomposition; a fresh one each time would lose a
        // press in progress.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)

        ) {
            val (title, close) = createRefs()
            // Kept to a single ellipsized line so a long title cannot wrap beyond the fixed 52dp
            // height.
            Text(
                text = getString(StringIds.checkout_fee_explanation),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .constrainAs(title, StartEdgeConstraint),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // Padding precedes clickable, so the 10dp/18dp padding spaces the icon from the row
            // edges, while the ripple and the tap area cover only what lies inside that padding.
            Image(
                painter = painterResource(id = DrawableIds.ic_close_1a1a1a_16),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(close, EndEdgeConstraint)
                    .padding(
                        vertical = 10.dp,
                        horizontal = 18.dp
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = pressedIndication
                    ) { dismiss() }
            )
        }

    }

    /**
     * The list is at most 445dp tall and scrolls beyond that; with a 0dp minimum it shrinks to fit
     * a few rows.
     */
    @Composable
    fun FeeListContent() {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = 0.dp,
                    max = 445.dp
                )
        ) {
            // A null list becomes empty, which gives no rows, and the dialog then shows only the
            // title and the button.
            val list = viewParams.orderAmountFieldList ?: emptyList()
            // Rows are looked up by index; NullContentType gives null for each one, so all rows
            // share one content type and their compositions can be reused for one another.
            items(
                count = list.size,
                contentType = {
                    list[it].let { NullContentType.invoke(it) }
                }
            ) {
                FeeItem(bean = list[it])
            }
        }
    }

    /**
     * One fee line: name and amounts on a row, with an optional tip below, inside 16dp side
     * padding and 12dp vertical padding.
     */
    @Composable
    fun FeeItem(bean: OrderAmountFieldBean) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the name whatever width the amounts leave, so a long name wraps
                // while the amounts stay at the right; a null name shows as empty text.
                Text(
                    text = bean.showName ?: "",
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The previous amount appears, grey and struck through, only when hasContent
                    // accepts showOldValue.
                    if (hasContent(bean.showOldValue)) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(id = ResourceIds.c_cccccc),
                                        textDecoration = TextDecoration.LineThrough
                                    )
                                ) {
                                    // The currency is prefixed with no space, so currency "£" and
                                    // old value "3.00" render as "£3.00".
                                    append(bean.currency + bean.showOldValue)
                                }
                            },
                            modifier = Modifier.padding(end = 4.dp),
                            fontSize = 12.sp
                        )
                    }

                    Text(
                        text = bean.currency + bean.showValue,
                        color = colorResource(id = ResourceIds.theme_font),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The tip line is added only when hasContent accepts showTips.
            if (hasContent(bean.showTips)) {
                Text(
                    text = bean.showTips,
                    modifier = Modifier.padding(top = 4.dp),
                    color = colorResource(id = ResourceIds.c_666666),
                    fontSize = 14.sp,
                    lineHeight = 24.sp
                )
            }

        }

    }

    /**
     * Padding comes before height, so the 48dp applies to the pill itself and the whole slot is
     * 64dp tall including the 8dp margins.
     */
    @Composable
    fun ConfirmButton() {
        // clip precedes background and clickable, so the yellow fill and the press ripple both
        // follow the 24dp corners; 24dp is half the 48dp height, which makes a pill shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
                .height(48.dp)
                .clip(
                    RoundedCornerShape(
                        24.dp
                    )
                )
                .background(
                    color = colorResource(id = ResourceIds.c_ffdb00)
                )
                .clickable(

                ) { this@FreshCheckoutFeeDialogFragment.dismiss() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString(StringIds.sure),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

    }

    override fun getViewModelClass(): Class<FreshCheckoutFeeViewModel> {
        return FreshCheckoutFeeViewModel::class.java
    }

    /**
     * The click is tracked first; btn_sure and iv_close then dismiss the dialog, while any other
     * id or a null view does nothing.
     */
    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(FreshCheckoutFeeDialogFragment::class.java, view)

        when (view?.id) {
            ViewIds.btn_sure, ViewIds.iv_close -> {
                dismiss()
            }

            else -> {

            }
        }
    }

    /**
     * Sets the background and the animation style, then passes the layout params through the
     * overridable setDialogLayoutParams.
     */
    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_ffffff_top_radius_12)
        window.attributes.windowAnimations = StyleIds.anim_push_down
        val layoutParams = window.attributes
        setDialogLayoutParams(layoutParams)
        // Assigning the attributes back is what applies the changed params to the window; changing
        // the returned object alone does not.
        window.attributes = layoutParams
    }

    @CallSuper
    protected override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.dimAmount = 0.65f
    }

    companion object {
        const val PATH = "/app/ui/fresh/checkout/fee/FreshCheckoutFeeDialogFragment"
    }
}
