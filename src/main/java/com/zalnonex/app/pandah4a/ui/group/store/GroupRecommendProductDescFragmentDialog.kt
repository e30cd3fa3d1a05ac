/*
 * Bottom-sheet dialog, reachable by its route path, that shows a recommended product's marketing
 * title, subtitle, description and top-rounded image from the view params. initView fills the
 * texts, starts the image load and then sizes the sheet. To size it, the content is measured at
 * screen width and the root height is capped. Clicks are reported to tracking, and a click on the
 * close icon dismisses the sheet.
 */
package com.zalnonex.app.pandah4a.ui.group.store

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupRecommendProductDescViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.advert.AppStartupHelper
import app.image.ImageLoader
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import transform.RoundedCornersTransform as RoundedCornersTransformation

@Route(path = GroupRecommendProductDescFragmentDialog.PATH)
class GroupRecommendProductDescFragmentDialog :
    BaseMvvmBottomSheetDialogFragment<GroupRecommendProductDescViewParams, GroupRecommendProductDescViewModel>() {

    companion object {
        const val PATH = "/app/ui/group/store/GroupRecommendProductDescFragmentDialog"

        /**
         * Height cap in dp, converted to pixels when the sheet is sized.
         */
        private const val MAX_HEIGHT = 580f
    }

    private fun setLayoutParams() {
        // Measures the content at the exact screen width with unbounded height to get its natural
        // height before layout.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(activityCtx), View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        getBinding().clContent.measure(widthMeasureSpec, heightMeasureSpec)

        val layoutHeight = getBinding().clContent.measuredHeight
        val maxHeight = MAX_HEIGHT.dpToPx()
        // For example, at a density of 3 the cap is 1740px, so 900px of content keeps 900px and
        // 2000px is cut to 1740px.
        val height = if (layoutHeight > maxHeight) maxHeight else layoutHeight

        val params = getBinding().root.layoutParams
        params.height = height
        getBinding().root.layoutParams = params
    }

    private fun showProductImage() {
        val placeholderRes = AppStartupHelper.getDefaultImageRes(1)
        val position = RoundedCornersTransformation.CornerPosition.TOP

        // The placeholder resource is loaded through Glide with the same 10dp top-corner rounding
        // as the product image.
        ImageLoader.getInstance().with(activityCtx).load(viewParams.productBean.marketingImgUrl)
            .transform(RoundedCornersTransformation(10f.dpToPx(), 0, position))
            .placeholder(placeholderRes)
            .placeholderRequest(
                Glide.with(activityCtx)
                    .load(placeholderRes)
                    .transform(RoundedCornersTransformation(10f.dpToPx(), 0, position))
            )
            .into(getBinding().ivProductIcon)
    }

    override fun getViewModelClass() = GroupRecommendProductDescViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, getBinding().ivClose)
    }

    override fun initView(argsBundle: Bundle) {
        // Without a product bean, the texts, image and height stay as inflated.
        if (viewParams.productBean != null) {
            getBinding().tvProductTitle.text = viewParams.productBean.marketingTitle
            getBinding().tvProductSubTitle.text = viewParams.productBean.marketingSubTitle
            getBinding().tvProductDesc.text = viewParams.productBean.marketingDescribe
            showProductImage()
            // Sizing runs after the texts are set, so the measurement includes them.
            setLayoutParams()
        }
    }

    override fun onViewClick(view: View) {
        // Every click is reported to tracking before it is handled.
        TrackInstrument.trackViewOnClick(GroupRecommendProductDescFragmentDialog::class.java, view)

        when (view.id) {
            ViewIds.iv_close -> dismiss()
            else -> {}
        }
    }

    override fun createContentView(): FrameLayout {
        return getBinding().root
    }
}
