/*
 * Composes a constraint-layout top bar with a back icon, a centered single-line title and a
 * tappable "add address" label. Each composition writes the tracker state, clears the layout
 * scope, creates fresh references and constrains the three children to parent edges. The scope's
 * helper hash is compared before and after, and a change is reported through onHelpersChanged only
 * after composition is applied. Taps either finish the activity or open the address page with this
 * activity's shop id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.FreshModifyOrderAddressViewParams
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.DrawableIds

internal class OrderAddressContent(private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit,
    private val activity: FreshModifyOrderAddressActivity) {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  fun Content() {
    // Written on every composition, so any code that reads this state sees the write.
    contentTracker.value = Unit
    // The hash is captured before reset so it can be compared with the rebuilt helpers below.
    val oldHelpersHashCode = scope.helpersHashCode
    // Clears the previous composition's references and helpers, so createRefs starts fresh instead
    // of accumulating.
    scope.reset()
    with(scope) {
      // Each destructured reference belongs to exactly one child below.
      val (backIcon, title, tvAdd) = scope.createRefs()
      Image(painter = painterResource(DrawableIds.m_base_btn_back_black), contentDescription = null,
          modifier = Modifier.constrainAs(backIcon) {
        TopBottomStartConstraints.constrainTopBottomStart(this)
      }.clickable {
        // A tap on the back icon closes the activity through its navigator.
        activity.navi.finish()
      }.padding(horizontal = 12.dp, vertical = 0.dp).fillMaxHeight())


      Text(text = activity.getString(StringIds.title_shipping_address),
          modifier = Modifier.constrainAs(title) {
        // Linking all four edges centers the title; the 80dp side padding keeps its ellipsized
        // text clear of the icon and the label.
        TopBottomStartEndConstraints.constrainTopBottomStartEnd(this)
      }.padding(horizontal = 80.dp, vertical = 0.dp), color = colorResource(ResourceIds.theme_font),
          fontSize = 17.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis,
          maxLines = 1)


      // Remembered so the same interaction source, and its ripple state, survives recompositions.
      val interactionSource = remember {
        MutableInteractionSource()
      }
      Text(text = activity.getString(StringIds.add_address_title),
          modifier = Modifier.constrainAs(tvAdd) {
        TopBottomEndConstraints.constrainTopBottomEnd(this)
      }.clickable(interactionSource = interactionSource, indication = ripple(bounded = true,
          radius = Dp.Unspecified, color = colorResource(ResourceIds.c_dddddd))) {
        // Opens the address page by route; the params carry the constructor value 1 and the shop
        // id of the current view params.
        activity.navi.openPageWithParams("/app/ui/account/address/main/AddressMainActivity",
            AddressMainViewParams(1).apply {
          shopId = activity.viewParams.shopId
        })
      }.padding(12.dp), color = colorResource(ResourceIds.theme_font), fontSize = 14.sp,
          textAlign = TextAlign.Center)
    }
    // A differing hash means the helper set changed, for example when a helper is added or removed
    // between compositions.
    if (scope.helpersHashCode != oldHelpersHashCode) {
      // SideEffect defers the callback until composition is applied rather than calling it
      // mid-composition.
      SideEffect {
        onHelpersChanged()
      }
    }

  }
}
