/*
 * Bottom-sheet dialog that lists one group of filter options, lets the user select or clear one,
 * and returns the choice to the caller as a result. bindData seeds the adapter's selection from
 * viewParams and fills the list. initView sets up the RecyclerView and the title. The confirm and
 * close clicks end the dialog through dismissForResult.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main.dailog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.calsatec.main.dailog.entity.CalsaTecFilterViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * description : 筛选弹窗
 *
 */
@Route(path = CalsaTecFilterDialogFragment.PATH)
class CalsaTecFilterDialogFragment :
    BaseMvvmBottomSheetDialogFragment<CalsaTecFilterViewParams, CalsaTecFilterViewModel>() {

    /**
     * Lazy, so initView, bindData and the click handlers all share one adapter instance.
     */
    private val contentAdapter by lazy {
        CalsaTecFilterAdapter()
    }

    /**
     * Tapping the selected row clears the selection to -1 and redraws only that row. Tapping
     * another row moves the selection, redraws every row so the old tip goes away, and sends a
     * tracking event; clearing sends none.
     */
    private val onItemClick = ItemClickListener { _, _, position ->
        if (contentAdapter.selectedPosition == position) {
            contentAdapter.selectedPosition = -1
            contentAdapter.notifyItemChanged(position)
        } else {
            contentAdapter.selectedPosition = position
            contentAdapter.notifyDataSetChanged()
            sendFilterClickEvent(position)
        }
    }

    /**
     * Sends a filter_click event with the tapped model's filterName under filter_type.
     */
    private fun sendFilterClickEvent(position: Int) {
        val model = contentAdapter.getItem(position)
        analy.track("filter_click") {
            it.put("filter_type", model.filterName)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // indexOf matches by equals, so an unmatched selFilterModel gives -1 and no row shows the
        // tip; with no selFilterModel the first row starts selected.
        contentAdapter.selectedPosition = if (viewParams.selFilterModel != null) {
            viewParams.filterModelList.indexOf(viewParams.selFilterModel)
        } else {
            0
        }
        contentAdapter.setList(viewParams.filterModelList)
    }

    override fun getViewModelClass(): Class<CalsaTecFilterViewModel> {
        return CalsaTecFilterViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.tvSure, binding.ivClose)

        contentAdapter.setOnItemClickListener(onItemClick)
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvContent.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvContent.adapter = contentAdapter
        // Caps the list height at 546/812 of the screen height, so a 1624 px screen allows at most
        // 1092 px.
        binding.rvContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxHeight =
                ScreenUtils.getScreenHeight(activityCtx) * 546 / 812
        }

        // Expects filterModelList to be non-empty; the title comes from the first item's
        // groupName.
        binding.tvTitle.text = viewParams.filterModelList[0].groupName
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(CalsaTecFilterDialogFragment::class.java,view)
        when (view.id) {
            // Close ends the dialog with result 2053 and no data.
            ViewIds.iv_close -> {
                dismissForResult(2053)
            }
            ViewIds.tv_sure -> {
                val intent = Intent()
                // key_object is added only when the selection is above 0, so the first row (0) or
                // a cleared selection (-1) returns no key_object.
                if (contentAdapter.selectedPosition > 0) {
                    intent.putExtra(
                        "key_object",
                        viewParams.filterModelList[contentAdapter.selectedPosition]
                    )
                }
                // key_pos always carries the first item's groupIndex, whichever row is selected.
                intent.putExtra("key_pos", viewParams.filterModelList[0].groupIndex)
                dismissForResult(2052, intent)
            }
            else -> {}
        }
    }

    /**
     * ui布局
     */
    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    companion object {
        /**
         * 路由地址
         */
        const val PATH = "/app/ui/calsatec/main/dailog/CalsaTecFilterDialogFragment"
    }
}
