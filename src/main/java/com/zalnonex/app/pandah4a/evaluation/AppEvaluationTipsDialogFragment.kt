/*
 * A centred dialog that asks whether the user likes the app. It is registered under PATH, which is
 * how AppEvaluationBase opens it for a result. Tapping evaluate or cancel closes it with result
 * code 2052 or 2053. The fragment keeps no state beyond its binding: initView sets the title,
 * initListener routes both buttons to onViewClick, and setDialogLayoutParams sizes the window.
 */
package com.zalnonex.app.pandah4a.evaluation

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

@Route(path = AppEvaluationTipsDialogFragment.PATH)
class AppEvaluationTipsDialogFragment :
    BaseMvvmDialogFragment<BaseViewParams, FragmentViewModel>() {
    companion object {
        const val PATH = "/app/evaluation/AppEvaluationTipsDialogFragment"
    }

    override fun initView(argsBundle: Bundle) {
        // The title is the like_app string, formatted with the app name.
        binding.tvTitle.text = getString(StringIds.like_app, getString(StringIds.app_name))
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.tvCancel, binding.tvEvaluation)
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.tv_evaluation) {
            dismissForResult(2052)
        } else if (view.id == ViewIds.tv_cancel) {
            dismissForResult(2053)
        }
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // The dialog leaves 80 dp of total margin. For example, a 1080 px wide screen at density 3
        // gives 1080 - 240 = 840 px.
        params.width = ScreenUtils.getScreenWidth(activityCtx) - DensityUtils.dp2px(80f)
        params.gravity = Gravity.CENTER
    }
}
