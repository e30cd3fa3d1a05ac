/*
 * Hosts the custom tip editor as a bottom sheet dialog, reachable through its route path, and
 * renders EnCustomTipContent inside a ComposeView. Each start resets the view model's price.
 * Confirming returns the chosen price to the caller only when it meets the minimum.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.resources3.DrawableIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.english.entity.EnCustomTipViewParams
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/ui/order/checkout/tip/english/EnCustomTipDialogFragment")
class EnCustomTipDialogFragment : BaseMvvmBottomSheetDialogFragment<EnCustomTipViewParams, EnCustomTipViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/tip/english/EnCustomTipDialogFragment"
        private const val MAX_HEIGHT_RATIO = 0.75f
    }

    override fun getViewModelClass(): Class<EnCustomTipViewModel> = EnCustomTipViewModel::class.java

    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                AppComposeTheme {
                    EnCustomTipContent(fragment = this@EnCustomTipDialogFragment, viewModel = viewModel).Content()
                }
            }
        }
    }

    override fun getDialogBackgroundDrawableRes(): Int = DrawableIds.bg_ffffff_top_radius_20

    override fun onStart() {
        super.onStart()
        // This runs on every start, so each time the sheet becomes visible the price is reset to
        // the existing custom tip or the minimum.
        viewModel.initDefaultPrice()
    }

    fun confirmAndDismiss() {
        // A price below the minimum leaves the dialog open and returns nothing.
        if (viewModel.isLowerThanMinPrice()) {
            return
        }
        // The returned value is currentEditPrice, so a typed amount takes priority over the
        // stepped one.
        dismissForResult(
            2052,
            Intent().putExtra(
                "key_custom_tip_price",
                viewModel.currentEditPrice,
            ),
        )
    }
}
