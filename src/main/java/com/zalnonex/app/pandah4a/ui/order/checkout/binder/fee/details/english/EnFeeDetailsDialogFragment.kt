/*
 * Shows a bottom-sheet dialog that breaks an order amount item down into its fee entries.
 * createContentView builds a ComposeView that reads viewParams, picks a title, and passes the
 * item's mergeList and the currency to EnFeeDetailsScreen. That screen stacks a one-line title, a
 * height-capped scrolling list of FeeEntry rows and a close button wired to dismiss(). viewParams
 * is read inside setContent, so it must already be populated when the view first composes.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details.english

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.advert.PriceFormatter
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details.FeeDetailsViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details.entity.CheckoutFeeDetailsDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * English fee details dialog, rendered with Jetpack Compose in a ComposeView.
 */
@Route(path = "/app/ui/order/checkout/binder/fee/details/english/EnFeeDetailsDialogFragment")
class EnFeeDetailsDialogFragment : BaseMvvmBottomSheetDialogFragment<CheckoutFeeDetailsDialogViewParams, FeeDetailsViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/binder/fee/details/english/EnFeeDetailsDialogFragment"
        /**
         * Caps only the entry list. Past 320dp the list scrolls, while the title and close button
         * keep their fixed heights and stay visible.
         */
        private val MAX_CONTENT_HEIGHT = 320.dp
    }

    /**
     * Hands the base dialog the view model class it should create for this fragment.
     */
    override fun getViewModelClass(): Class<FeeDetailsViewModel> = FeeDetailsViewModel::class.java

    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            // WRAP_CONTENT height lets the sheet size itself to the composed content, whose
            // tallest part is bounded by MAX_CONTENT_HEIGHT.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                // This lambda runs at composition time, so the title and list come from whatever
                // viewParams holds when the view is first shown.
                val orderItem = viewParams.orderAmountItemDesBean
                // Title falls back to the item name when no info text is set
                val titleText = if (orderItem.itemInfo.isNullOrEmpty()) {
                    orderItem.itemName
                } else {
                    orderItem.itemInfo
                }
                AppComposeTheme {
                    // A null mergeList becomes an empty list, so the sheet still shows the title,
                    // divider and close button with no entries between them.
                    EnFeeDetailsScreen(
                        title = titleText,
                        items = orderItem.mergeList ?: emptyList(),
                        currency = viewParams.currency,
                        onClose = { dismiss() }
                    )
                }
            }
        }
    }

    @Composable
    fun EnFeeDetailsScreen(
        title: String,
        items: List<OrderAmountItemDesBean>,
        currency: String,
        onClose: () -> Unit
    ) {
        // Clipping comes before the background so the white fill follows the 20dp rounded top
        // corners instead of drawing square ones.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(colorResource(id = ResourceIds.c_ffffff))
        ) {
            // Title section
            Box(
                modifier = Modifier.fillMaxWidth().height(64.dp),
                contentAlignment = Alignment.Center
            ) {
                // With maxLines 1 and Ellipsis, a long title is cut to one line inside the fixed
                // 64dp box rather than growing it.
                customSpaceTextString(
                    title = title,
                    fontSize = 18.sp,
                    textColor = colorResource(id = ResourceIds.theme_font),
                    fontWeightRes = FontWeight.Bold,
                    lineHeight = 28.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // Divider
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colorResource(id = ResourceIds.c_e8e8e8))
            )

            // Content - scrollable list
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
                    .heightIn(max = MAX_CONTENT_HEIGHT)
                    .verticalScroll(rememberScrollState())
            ) {
                // Every entry is composed at once inside a verticalScroll Column, not lazily, so
                // all rows exist even when only part of the list is visible.
                items.forEach { item ->
                    FeeEntry(bean = item, currency = currency)
                }
            }

            // Close button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(56.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorResource(id = ResourceIds.c_ffdb00))
                    .clickable(onClick = onClose),
                contentAlignment = Alignment.Center
            ) {
                // The close label comes from string resources, while the title uses the same font
                // size, colour and weight.
                customSpaceTextString(
                    title = stringResource(id = StringIds.en_collect_order_close),
                    fontSize = 18.sp,
                    textColor = colorResource(id = ResourceIds.theme_font),
                    fontWeightRes = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    private fun FeeEntry(bean: OrderAmountItemDesBean, currency: String) {
        Column {
            // Each entry opens with 8dp of space, then shows its name as a bold-ish heading above
            // the price line.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = bean.itemName,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = ResourceIds.theme_font),
            )
            // Only itemType 1 gets a leading minus sign; any other type, including null, shows the
            // amount unsigned.
            val prefix = if (bean.itemType == 1) "-" else ""
            // Joins name, full-width colon, sign, formatted price and itemInfo, with a null
            // itemInfo adding nothing. For example, itemName "Discount", itemType 1 and itemInfo
            // null give "Discount：-" followed by PriceFormatter's text for the currency and
            // itemAmount. The name therefore appears twice, once in the heading and once here.
            val priceText = "${bean.itemName}：${prefix}${PriceFormatter.concatPriceText(currency, bean.itemAmount)}${bean.itemInfo ?: ""}"
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = priceText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = colorResource(id = ResourceIds.c_666666),
                lineHeight = 20.sp
            )
            // Spacing and divider follow every entry, including the last, so the list always ends
            // on a divider line.
            Spacer(modifier = Modifier.height(16.dp))

            // Divider
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colorResource(id = ResourceIds.c_e8e8e8))
            )
        }
    }

    /**
     * Supplies the dialog window's white background with rounded top corners, matching the 20dp
     * clip on the Compose column.
     */
    override fun getDialogBackgroundDrawableRes(): Int = DrawableIds.bg_ffffff_top_radius_20
}
