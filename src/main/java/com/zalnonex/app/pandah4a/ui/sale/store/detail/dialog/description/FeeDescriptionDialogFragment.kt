/*
 * Shows a bottom-sheet dialog, reachable by its route path, that lists fee explanations from its
 * view params. The content view, the item rows and the click binding all obtain the layout through
 * FeeDescriptionBinder.bindingFor. initView sets the title, then appends a bold title row and a
 * grey content row for each entry. Tapping the confirm button closes the sheet.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.description

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.description.entity.FeeDescriptionViewParams
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import resources.R

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * <p>
 * Description:  fee description
 * </p>
 * @Route 费用计算说明弹窗（商铺详情）
 */
@Route(path = FeeDescriptionDialogFragment.PATH)
class FeeDescriptionDialogFragment : BaseMvvmBottomSheetDialogFragment<FeeDescriptionViewParams, FeeDescriptionViewModel>() {

    companion object {
        /**
         * The Route annotation reads this constant, so changing it changes the path used to open
         * the dialog.
         */
        const val PATH = "/app/ui/sale/store/detail/dialog/description/FeeDescriptionDialogFragment"
    }

    override fun getViewModelClass(): Class<FeeDescriptionViewModel> {
        return FeeDescriptionViewModel::class.java
    }

    override fun createContentView(): View {
        return FeeDescriptionBinder.bindingFor(this).root
    }

    override fun initView(argsBundle: Bundle) {
        val viewBinding = FeeDescriptionBinder.bindingFor(this)
        viewBinding.tvTitle.text = this@FeeDescriptionDialogFragment.viewParams.feeDescriptionBean.title
        val list = viewParams.feeDescriptionBean.list
        // With an empty list only the title is shown.
        for (bean in list) {
            viewBinding.llContent.addView(createItemTitleView(bean.feeDescriptionTitle))
            // Content rows fill the width and get a 12dp bottom margin, which separates one entry
            // from the next. Title rows use default layout params.
            viewBinding.llContent.addView(createItemContentView(bean.feeDescriptionContent), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                this.bottomMargin = DisplayUtils.dpToPx(12f)
            })
        }
    }

    /**
     * Both row builders create 14sp text; the content row is grey, and the title row uses the
     * theme font color and is bold.
     */
    private fun createItemContentView( text: String): TextView {
        return TextView(activityCtx).apply {
            textSize = 14f
            setTextColor(ContextCompat.getColor(activityCtx, R.color.c_666666))
            this.text = text
        }
    }

    private fun createItemTitleView( text: String): TextView {
        return TextView(activityCtx).apply {
            textSize = 14f
            setTextColor(ContextCompat.getColor(activityCtx, R.color.theme_font))
            this.text = text
            ViewUtils.boldTextViews(this)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        views.bindClick(FeeDescriptionBinder.bindingFor(this).btnKnow)
    }

    override fun onViewClick(view: View) {
        // Tracking runs before the id check, so every bound click is reported.
        TrackInstrument.trackViewOnClick(FeeDescriptionDialogFragment::class.java,view)
        // btnKnow is the only view bound in initListener, and its click dismisses the dialog.
        if (view.id == R.id.btn_know) {
            dismiss()
        }
    }
}
