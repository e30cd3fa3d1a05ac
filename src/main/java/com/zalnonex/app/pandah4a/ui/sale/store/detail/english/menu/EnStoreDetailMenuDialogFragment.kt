/*
 * Shows the store's menu names in a bottom sheet and returns the tapped one to the caller.
 * bindData fills the adapter from viewParams.menuShowModelList, so an adapter position is also an
 * index into that list. An item tap packs that index into an Intent and closes through
 * dismissForResult, while tv_dismiss closes without a result.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.menu.entity.EnStoreDetailMenuViewParams
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnStoreDetailMenuDialogFragment.PATH)
class EnStoreDetailMenuDialogFragment :
    BaseMvvmBottomSheetDialogFragment<EnStoreDetailMenuViewParams, EnStoreDetailMenuViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/english/menu/EnStoreDetailMenuDialogFragment"
    }

    private val contentAdapter by lazy {
        EnStoreDetailMenuDialogAdapter()
    }


    override fun getViewModelClass(): Class<EnStoreDetailMenuViewModel> {
        return EnStoreDetailMenuViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun initView(argsBundle: Bundle) {
        getBinding().rvContent.apply {
            layoutManager = LinearLayoutManager(activityCtx)
            adapter = contentAdapter
        }
    }


    override fun initListener(argsBundle: Bundle) {
        // Registers tv_dismiss so its taps reach onViewClick.
        views.setOnClickListener(getBinding().tvDismiss)

        contentAdapter.setOnItemClickListener { _, _, position ->
            val data = Intent()
            // Only the position is sent, under the key "object". For example, tapping the third
            // row sends 2, so the receiver must read it against the same list.
            data.putExtra("object", position)
            dismissForResult(2052, data)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        contentAdapter.setList(viewParams.menuShowModelList)
    }

    override fun onViewClick(view: View) {
        // The click is reported to TrackInstrument before the id is handled.
        TrackInstrument.trackViewOnClick(EnStoreDetailMenuDialogFragment::class.java, view)
        when (view.id) {
            ViewIds.tv_dismiss -> {
                dismiss()
            }
        }
    }
}
