/*
 * Shows a full-screen, swipeable preview of a list of image URLs and is opened through its router
 * path. initView builds the pager adapter from the view params and jumps to the selected index.
 * initListener keeps the "n/total" counter in step with the current page. Tapping an image
 * dismisses the dialog.
 */
package com.zalnonex.app.pandah4a.ui.other.preview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.other.preview.adapter.PreviewImageAdapter
import com.zalnonex.app.pandah4a.ui.other.preview.entity.PreviewImageViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = PreviewImageDialogFragment.PATH)
class PreviewImageDialogFragment : BaseMvvmDialogFragment<PreviewImageViewParams, PreviewImageViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/preview/PreviewImageDialogFragment"
    }

    /**
     * The adapter reports image taps as item-child clicks, and only the image view id closes the
     * dialog, so taps on other child ids do nothing.
     */
    private val onItemChildClickListener = OnItemChildClickListener { _, view, _ ->
        if (view.id == ViewIds.iv_content) {
            dismiss()
        }
    }

    override fun getViewModelClass(): Class<PreviewImageViewModel> {
        return PreviewImageViewModel::class.java
    }

    @SuppressLint("SetTextI18n")
    override fun initView(argsBundle: Bundle) {
        binding.vpContent.adapter = PreviewImageAdapter(viewParams.urlList, binding.vpContent)
                .apply { setOnItemChildClickListener(this@PreviewImageDialogFragment.onItemChildClickListener) }

        // false jumps straight to the page without a scroll animation.
        binding.vpContent.setCurrentItem(viewParams.selPos, false)
        // The counter is one-based: selPos 0 with three URLs shows 1/3.
        binding.tvTip.text = "${viewParams.selPos + 1}/" + CollectionUtils.getSize(viewParams.urlList)
    }

    override fun initListener(argsBundle: Bundle) {
        // Refreshes the counter on every page change, so swiping to position 2 of 3 shows 3/3.
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                binding.tvTip.text = "${position + 1}/" + CollectionUtils.getSize(viewParams.urlList)
            }
        })
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Sizes the window to the full screen width and height.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        with(params) {
            width = ScreenUtils.getScreenWidth(activityCtx)
            height = ScreenUtils.getScreenHeight(activityCtx)
        }
    }
}
