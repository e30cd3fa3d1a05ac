/*
 * Draws the coupon purchase success sheet in Compose: an icon, a success line followed by the
 * amount from the host fragment's view params, and a full-width complete button. The class keeps a
 * reference to its fragment and reads viewParams each time it composes. Tapping the button calls
 * back into the fragment to post the success flag and then dismiss the sheet. The fragment posts
 * that same flag when the sheet is cancelled.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Keeps the fragment itself rather than a copy of its params, so the amount shown is whatever
 * viewParams returns at composition time.
 */
class CouponSuccessContent(private val fragment: CouponSuccessDialogFragment) {
    
    @Composable
    fun composeContent() {
        // Children are centred horizontally and stacked from the top; the icon's 75dp top padding
        // and the message row's 25dp and 44dp paddings set all the vertical spacing.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Success icon
            Image(
                painter = painterResource(id = DrawableIds.ic_pay_success),
                contentDescription = "",
                modifier = Modifier.padding(top = 75.dp)
            )
            
            // Success message
            Row(
                modifier = Modifier.padding(top = 25.dp, bottom = 44.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = StringIds.pay_success),
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
                
                // Shows the amount string exactly as it was passed in, with no formatting, 4dp
                // after the success text and in the same size and weight.
                Text(
                    text = fragment.viewParams.amount,
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            
            // Complete button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(48.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(colorResource(id = ResourceIds.c_ffdb00))
                    .clickable { notifyAndDismiss(fragment) },
                contentAlignment = Alignment.Center
            ) {
                // Only the label; the click is on the enclosing Box. Its clip comes before
                // background and clickable, so both the fill and the touch ripple follow the 24dp
                // corners, which is half the 48dp height and gives pill-shaped ends.
                Text(
                    text = stringResource(id = StringIds.complete),
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
    
    /**
     * Posts the success flag first and then dismisses. An explicit dismiss does not go through
     * onCancel, so without the first call a tap on complete would post nothing.
     */
    private fun notifyAndDismiss(fragment: CouponSuccessDialogFragment) {
        fragment.notifyCouponSuccess()
        fragment.dismiss()
    }
}
