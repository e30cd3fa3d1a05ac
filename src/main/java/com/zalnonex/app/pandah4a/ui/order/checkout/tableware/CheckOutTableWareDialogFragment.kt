/*
 * Shows a bottom-sheet list of tableware counts from 0 to 10 and hands the tapped one back to the
 * caller. initView gives the recycler view a vertical linear layout, initAdapter fills it and
 * marks the count from the view params, and a tap returns the row position through
 * dismissForResult. The close icon only calls dismiss, and the window height is set to 320 dp.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tableware

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.adapter.CheckOutTableWareAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.entity.CheckOutTableWareViewParams
import com.ixrotix.panda.android.lib.tool.DensityUtils
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = CheckOutTableWareDialogFragment.PATH)
class CheckOutTableWareDialogFragment :
    BaseMvvmBottomSheetDialogFragment<CheckOutTableWareViewParams, CheckOutTableWareViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/tableware/CheckOutTableWareDialogFragment"
    }

    /**
     * Eleven values, 0 through 10 inclusive, and each value equals its index, so the returned
     * position is also the count shown in that row; for example, tapping the fourth row returns 3.
     */
    private val showList by lazy { (0..10).toList() }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun getViewModelClass(): Class<CheckOutTableWareViewModel> {
        return CheckOutTableWareViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The row whose value equals viewParams.chooseNum gets the selected mark.
        binding.rvContent.adapter = CheckOutTableWareAdapter(viewParams.chooseNum).apply {
            setOnItemClickListener { _, _, position ->
                processBack(position)
            }
            setList(showList)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.iv_close)
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvContent.layoutManager = LinearLayoutManager(activityCtx)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_close -> dismiss()
            else -> Unit
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // This runs after the superclass call, so the 320 dp height is the one left in the params.
        params.height = DensityUtils.dpToPx(320.0f)
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    private fun processBack(pos: Int) {
        // The caller reads the chosen position from the "key_pos" extra of the result sent with
        // code 2091.
        dismissForResult(2091, Intent().apply {
            putExtra("key_pos", pos)
        })
    }
}
