/*
 * Shows one fee item's sub-items in a dialog anchored to the bottom of the screen. bindData sets
 * the title from the item's info or name and fills the list with CheckoutFeeDetailsAdapter; the
 * confirm button and the close icon both dismiss the dialog. setDialogStyle picks a frameless
 * bottom-sheet theme. setDialogWindowAttributes sets the background and animation, then applies
 * the layout params from setDialogLayoutParams.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSON
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details.adapter.CheckoutFeeDetailsAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details.entity.CheckoutFeeDetailsDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.entity.CheckoutFeeExplanationModel
import com.ixrotix.panda.android.lib.tool.StringUtils

import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.DrawableIds
import app.resources3.StyleIds
import app.resources3.ViewIds
import app.resources3.AppStyleResources

/**
 * des 费用介绍页面
 */
@Route(path = FeeDetailsDialogFragment.PATH)
class FeeDetailsDialogFragment : BaseAnalyticsDialogFragment<CheckoutFeeDetailsDialogViewParams, FeeDetailsViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/binder/fee/details/FeeDetailsDialogFragment"

    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            getBinding().btnSure,
            getBinding().ivClose
        )
    }

    private fun sendFeeExplanationEvent(descList: MutableList<CheckoutFeeExplanationModel>) {
        // LinkedHashMap keeps the titles in list order in the JSON; a repeated title keeps only
        // its last intro.
        val data: MutableMap<String, String> = LinkedHashMap()
        descList.forEach {
            data[it.showTitle] = it.showIntro
        }
        analy.sendEvent(
            "checkout_fee_description_click",
            "fee_details",
            JSON.toJSONString(data)
        )

    }

    override fun bindData(argsBundle: Bundle) {
        // A null or empty itemInfo falls back to itemName; for example, info "" with name "Service
        // fee" gives the title "Service fee".
        getBinding().tvCheckoutFeeDialogTitle.text = if(StringUtils.isNullOrEmpty(viewParams.orderAmountItemDesBean.itemInfo)){
            viewParams.orderAmountItemDesBean.itemName
        }else{
            viewParams.orderAmountItemDesBean.itemInfo
        }
        getBinding().rvCheckoutFeeDetails.adapter = CheckoutFeeDetailsAdapter(viewParams.currency, viewParams.orderAmountItemDesBean?.mergeList)
    }

    override fun onViewClick(view: View?) {
        // The click is reported to the RUM tracker before dispatch, so it is recorded even for ids
        // that do nothing here.
        TrackInstrument.trackViewOnClick(javaClass, view)
        when (view?.id) {
            ViewIds.btn_sure,
            ViewIds.iv_close,
            -> dismiss()
            else -> Unit
        }
    }

    /**
     * Subclasses that override this must call super, so the bottom gravity, full width and dim are
     * still applied.
     */
    @CallSuper
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 0.65 sets how strongly the content behind the dialog is dimmed.
        params.dimAmount = 0.65f
    }

    override fun setDialogStyle() {
        setStyle(STYLE_NO_FRAME, AppStyleResources.Theme_BottomSheet_Dialog)
    }

    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_ffffff_top_radius_12)
        window.attributes.windowAnimations = StyleIds.anim_push_down

        val layoutParams = window.attributes

        setDialogLayoutParams(layoutParams)

        // Assigning the edited params back through the attributes setter is what hands the changed
        // values to the window.
        window.attributes = layoutParams
    }

    override fun getViewModelClass(): Class<FeeDetailsViewModel> {
        return FeeDetailsViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }
}
