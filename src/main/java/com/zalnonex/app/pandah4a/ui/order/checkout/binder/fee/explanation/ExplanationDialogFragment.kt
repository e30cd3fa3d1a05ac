/*
 * A bottom-sheet dialog that explains checkout fees, opened through its router path with view
 * params that hold the fee items and the currency. The view model turns those items into
 * title-and-intro models, which bindData loads into a linear recycler list and also reports as one
 * analytics event. The window height grows in steps with the number of fee items, and either the
 * confirm button or the close icon dismisses the dialog.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.ExplanationBindingUtil.getBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.entity.CheckoutFeeExplanationDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.entity.CheckoutFeeExplanationModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.AppStyleResources
import java.util.LinkedHashMap

@Route(path = ExplanationDialogFragment.PATH)
class ExplanationDialogFragment :
    BaseAnalyticsDialogFragment<CheckoutFeeExplanationDialogViewParams, CheckoutFeeExplanationDialogViewModel>() {
    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    @CallSuper
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // 根据摘要数量动态设置高度
        params.height = this.calculateDialogHeight()
    }

    /**
     * Counts the raw fee items in the view params rather than the built models; the two counts
     * match because the view model makes one model per item.
     */
    private fun calculateDialogHeight(): Int {
        val summaryCount = CollectionUtils.getSize(viewParams.orderAmountItemDesList)
        return when {
            summaryCount <= 2 -> DisplayUtils.dpToPx(400f)  // 不超过2个摘要：400dp
            summaryCount <= 3 -> DisplayUtils.dpToPx(500f)  // 3个摘要：500dp
            else -> DisplayUtils.dpToPx(570f)                     // 3个以上摘要：最大570dp
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Both views are wired to the shared click handling, which onViewClick then filters by id.
        views.setOnClickListener(getBinding().btnSure, getBinding().ivClose)
    }

    override fun bindData(argsBundle: Bundle) {
        // The models are built once and used both for the adapter and for the analytics event, so
        // the two always match.
        val models = viewModel.buildExplanationModels()
        val adapter = CheckoutFeeExplanationAdapter()
        getBinding().rvCheckoutFeeExplanations.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        adapter.setList(models)
        sendFeeExplanationEvent(models)
    }

    private fun sendFeeExplanationEvent(models: List<CheckoutFeeExplanationModel>) {
        // A LinkedHashMap keeps the displayed order in the JSON; a repeated title overwrites the
        // earlier intro, so for duplicate titles only the last intro is sent.
        val feeDetails: MutableMap<String?, String?> = LinkedHashMap()
        for (model in models) {
            feeDetails[model.showTitle] = model.showIntro
        }
        analy.trackEvent(
            "checkout_fee_description_click",
            "fee_details",
            JSON.toJSONString(feeDetails)
        )
    }

    override fun onViewClick(view: View?) {
        // Any other clicked view, or a null view, leaves the dialog open.
        if (view?.id == ViewIds.btn_sure || view?.id == ViewIds.iv_close) {
            dismiss()
        }
    }

    override fun setDialogStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, AppStyleResources.Theme_BottomSheet_Dialog)
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun getViewModelClass(): Class<CheckoutFeeExplanationDialogViewModel> {
        return CheckoutFeeExplanationDialogViewModel::class.java
    }

    companion object {
        const val PATH: String = "/app/ui/order/checkout/binder/fee/explanation/ExplanationDialogFragment"
    }
}
