/*
 * Shows the cart's price breakdown in a bottom sheet built with Compose. The content view is a
 * ComposeView that reads every figure from the view params and hands them to showSubtotal, along
 * with a callback that dismisses the sheet. Nothing is loaded or bound here, and the view model
 * carries no state.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreCartSubtotalViewParams
import app.resources3.DrawableIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnStoreCartSubtotalDialogFragment.PATH)
class EnStoreCartSubtotalDialogFragment :
    BaseMvvmBottomSheetDialogFragment<EnStoreCartSubtotalViewParams, EnStoreCartSubtotalViewModel>() {

    /**
     * Left empty because all displayed values come straight from the view params.
     */
    override fun bindData(argsBundle: Bundle) {
    }

    override fun createContentView(): View {
        val composeView = ComposeView(activityCtx)
        composeView.setContent {
            AppComposeTheme {
                with(viewParams) {
                    showSubtotal(
                        orgPrice,
                        totalPrice,
                        showAfterCouponTip,
                        packingCharges,
                        estimatedDiscount,
                        discountDetails ?: emptyList(),
                        discountDetailsTips,
                        { dismiss() }
                    )
                }
            }
        }
        return composeView
    }

    override fun getViewModelClass(): Class<EnStoreCartSubtotalViewModel> {
        return EnStoreCartSubtotalViewModel::class.java
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // Height wraps the content after the base layout parameters are applied, so the sheet is
        // only as tall as the breakdown.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    companion object {
        /**
         * Route path by which the annotation above registers this dialog for navigation.
         */
        const val PATH = "/app/ui/sale/store/cart/english/compose/EnStoreCartSubtotalDialogFragment"
    }
}
