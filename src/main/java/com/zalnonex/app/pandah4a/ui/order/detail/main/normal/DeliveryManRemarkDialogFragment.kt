/*
 * A bottom sheet that shows the courier's remark text and photo. Each is shown only when its value
 * has content. Tapping the photo opens it in a large-image dialog, and the close button dismisses
 * the sheet.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.DeliveryManRemarkViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import app.util3.loadPlaceholder
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 配送员备注弹窗ui
 */
@Route(path = DeliveryManRemarkDialogFragment.PATH)
class DeliveryManRemarkDialogFragment : BaseMvvmBottomSheetDialogFragment<DeliveryManRemarkViewParams, DeliveryManRemarkViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/detail/main/normal/DeliveryManRemarkDialogFragment"
    }

    override fun createContentView(): ConstraintLayout = deliveryManRemarkBinding.root

    override fun initView(argsBundle: Bundle) {
        // The remark view is hidden when the remark is null or empty; its text is still assigned
        // either way.
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(viewParams.remark), deliveryManRemarkBinding.tvRemark)
        deliveryManRemarkBinding.tvRemark.text = viewParams.remark
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(viewParams.photoUrl), deliveryManRemarkBinding.ivPhoto)
        // The image load runs even when photoUrl is empty; in that case the image view is already
        // hidden by the line above.
        activityCtx.loadPlaceholder(deliveryManRemarkBinding.ivPhoto, viewParams.photoUrl, DisplayUtils.dpToPx(1), 2)
    }

    override fun initListener(argsBundle: Bundle) {
        // Only the close button and the photo respond to clicks.
        views.setClickListener(ViewIds.iv_close,ViewIds.iv_photo)
    }

    override fun getViewModelClass(): Class<DeliveryManRemarkViewModel> {
        return DeliveryManRemarkViewModel::class.java
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(DeliveryManRemarkDialogFragment::class.java,view)
        when (view.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
            ViewIds.iv_photo -> {
                // Checks the URL again, so a tap never opens the large-image dialog without a
                // photo.
                if(StringUtils.hasContent(viewParams.photoUrl)){
                    // Opens the dialog by its route path and passes the photo URL in
                    // EvaluationBigImageViewParams.
                    navi.openDialog("/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment",EvaluationBigImageViewParams(viewParams.photoUrl))
                }
            }
            else -> {
            }
        }
    }

}
