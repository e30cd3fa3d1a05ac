/*
 * Shows a centered dialog that lists the goods passed in its view params, with a negative and a
 * positive button. Clicks on both buttons reach onViewClick. That method closes the dialog with
 * result 2053 for negative and 2052 for positive. Cancelling goes through the callback rather than
 * dismissForResult. The window is as wide as the screen less 85 dp, and its height wraps the
 * content.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd.adapter.BBDGoodsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd.entity.BBDGoodsPromptViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

import app.resources3.DrawableIds
import app.resources3.ViewIds

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = BBDGoodsPromptDialogFragment.PATH)
class BBDGoodsPromptDialogFragment : BaseAnalyticsDialogFragment<BBDGoodsPromptViewParams, BBDGoodsPromptViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/checkout/bbd/BBDGoodsPromptDialogFragment"
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<BBDGoodsPromptViewModel> {
        return BBDGoodsPromptViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The rows come straight from the view params, so the list shows exactly the goods the
        // opener passed in.
        getBinding().rvBbdGoods.adapter = BBDGoodsAdapter(viewParams.bbdGoodsList)
    }

    override fun initListener(argsBundle: Bundle) {
        getBinding().apply {
            // Registers the fragment itself as the listener, so clicks on both buttons arrive in
            // onViewClick.
            ViewUtils.setOnClickListeners(this@BBDGoodsPromptDialogFragment, tvNormalPromptNegative, tvNormalPromptPositive)
        }
    }

    // Cancelling the dialog reports the same result code as the positive button
    override fun onCancel(dialog: DialogInterface) {
        callback(2052, null)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_normal_prompt_negative -> dismissForResult(2053, null)
            ViewIds.tv_normal_prompt_positive -> dismissForResult(2052, null)
            else -> {}
        }
    }

    override fun setDialogWindowAttributes(window: Window) {
        with(window) {
            attributes.gravity = Gravity.CENTER
            // For example, a 1080 px wide screen at 3x density gives a width of 1080 - 255 = 825
            // px.
            setLayout(ScreenUtils.getScreenWidth(activityCtx) - 85F.dpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(DrawableIds.bg_rect_ffffff_top_radius_10)
        }
    }
}
