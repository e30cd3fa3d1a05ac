/*
 * Composes one settle-cart summary row inside a ConstraintLayout scope: the goods count, the
 * settle price with its currency, an optional struck-through original price and a pay button. Each
 * element takes a reference from the shared scope, plus a constraint object that is remembered
 * against the reference it depends on. Tapping the button hands the bean to the fragment's
 * single-cart settle. A change in the scope's helper hash is reported through onHelpersChanged
 * once composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleCartBean
import com.ixrotix.panda.android.lib.tool.StringTool

import app.resources3.ResourceIds
import app.resources3.StringIds

internal class CartItemContent(
	private val contentTracker: MutableState<Unit>,
	private val scope: ConstraintLayoutScope,
	private val onHelpersChanged: () -> Unit,
	private val bean: SeparateSettleCartBean,
	private val fragment: SeparateSettleDialogFragment,
) {

	@Composable
	operator fun invoke() {
		// The helper hash is captured before the scope is reset so it can be compared with the
		// hash left after this pass.
		val previousHelpersHashCode = scope.helpersHashCode
		contentTracker.value = Unit

		// Resetting first makes createRefs hand out the references afresh, in the same order, on
		// every composition.
		scope.reset()
		val (count, price, underlinePrice, button) = scope.createRefs()

		Text(
			stringResource(StringIds.order_list_product_number, bean.goodsSettleTotalCount),
			with(scope) { Modifier.constrainAs(count, remember(price) { BaselineStartConstraints(price)::constrainBaselineToStart }) },
			colorResource(ResourceIds.c_666666),
			fontSize = 14.sp,
		)

		// Only the amount is enlarged to 18sp, and the currency keeps the default 14sp; with
		// currency "£" and price "9.90" the text reads "£9.90", and a null part becomes empty.
		val data = buildAnnotatedString {
			append(bean.currency ?: "")

			withStyle(SpanStyle(fontSize = 18.sp)) {
				append(bean.settlePrice ?: "")
			}
		}

		Text(
			data,
			with(scope) {
				Modifier.constrainAs(
					price,
					remember(count) { PriceConstraints(count) }
				)
			},

			colorResource(ResourceIds.c_f73b3b),
			fontSize = 14.sp,
			fontWeight = FontWeight.Bold,
		)

		// The original price is shown only when the bean's underline price has content, and a null
		// currency leaves just that price, struck through.
		if (StringTool.hasContent(bean.underLinePrice)) {
			Text(
				(bean.currency ?: "") + bean.underLinePrice,
				with(scope) {
					Modifier.constrainAs(
						underlinePrice,
						remember(price) { UnderlinePriceConstraints(price) },
					)
				},
				colorResource(ResourceIds.c_999999),
				fontSize = 14.sp,
				fontWeight = FontWeight.Normal,
				textDecoration = TextDecoration.LineThrough,
			)
		}

		// The button is pinned to the parent's end and centred vertically, and its click action is
		// remembered per fragment and bean, so a new bean gets a new action.
		Box(
			with(scope) { Modifier.constrainAs(button, remember { EndAlignConstraints }) }
				.background(
					colorResource(ResourceIds.c_ffdb00),
					RoundedCornerShape(20.dp),
				)
				.padding(horizontal = 20.dp)
				.height(32.dp)
				.clickable(
					onClick = remember(fragment, bean) { SettleClickAction(fragment, bean) },
				),
			contentAlignment = Alignment.Center,
		) {
			Text(
				stringResource(StringIds.go_to_pay),
				color = colorResource(ResourceIds.m_base_c_1a1a1a),
				fontSize = 14.sp,
				fontWeight = FontWeight.Bold,
				textAlign = TextAlign.Center,
			)
		}

		val newHelpersHashCode = scope.helpersHashCode

		// SideEffect defers onHelpersChanged until the composition is applied, and it is
		// registered only when this pass changed the scope's helper hash.
		if (newHelpersHashCode != previousHelpersHashCode) {
			SideEffect(onHelpersChanged)
		}
	}

}
