/*
 * Compose UI for choosing a delivery address while modifying an order. AddressItem draws one
 * address row: a radio icon, the address text, a contact line, an optional tip and, for enabled
 * rows, an edit icon. InvalidAddressCard lists the container bean's undeliverable addresses
 * through a caller-supplied item slot, passing each one as disabled. ModifyOrderAddressHint shows
 * the bean's title as a tinted banner. The card and the hint draw nothing when the bean is null,
 * and the card also draws nothing when its filtered list is empty.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.R
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressContainerBean
import com.ixrotix.panda.android.lib.tool.CheckUtil

/**
 * The enabled flag drives opacity, clickability, the radio icon, the right padding and whether the
 * edit icon appears. The selected flag only picks the checked icon and turns off the row click.
 */
@Composable
fun AddressItem(
    context: Context,
    addressBean: DeliveryAddress,
    enabled: Boolean,
    selected: Boolean = false,
    onItemClick: () -> Unit,
    editClick: () -> Unit
) {
    // Alpha is applied on the Row, so every child, including the icons, fades to half opacity when
    // the row is disabled.
    val alpha = if (enabled) 1f else 0.5f
    Row(
        modifier = Modifier
            .alpha(alpha)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = true,
                    radius = 12.dp,
                    color = colorResource(id = R.color.c_dddddd)
                ),
                enabled = enabled && !selected
            ) {
                // This click fires only when the row is enabled and not already selected, so
                // tapping the chosen address again does nothing.
                onItemClick.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Disabled rows always get the unable icon, whatever selected says. Enabled rows get the
        // checked icon when selected and the default icon otherwise.
        val drawable = if (enabled) {
            if (selected) {
                R.drawable.ic_radio_checked_18
            } else {
                R.drawable.ic_radio_default_18
            }
        } else {
            R.drawable.ic_radio_unable_18
        }
        Image(
            painter = painterResource(id = drawable),
            contentDescription = null,
            modifier = Modifier.padding(12.dp, 16.dp, 0.dp, 0.dp)
        )
        // The weight takes up all width left over from the icons. The right padding is 12dp only
        // for disabled rows, because they have no edit icon to supply spacing on that side.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(8.dp, 12.dp, if (enabled) 0.dp else 12.dp, 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val addressText =
                OrderCheckoutHelper.buildAddressText(context, addressBean, false).toString()
            Text(
                text = addressText,
                color = colorResource(id = R.color.theme_font),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The country code is wrapped in parentheses and placed directly before the phone
            // number. For example, a name of Lee, a code of 44 and a number of 7700 give "Lee
            // (44)7700". A null name leaves a leading space.
            val phoneCode =
                if (CheckUtil.isEmpty(addressBean.countryCode)) "" else "(" + addressBean.countryCode + ")"
            val contact = "${addressBean.addConnName ?: ""} $phoneCode${addressBean.addConnTel ?: ""}"
            Text(
                text = contact,
                color = colorResource(id = R.color.c_999999),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The tip line is drawn only when hasContent reports that the tip has text.
            if (CheckUtil.hasContent(addressBean.tip)) {
                Text(
                    text = addressBean.tip,
                    modifier = Modifier.padding(top = 4.dp),
                    color = colorResource(id = R.color.c_f0840a),
                    fontSize = 12.sp
                )
            }
        }
        // Only deliverable addresses can be edited
        if (enabled) {
            // The edit icon has its own click handler, separate from the row's. It still works on
            // a selected row, where the row click is turned off.
            Image(
                painter = painterResource(id = R.drawable.ic_checkout_remark),
                contentDescription = null,
                modifier = Modifier
                    .padding(12.dp, 16.dp)
                    .clickable { editClick.invoke() }
            )
        }
    }
}


/**
 * The caller decides how each address is drawn through the addressItem slot. Every address reaches
 * the slot with enable set to false.
 */
@Composable
fun InvalidAddressCard(
    bean: ModifyOrderInfoAddressContainerBean?,
    addressId: Long,
    addressItem: @Composable (
        ColumnScope.(
            address: DeliveryAddress,
            enable: Boolean,
        ) -> Unit
    )
) {
    // Undeliverable addresses, leaving out the one with the given id
    val addressList = bean?.undeliverableAddressList?.filter { it.addressId != addressId }
    // This check covers a null bean, a null list, and a list whose only entry matches addressId.
    // In each case the function returns, so no card with a bare title is drawn.
    if (addressList.isNullOrEmpty()) {
        return
    }
    val shape = RoundedCornerShape(12.dp)
    // Padding comes before background, so it acts as an outer margin around the white rounded
    // card.
    Column(
        modifier = Modifier
            .padding(12.dp, 8.dp, 12.dp, 0.dp)
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.c_ffffff), shape = shape),
    ) {
        Text(
            text = stringResource(id = R.string.order_info_invalid_address_title),
            modifier = Modifier.padding(12.dp, 12.dp, 12.dp, 8.dp),
            color = colorResource(id = R.color.theme_font),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Items run inside this Column's scope, so they stack below the title.
        addressList.forEach { address ->
            addressItem(address, false)
        }
    }
}


@Composable
fun ModifyOrderAddressHint(bean: ModifyOrderInfoAddressContainerBean?) {
    // A null bean draws no banner at all.
    bean ?: return
    // The first padding is an outer margin and the padding after background is the inner spacing
    // around the text.
    Text(
        text = bean.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp, 8.dp, 12.dp, 0.dp)
            .background(
                color = colorResource(id = R.color.c_fff9e2),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        color = colorResource(id = R.color.theme_font),
        fontSize = 12.sp
    )
}
