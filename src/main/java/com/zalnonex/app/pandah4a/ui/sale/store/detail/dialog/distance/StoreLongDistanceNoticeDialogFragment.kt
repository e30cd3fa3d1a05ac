/*
 * Bottom-sheet dialog that shows the long-distance notice text from its view params and closes
 * when the bottom button is tapped. The base class calls the overrides: initView fills the text,
 * initListener registers the button, onViewClick handles taps and createContentView supplies the
 * binding root.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance.entity.LongDistanceNoticeViewParams
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.ViewIds

@Route(path = StoreLongDistanceNoticeDialogFragment.PATH)
class StoreLongDistanceNoticeDialogFragment :
    BaseMvvmBottomSheetDialogFragment<LongDistanceNoticeViewParams, LongDistanceNoticeViewModel>() {

    override fun getViewModelClass(): Class<LongDistanceNoticeViewModel> {
        return LongDistanceNoticeViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.tvBottom)
    }

    override fun initView(argsBundle: Bundle) {
        binding.tvContent.text = viewParams.content
    }

    override fun onViewClick(view: View) {
        // Only the tv_bottom id dismisses the dialog; clicks from any other view are ignored.
        if (view.id == ViewIds.tv_bottom) {
            dismiss()
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    companion object {
        const val PATH =
            "/app/ui/sale/store/detail/dialog/distance/StoreLongDistanceNoticeDialogFragment"
    }
}
