/*
 * Builds the Compose screen for one-tap login: a close header, a card with the phone number and a
 * change-number pill, the main login button, and an agreement checkbox row. OneTapLoginScreen
 * passes every argument unchanged to a private composable that stacks these parts top to bottom.
 * Every click goes back to the caller through a lambda, so the only state kept here is the shake
 * offset. The caller drives the agreement row: agreementChecked picks the checkbox image,
 * showAgreementTip shows a tooltip above it, and a new positive shakePlayToken replays a short
 * horizontal shake. The agreement text is drawn by a platform TextView so that its spans and links
 * keep working.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zalnonex.app.pandah4a.common.compose.StatusBar
import kotlin.math.PI
import kotlin.math.sin
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import widget.customSpaceTextString

/**
 * Public entry point. The caller owns the checked flag, the tip flag and the shake token, and
 * updates them from the click callbacks.
 */
@Composable
fun OneTapLoginScreen(
    phone: String?,
    agreementText: CharSequence,
    agreementChecked: Boolean,
    shakePlayToken: Int,
    showAgreementTip: Boolean,
    onCloseClick: () -> Unit,
    onOneTapClick: () -> Unit,
    onPhoneCardClick: () -> Unit,
    onAgreementCheckClick: () -> Unit,
) {
    // Delegates with identical arguments. The only change is that shakePlayToken is renamed
    // shakeKey further down.
    OneTapLoginScreenStateful(
        phone = phone,
        agreementText = agreementText,
        agreementChecked = agreementChecked,
        shakePlayToken = shakePlayToken,
        showAgreementTip = showAgreementTip,
        onCloseClick = onCloseClick,
        onOneTapClick = onOneTapClick,
        onPhoneCardClick = onPhoneCardClick,
        onAgreementCheckClick = onAgreementCheckClick,
    )
}

@Composable
private fun OneTapLoginScreenStateful(
    phone: String?,
    agreementText: CharSequence,
    agreementChecked: Boolean,
    shakePlayToken: Int,
    showAgreementTip: Boolean,
    onCloseClick: () -> Unit,
    onOneTapClick: () -> Unit,
    onPhoneCardClick: () -> Unit,
    onAgreementCheckClick: () -> Unit,
) {
    // Full-screen white background. The header sits at the top, and the content column below it is
    // centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ResourceIds.c_ffffff)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoginCloseHeader(onCloseClick = onCloseClick)
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed vertical gaps (75, 44, 16 dp) set the layout, and there is no scrolling. On
            // short screens the content can run past the bottom.
            Spacer(modifier = Modifier.height(75.dp))
            PhoneDisplayCard(phone = phone, onClick = onPhoneCardClick)
            Spacer(modifier = Modifier.height(44.dp))
            OneTapButton(onClick = onOneTapClick)
            Spacer(modifier = Modifier.height(16.dp))
            AgreementRow(
                agreementText = agreementText,
                agreementChecked = agreementChecked,
                shakeKey = shakePlayToken,
                showAgreementTip = showAgreementTip,
                onAgreementCheckClick = onAgreementCheckClick
            )
        }
    }
}

