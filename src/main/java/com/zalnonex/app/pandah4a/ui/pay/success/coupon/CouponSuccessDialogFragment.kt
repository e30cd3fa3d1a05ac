/*
 * Shows the coupon success content as a bottom sheet reached by a route path, building a
 * ComposeView that renders the content inside the app theme. A tap on complete and a cancel of the
 * sheet both post true under the same cached LiveData key, so an observer of that key is told of
 * the purchase either way.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.coupon

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.pay.success.coupon.entity.CouponSuccessViewParams
import app.flags.LiveDataCache
import app.resources3.DrawableIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = CouponSuccessDialogFragment.PATH)
class CouponSuccessDialogFragment :
    BaseMvvmBottomSheetDialogFragment<CouponSuccessViewParams, CouponSuccessViewModel>() {

    companion object {
        /**
         * The route annotation above uses this key, so changing it changes the path callers must
         * navigate to.
         */
        const val PATH = "/app/ui/pay/success/coupon/CouponSuccessDialogFragment"
    }

    override fun createContentView(): View {
        return ComposeView(getActivityCtx()).apply {
            // Width fills the sheet and height wraps the content, so the sheet is only as tall as
            // the composed column.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                AppComposeTheme {
                    CouponSuccessContent(this@CouponSuccessDialogFragment).composeContent()
                }
            }
        }
    }

    override fun getViewModelClass(): Class<CouponSuccessViewModel> =
        CouponSuccessViewModel::class.java

    override fun getDialogBackgroundDrawableRes(): Int = DrawableIds.bg_ffffff_top_radius_12

    /**
     * Cancel covers back press and outside taps, which skip the complete button, so it posts the
     * same flag here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        notifyCouponSuccess()
    }

    fun notifyCouponSuccess() {
        // Observers must subscribe with exactly this key string to receive the flag.
        LiveDataCache.getInstance().getLiveData<Boolean>("purchase_coupon_success").postValue(true)
    }
}
