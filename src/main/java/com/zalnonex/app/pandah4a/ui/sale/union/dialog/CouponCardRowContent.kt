/*
 * Draws one coupon's headline row, and the class is itself the composable content: it implements
 * @Composable () -> Unit, so an instance can be passed straight to a content slot. Type id 12
 * shows the formatted discount rate with the shop_car_discount_flag suffix, and any other id shows
 * the title followed by the price parsed from displayPrice. A quantity above 1 appends a multiply
 * icon, the count and the leaf string. Every text uses one padding-free style and aligns by
 * baseline, so the 24sp and 12sp pieces share one baseline.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionMemberCouponDetailBean

import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Both values are fixed at construction, and title is read only in the non-12 branch, so its value
 * does not matter when redPacketTypeId is 12.
 */
internal class CouponCardRowContent(
    private val bean: UnionMemberCouponDetailBean,
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Children are centered both ways, but the baseline modifiers below override the vertical
        // centering for each text and for the icon.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            //设置该全局开关后，文本的基线才是真正fontSize的这种基线
            val textStyle =
                LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
            // Only the exact value 12 picks the discount layout; for example 11, 13 or 0 all fall
            // through to the title-and-price layout.
            if (bean.redPacketTypeId == 12) {
                // The large number comes first and the small suffix after it, and a lineHeight
                // equal to fontSize keeps each text box tight around its glyphs.
                Text(
                    text = DiscountTextFormatter.formatNumberWithPercent(bean.discountRate),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(id = ResourceIds.c_974f06),
                    fontSize = 24.sp,
                    lineHeight = 24.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
                Text(
                    text = stringResource(id = StringIds.shop_car_discount_flag),
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(id = ResourceIds.c_974f06),
                    fontSize = 12.sp,
                    lineHeight = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )

            } else {
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(id = ResourceIds.c_974f06),
                    fontSize = 12.sp,
                    lineHeight = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
                // parsePrice runs again on every recomposition because its result is not
                // remembered.
                val priceStr = PriceFormatter.parsePrice(bean.displayPrice)
                Text(
                    text = priceStr,
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(id = ResourceIds.c_974f06),
                    fontSize = 24.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
            }

            // Quantity is read once and both checks below test the same value, so icon, count and
            // leaf appear together or not at all: 3 shows all three, while 1, 0 or a negative
            // count shows none.
            val quantity = bean.quantity
            if (quantity > 1) {
                Spacer(modifier = Modifier.width(2.dp))
                // An image has no text baseline, so alignBy returns its measured height, which
                // puts the icon's bottom edge on the texts' shared baseline; a null
                // contentDescription leaves it out of accessibility.
                Image(
                    painter = painterResource(id = DrawableIds.ic_union_member_coupon_multiply),
                    contentDescription = null,
                    modifier = Modifier
                        .size(8.dp, 8.dp)
                        .alignBy { it.measuredHeight },
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = quantity.toString(),
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(id = ResourceIds.c_974f06),
                    fontSize = 24.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
            }
            // A separate block with no spacer keeps the leaf text right against the count.
            if (quantity > 1) {
                Text(
                    text = stringResource(id = StringIds.leaf),
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(id = ResourceIds.c_974f06),
                    fontSize = 12.sp,
                    lineHeight = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
            }
        }
    }
}
