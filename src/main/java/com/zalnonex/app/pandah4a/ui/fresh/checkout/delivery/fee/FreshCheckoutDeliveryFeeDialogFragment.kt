/*
 * Shows a bottom-sheet dialog that breaks an order's delivery charges into rows and gives their
 * total, drawn with Jetpack Compose inside the ComposeView that createContentView returns. The
 * sheet's column stacks three parts: a title bar with a close icon and a divider, a scrolling list
 * of charge rows, and a bold total row. Both the list and the total read
 * viewParams.orderAmountFieldBean. If that bean is null, the list shows no rows and the total text
 * is empty. Tapping the close icon calls the fragment's dismiss().
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.fee

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.fee.entity.FreshCheckoutDeliveryFeeViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderAmountFieldBean
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import lanvario.business.LanvaRioBusiness
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The annotation takes the companion's PATH, so navigation by that string opens this fragment;
 * PATH must stay a compile-time const to be usable in the annotation.
 */
@Route(path = FreshCheckoutDeliveryFeeDialogFragment.PATH)
class FreshCheckoutDeliveryFeeDialogFragment : BaseMvvmBottomSheetDialogFragment<FreshCheckoutDeliveryFeeViewParams, FreshCheckoutDeliveryFeeViewModel>() {
    companion object {
        const val PATH = "/app/ui/fresh/checkout/delivery/fee/FreshCheckoutDeliveryFeeDialogFragment"
    }


    /**
     * The base class uses this class object to create the ViewModel for this dialog.
     */
    override fun getViewModelClass(): Class<FreshCheckoutDeliveryFeeViewModel> {
        return FreshCheckoutDeliveryFeeViewModel::class.java
    }

    override fun createContentView(): ComposeView {
        // Only the top corners are rounded, so the sheet's upper edge is curved and its lower edge
        // is square.
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    Column(
                        modifier = Modifier
                            .background(
                                colorResource(id = ResourceIds.c_ffffff),
                                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                            )
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        DialogTitle()

                        DeliveryFeeList()

                        DeliveryFeeTotal()

                        // Adds 16dp of empty space under the total row so it does not sit on the
                        // sheet's bottom edge.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }

    @Composable
    fun DialogTitle() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Destructures two constraint references, one for each child that calls constrainAs
            // below.
            val (title, closeIcon) = createRefs()

            Text(
                text = getString(StringIds.fresh_delivery_fee_detail_title),
                modifier = Modifier.constrainAs(title, TitleConstraints::constrainTitle),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The icon's contentDescription is null, so accessibility services announce no label
            // for the close action.
            Image(
                painter = painterResource(id = DrawableIds.ic_close_1a1a1a_20),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(closeIcon, CloseIconConstraints::constrainCloseIcon)
                    .clickable {
                        dismiss()
                    })
        }
        // This 0.5dp divider is emitted after the ConstraintLayout, so it lands in the caller's
        // Column between the title bar and the list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(
                    colorResource(ResourceIds.c_e6e7ec)
                )
        )

    }

    /**
     * The 12dp top and bottom margins set the title bar's height to the text height plus 24dp.
     */
    private object TitleConstraints {
        fun constrainTitle(constrainScope: ConstrainScope) {
            constrainScope.apply {
                top.linkTo(parent.top, 12.dp)
                bottom.linkTo(parent.bottom, 12.dp)
                start.linkTo(parent.start, 12.dp)
            }
        }
    }

    /**
     * Linking both top and bottom with no margin centres the icon vertically within the height the
     * title sets.
     */
    private object CloseIconConstraints {
        fun constrainCloseIcon(constrainScope: ConstrainScope) {
            constrainScope.apply {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end, 12.dp)
            }
        }
    }

    @Composable
    fun DeliveryFeeList() {
        // The list wraps its content up to 445dp; beyond that height the rows scroll inside the
        // sheet.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 445.dp)
                .padding(start = 12.dp, end = 12.dp, top = 4.dp)
        ) {
            // A null bean or a null chargeList both fall back to an empty list, which renders no
            // rows.
            val deliveryList = viewParams.orderAmountFieldBean?.chargeList ?: listOf()

            // Rows are emitted by index into the list read during this composition.
            items(count = deliveryList.size) { index ->
                val chargeField = deliveryList[index]
                // Each charge row's layout comes from LanvaRioBusiness, so this list only
                // controls order and spacing.
                LanvaRioBusiness.renderDeliveryFeeDetail(chargeField)

            }
        }
    }

    @Composable
    fun DeliveryFeeTotal() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = getString(StringIds.checkout_revision_total_fee_label),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // The price string is rebuilt from the bean on each recomposition of this row.
            val price = buildPrice(viewParams.orderAmountFieldBean)
            Text(
                text = price,
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Joins the currency and the display value with no separator. For example, currency "€" and
     * showValue "2.50" give "€2.50". A missing currency leaves just the value, and a null bean
     * gives an empty string.
     */
    private fun buildPrice(bean: OrderAmountFieldBean?): String {
        val currency = bean?.currency ?: ""
        val showValue = bean?.showValue ?: ""
        return "$currency$showValue"
    }
}