@Composable
private fun PhoneDisplayCard(
    phone: String?,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            modifier = Modifier.size(68.dp),
            painter = painterResource(id = DrawableIds.ic_one_tap_login_icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null phone shows empty text, but the icon and change pill are still drawn.
            Text(
                text = phone ?: "",
                color = colorResource(ResourceIds.theme_font),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Clip comes before clickable so the ripple follows the rounded pill. Padding comes
            // after clickable so the 6 dp side padding is part of the tap area.
            Box(
                modifier = Modifier
                    .height(21.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .border(
                        width = 0.5.dp,
                        color = colorResource(ResourceIds.c_cccccc),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .clickable(onClick = onClick)
                    .padding(horizontal = 6.dp, vertical = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                customSpaceTextString(
                    text = stringResource(id = StringIds.login_one_tap_change_phone),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

@Composable
private fun OneTapButton(
    onClick: () -> Unit,
) {
    // The 24 dp horizontal padding comes before clickable, so the side margins are not tappable.
    // Clip comes before background and clickable, so both the fill and the ripple are rounded.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(colorResource(ResourceIds.theme_button_bg))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        customSpaceTextString(
            text = stringResource(id = StringIds.login_title),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun AgreementRow(
    agreementText: CharSequence,
    agreementChecked: Boolean,
    shakeKey: Int,
    showAgreementTip: Boolean,
    onAgreementCheckClick: () -> Unit,
) {
    // Horizontal shake offset, read as dp. It is remembered across recompositions and rests at 0.
    val offsetX = remember { Animatable(0f) }
    // Shakes the row horizontally for 600 ms whenever a positive key arrives.
    LaunchedEffect(shakeKey) {
        // A zero or negative key does nothing, so a token of 0 on first composition causes no
        // shake. A new key cancels a running shake and restarts it from the beginning.
        if (shakeKey <= 0) return@LaunchedEffect
        // The first frame time is the baseline. Each later withFrameMillis call suspends until the
        // next frame, so the loop runs once per frame.
        val startTime = withFrameMillis { it }
        while (true) {
            val elapsed = withFrameMillis { it } - startTime
            // Once 600 ms have passed, the offset snaps back to exactly 0. The row therefore never
            // stays shifted by a leftover sine value.
            if (elapsed >= 600L) {
                offsetX.snapTo(0f)
                break
            }
            val progress = elapsed / 600f
            // 10π across the full progress gives five sine periods. For example, elapsed 30 ms
            // gives progress 0.05, angle 0.5π, and an offset of +2.5 dp. Elapsed 60 ms gives angle
            // π, and the offset is back near 0.
            val angle = progress * (10f * PI.toFloat())
            // The amplitude is ±2.5 dp. snapTo sets the value directly, with no extra animation
            // between frames.
            offsetX.snapTo(sin(angle.toDouble()).toFloat() * 2.5f)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 24.dp)
    ) {
        // The tooltip is drawn in the same Box but outside the Row. The shake offset is applied
        // only to the Row, so the tooltip stays still. It is shifted up 25 dp so it sits above the
        // checkbox.
        if (showAgreementTip) {
            AgreementTooltip(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(x = 6.dp, y = (-25).dp)
            )
        }
        // The offset moves the checkbox and the text together, but not the Box that holds them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(x = offsetX.value.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A 24 dp tap target around a 16 dp checkbox image.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onAgreementCheckClick),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(
                        id = if (agreementChecked) DrawableIds.ic_check_box_selected
                        else DrawableIds.ic_check_box_normal
                    ),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            // weight(1f) gives the text whatever width the checkbox and spacer leave, so long text
            // wraps instead of pushing the row wider.
            AgreementText(agreementText = agreementText, modifier = Modifier.weight(1f))
        }
    }
}

@Composable
private fun AgreementText(
    agreementText: CharSequence,
    modifier: Modifier = Modifier,
) {
    // The colour is resolved during composition and turned into an ARGB int, because TextView
    // takes a colour int.
    val textColor = colorResource(ResourceIds.theme_text_subtitle).toArgb()
    // factory creates the TextView once. update runs again when textColor or agreementText change,
    // and re-applies both.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                // The TextView textSize setter takes scaled pixels, so this is 12 sp.
                textSize = 12f
                // Adds 3 dp of extra line spacing, converted to pixels with the screen density.
                // The line height multiplier stays at 1.
                setLineSpacing(3f * context.resources.displayMetrics.density, 1f)
                // Without this movement method, tapping a ClickableSpan in agreementText would not
                // trigger it.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        update = { textView ->
            textView.setTextColor(textColor)
            textView.text = agreementText
        }
    )
}

@Composable
private fun AgreementTooltip(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The dark bubble has a fixed 23 dp height. The text inside is centred and padded 6 dp on
        // each side.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(2.dp))
                .background(colorResource(ResourceIds.c_a6000000))
                .padding(horizontal = 6.dp, vertical = 0.dp)
                .height(23.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = StringIds.login_sel_agreement_tip),
                color = colorResource(ResourceIds.c_ffffff),
                fontSize = 12.sp
            )
        }
        // The arrow image sits under the bubble, aligned to its start edge.
        Image(
            painter = painterResource(id = DrawableIds.ic_login_un_sel_agreement_tip),
            contentDescription = null
        )
    }
}

/**
 * Places StatusBar first, then a 44 dp row holding only the close button.
 */
@Composable
private fun LoginCloseHeader(
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StatusBar()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(start = 6.dp, end = 0.dp, top = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A 44 dp tap target clipped to a circle by the 22 dp radius, so the ripple is round.
            // The X image inside is 24 dp.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .clickable(onClick = onCloseClick),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = DrawableIds.ic_login_x_colse),
                    contentDescription = null
                )
            }
        }
    }
}
