/*
 * A bottom sheet that shows the feedback text from its view params as a title and asks the user to
 * pick one of two options before submitting. bindData reports a view event with the order number
 * and feedback text. createContentView hosts the Compose tree DialogContent, which keeps the
 * choice as an int: 0 for none, 1 for yes, 2 for no. Submit passes that int back to
 * createContentView's callback. With 0, the callback only shows a prompt. Otherwise it reports a
 * result event, dismisses the sheet and shows a thank-you message. The close icon dismisses the
 * sheet without reporting anything.
 */
package com.zalnonex.app.pandah4a.ui.order.list.dialog.delivery

import app.analytics.params.MapBuilder
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import widget.customSpaceTextString

/**
 * The route path comes from the companion constant, so changing PATH changes the address other
 * code must use to open this dialog.
 */
@Route(path = DeliveryFeedbackDialogFragment.PATH)
class DeliveryFeedbackDialogFragment : BaseMvvmBottomSheetDialogFragment<DeliveryFeedbackViewParams, DeliveryFeedbackViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/list/dialog/delivery/DeliveryFeedbackDialogFragment"
    }

    /**
     * Adds the result fields to the analytics map. It sends the same two keys as the view event in
     * bindData, plus element_click. A value of 1 gets the first label, and any other value gets
     * the second. It is only reached with 1 or 2, because 0 returns earlier in the callback.
     */
    private fun addResultParams(value: Int, map: MapBuilder<String, Any>) {
        map.put("order_ID", viewParams.orderSn)
        map.put("issue_detail", viewParams.feedback)
        map.put("element_click", if (value == 1) "是" else "否")
    }

    override fun createContentView(): View {
        // Compose content is wrapped in a classic View, because the base class expects
        // createContentView to return a View.
        val composeViewAds = ComposeView(this@DeliveryFeedbackDialogFragment.activityCtx)

        composeViewAds.setContent {
            DialogContent(
                onOptionSelected = { value ->
                    if (value == 0) {
                        // Submitting with nothing chosen (state 0) shows a prompt and returns from
                        // the lambda only. Nothing is reported and dismiss is not called, so the
                        // sheet stays open for a choice.
                        msgBox.showMessage(StringIds.delivery_feedback_please_select)
                        return@DialogContent
                    }
                    analy?.reportSegment("rider_delivery_issue_popup_result") {
                        // analy is nullable, and when it is null no result event is sent. The
                        // sheet is still dismissed and the thanks message still shows either way.
                        addResultParams(value, it)
                    }
                    dismiss()
                    msgBox.showMessage(StringIds.no_upstairs_feedback_thanks)
                },
                onDismiss = { dismiss() }
            )
        }
        // The same ComposeView instance is returned, so its setContent above already holds the
        // whole dialog UI.
        return composeViewAds
    }

    /**
     * Owns the selection state and lays out the title, the close icon, two option buttons and
     * Submit. It decides nothing itself: the close icon goes to onDismiss, and Submit hands the
     * raw state to onOptionSelected. The state is kept with remember, so it survives recomposition
     * while the dialog is shown.
     */
    @Composable
    private fun DialogContent(
        onOptionSelected: (Int) -> Unit,
        onDismiss: () -> Unit
    ) {
        // 0 = nothing selected, 1 = yes, 2 = no
        val state = remember { mutableIntStateOf(0) }
        // Only the top corners are rounded, since the sheet sits against the bottom edge of the
        // screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = ColorIds.c_ffffff),
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title and close icon overlap in one Box. The title's 40dp side padding keeps
                // centered text clear of the 16dp icon placed 16dp from the end.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    customSpaceTextString(
                        text = viewParams.feedback,
                        fontSize = 18.sp,
                        color = colorResource(id = ColorIds.theme_font),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 40.dp)
                    )
                    // The icon has no ripple because indication is null. Tapping it dismisses
                    // through onDismiss, which skips the result event.
                    Image(
                        painter = painterResource(DrawableIds.ic_close_1a1a1a_16),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 5.dp, end = 16.dp)
                            .size(16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onDismiss() }
                    )
                }


                // Both buttons take weight 1f, so they split the row width equally after the 12dp
                // gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The selected flag is derived from the shared state, so choosing one option
                    // clears the other's highlight. Tapping the same option again leaves state at
                    // 1.
                    OptionButton(
                        text = stringResource(id = StringIds.yes),
                        icon = DrawableIds.ic_eval_satisfaction,
                        selected = state.intValue == 1,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            state.intValue = 1
                        }
                    )

                    // Sets state to 2, which addResultParams reports with the second label.
                    OptionButton(
                        text = stringResource(id = StringIds.no),
                        icon = DrawableIds.ic_eval_displeasure,
                        selected = state.intValue == 2,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            state.intValue = 2
                        }
                    )

                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Submit is always enabled and sends the current state, including 0. The check for
                // an empty choice lives in the callback in createContentView.
                Button(
                    onClick = {
                        onOptionSelected(state.intValue)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    elevation = null,
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = ColorIds.theme_button_bg)
                    ),
                    content = {
                        customSpaceTextString(
                            text = stringResource(id = StringIds.submit)
                        )
                    }
                )
            }
        }
    }

    /**
     * A stateless option: the caller supplies selected and updates its own state in onClick.
     * Colors switch between the theme font color with a tinted background, and a light grey border
     * with a white background.
     */
    @Composable
    private fun OptionButton(
        text: String,
        icon: Int,
        selected: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {

        val borderColor = if (selected) {
            colorResource(id = ColorIds.theme_font)
        } else {
            colorResource(id = ColorIds.c_e8e8e8)
        }
        val bgColor = if (selected) {
            colorResource(id = ColorIds.c_fff9e2)
        } else {
            colorResource(id = ColorIds.c_ffffff)
        }
        // The border and background use the same 24dp shape as the height of 48dp, so the option
        // is drawn as a full pill. Clicks have no ripple, so the color change is the only tap
        // feedback.
        Row(
            modifier = modifier
                .height(48.dp)
                .border(1.dp, borderColor, RoundedCornerShape(24.dp))
                .background(color = bgColor, shape = RoundedCornerShape(24.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so it has no content description.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
            )
            Spacer(Modifier.width(8.dp))
            customSpaceTextString(
                text = text,
                fontSize = 16.sp,
                color = colorResource(id = ColorIds.theme_font),
                fontWeight = FontWeight.Normal
            )
        }
    }

    /**
     * Tells the base class which ViewModel type to use with this fragment.
     */
    override fun getViewModelClass(): Class<DeliveryFeedbackViewModel> {
        return DeliveryFeedbackViewModel::class.java
    }

    /**
     * Reports the popup view event with the order number and feedback text. It runs with no result
     * field, since no option has been chosen yet. As with the result event, nothing is sent when
     * analy is null.
     */
    override fun bindData(argsBundle: Bundle) {
        analy?.reportSegment("rider_delivery_issue_popup_view") {
            it.put("order_ID", viewParams.orderSn)
            it.put("issue_detail", viewParams.feedback)
        }
    }
}
