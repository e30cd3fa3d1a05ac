/*
 * Shows a centered dialog with a title, a vertical list of cart prompt rows and one or two
 * buttons, all driven by the CartPromptViewParams the base class supplies. The base class calls
 * the init hooks, and each hook reads viewParams: initView sets cancelability, button visibility
 * and title, initAdapter fills the list, and initListener wires the buttons. Either button closes
 * the dialog through dismissForResult with its own result code and no intent data. The window is
 * resized to the screen width minus 100dp, with its height wrapping the content.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.stock

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.checkout.stock.adapter.CartPromptAdapter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.stock.entity.CartPromptViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The route string must stay identical to PATH so that navigation through the constant reaches
 * this dialog.
 */
@Route(path = "/app/ui/fresh/checkout/stock/CartPromptDialogFragment")
class CartPromptDialogFragment :
    BaseAnalyticsDialogFragment<CartPromptViewParams, CartPromptViewModel>() {

    companion object {
        /**
         * 把路由path抽出来
         */
        const val PATH = "/app/ui/fresh/checkout/stock/CartPromptDialogFragment"
    }

    override fun getViewModelClass(): Class<CartPromptViewModel> {
        return CartPromptViewModel::class.java
    }

    /**
     * The adapter is handed viewParams.promptModelList itself, and LinearLayoutManager defaults to
     * a vertical list.
     */
    override fun initAdapter(argsBundle: Bundle) {
        val adapter = CartPromptAdapter(viewParams.promptModelList)
        binding.rvCartDialogGoods.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvCartDialogGoods.adapter = adapter
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this,
            binding.tvCartPromptNegative,
            binding.tvCartPromptPositive)
    }

    override fun initView(argsBundle: Bundle) {
        // When false, the back key and outside taps cannot close the dialog, so a button is the
        // only exit.
        isCancelable = viewParams.isCancelable
        // The negative button and its divider show only when isOnlyShowOneBtn is false, which
        // leaves the positive button alone in the one-button case.
        ViewUtils.setViewsVisibleIf(!viewParams.isOnlyShowOneBtn, binding.tvCartPromptNegative,
            binding.vDividerHorizontal)

        binding.tvCartPromptTitle.text = viewParams.title
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onViewClick(view: View?) {
        // A null view has a null id, which matches neither branch, so nothing happens.
        when (view?.id) {
            ViewIds.tv_cart_prompt_negative -> dismissForResult(2053, null)
            ViewIds.tv_cart_prompt_positive -> dismissForResult(2052, null)
        }
    }

    /**
     * The attributes are read, changed by setDialogLayoutParams and then assigned back, and that
     * assignment is what applies the new size.
     */
    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_rect_ffffff_radius_10)
        val params = window.attributes
        setDialogLayoutParams(params)
        window.attributes = params
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.apply {
            gravity = Gravity.CENTER
            // For example, on a 1080px-wide screen at density 3, 100dp is 300px, so the dialog is
            // 780px wide.
            width = ScreenUtils.screenWidth(activityCtx) - dpToPx(100f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
