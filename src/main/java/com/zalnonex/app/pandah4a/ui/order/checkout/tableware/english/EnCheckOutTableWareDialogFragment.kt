/*
 * Shows a bottom-sheet dialog, opened through its router path, where the user picks a tableware
 * count from 0 to 9 and the choice is passed back to the opener. createContentView builds the
 * whole sheet as a ComposeView: a title bar, a close icon and a list of ten rows, with a check
 * mark on the row equal to viewParams.chooseNum. Tapping a row goes through processBack, which
 * puts the count in an Intent under "key_pos" and calls dismissForResult with code 2091. The close
 * icon calls dismissForResult with code 2053 and no Intent, so the opener can tell a pick from a
 * plain close.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tableware.english

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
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
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.CheckOutTableWareViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.entity.CheckOutTableWareViewParams

/**
 * 结算页餐具数量选择弹窗(英文版)
 */
@Route(path = EnCheckOutTableWareDialogFragment.PATH)
class EnCheckOutTableWareDialogFragment :
    BaseMvvmBottomSheetDialogFragment<CheckOutTableWareViewParams, CheckOutTableWareViewModel>() {

    /**
     * Gives the base dialog class the ViewModel type it should use for this sheet.
     */
    override fun getViewModelClass(): Class<CheckOutTableWareViewModel> {
        return CheckOutTableWareViewModel::class.java
    }

    /**
     * White background with rounded top corners, drawn behind the Compose content.
     */
    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_20
    }

    override fun createContentView(): View {
        // Width fills the sheet and height wraps the content, so the sheet is as tall as the
        // Compose layout: the 52dp title plus the 280dp list, 332dp in all.
        return ComposeView(activityCtx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                AppComposeTheme {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // The title, close icon and list each get a reference so they can be
                        // placed relative to one another inside this ConstraintLayout.
                        val (closeRef, titleRef, listRef) = createRefs()
                        Box(
                            modifier = Modifier
                                .height(52.dp)
                                .constrainAs(titleRef) {
                                    centerHorizontallyTo(parent)
                                    top.linkTo(parent.top)
                                }, contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(
                                    id = StringIds.order_tableware_select
                                ),
                                color = colorResource(id = ResourceIds.theme_font),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                            )
                        }
                        // The close icon's top and bottom are linked to the title box, so it sits
                        // vertically centred on the 52dp title bar.
                        Image(
                            painter = painterResource(id = DrawableIds.ic_en_dialog_close),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(15.dp)
                                .constrainAs(closeRef) {
                                    top.linkTo(titleRef.top)
                                    bottom.linkTo(titleRef.bottom)
                                }
                                .clickable(onClick = {
                                    dismissForResult(2053)
                                })
                        )
                        // The list has a fixed height of 280dp. Ten 56dp rows need 560dp, so only
                        // five rows show at once and the rest scroll. Its top is linked under the
                        // title.
                        LazyColumn(
                            modifier = Modifier
                                .height(280.dp)
                                .fillMaxWidth()
                                .constrainAs(listRef) {
                                    top.linkTo(titleRef.bottom)
                                    bottom.linkTo(parent.bottom)
                                }) {
                            // The row index, 0 to 9, is the count itself; it is what is drawn,
                            // compared with chooseNum, and returned.
                            items(10) {
                                ConstraintLayout(
                                    modifier = Modifier
                                        .height(56.dp)
                                        .fillMaxWidth()
                                        .clickable(onClick = {
                                            processBack(it)
                                        })
                                ) {
                                    val (textRef, checkRef) = createRefs()
                                    // Row 0 shows the default label instead of a number. Any other
                                    // row shows its index followed by the count suffix; for
                                    // example, row 3 shows "3" and then the split_remark_count
                                    // text.
                                    Text(
                                        text = if (it == 0) stringResource(id = StringIds.checkout_table_ware_default)
                                        else it.toString() + stringResource(id = StringIds.split_remark_count),
                                        modifier = Modifier
                                            .padding(start = 16.dp)
                                            .constrainAs(textRef) {
                                                centerVerticallyTo(parent)
                                                start.linkTo(parent.start)
                                            },
                                        color = colorResource(id = ResourceIds.theme_font),
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.Start
                                    )
                                    // The check mark is drawn only on the row whose index equals
                                    // chooseNum. If chooseNum is outside 0 to 9, no row is marked.
                                    if (it == viewParams.chooseNum) {
                                        Image(
                                            painter = painterResource(id = DrawableIds.ic_filter_sel_tip),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .padding(end = 16.dp)
                                                .constrainAs(checkRef) {
                                                    centerVerticallyTo(parent)
                                                    end.linkTo(parent.end)
                                                },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tapping row 4, for example, puts 4 under "key_pos" and dismisses with code 2091. The opener
     * must read the same key to get the count.
     */
    private fun processBack(num: Int) {
        val intent = Intent()
        intent.putExtra("key_pos", num)
        dismissForResult(2091, intent)
    }

    companion object {
        const val PATH = "/app/ui/order/checkout/tableware/english/EnCheckOutTableWareDialogFragment"
    }

}
