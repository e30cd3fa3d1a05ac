/*
 * Shows the outcome of a failed redeem conversion, where the view params carry a description and
 * an optional substring of it to highlight in red. The dialog cannot be cancelled by back-press or
 * outside taps. It closes through the close icon, or through submit, which opens the red packet
 * list first.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = VipConvertFailDialogFragment.PATH)
class VipConvertFailDialogFragment() : BaseMvvmDialogFragment<VipConvertFailViewParams, VipConvertFailViewModel>() {

    companion object {
        /**
         * VipConvertDialogFragment opens this dialog through this path when conversion returns
         * processType 2.
         */
        const val PATH = "/app/ui/account/member/dialog/convert/VipConvertFailDialogFragment"
    }

    override fun initView(argsBundle: Bundle) {
        // This, together with setCanceledOnTouchOutside(false) in setDialogLayoutParams, leaves
        // only the two buttons able to close the dialog.
        setCancelable(false)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(ViewIds.iv_close, ViewIds.btn_submit)
    }

    override fun bindData(argsBundle: Bundle) {
        val string = SpannableString(viewParams.redPacketDesc)
        // The contains check guarantees that indexOf below finds a match rather than -1, which
        // setSpan would reject. When the check fails, the description is shown without colour.
        if (viewParams.redPacketDescLight.hasContent() && viewParams.redPacketDesc.contains(viewParams.redPacketDescLight)){
            val what = ForegroundColorSpan(ContextCompat.getColor(activityCtx,ResourceIds.c_ff3e3e))
            // Only the first occurrence is coloured. For example, with the description "Get 5
            // coupons" and the highlight "5 coupons", the span covers indices 4 to 13.
            string.setSpan(what,
                    string.indexOf(viewParams.redPacketDescLight),
                    string.indexOf(viewParams.redPacketDescLight) + viewParams.redPacketDescLight.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.ivVipConvertFailHint.text = string
    }

    override fun getViewModelClass() = VipConvertFailViewModel::class.java

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(VipConvertFailDialogFragment::class.java, view)
        when (view?.id) {
            ViewIds.iv_close -> dismiss()
            ViewIds.btn_submit -> {
                // Submit opens the red packet list before closing this dialog.
                navi.openPageWithParams("/app/ui/account/red/main/RedListActivity", RedListViewParams.Builder(0).setDeliveryType(-1).builder())
                dismiss()
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        params.width = ScreenUtils.getScreenWidth(context) - dpToPx(40f) * 2
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // This runs alongside the width and gravity setup, and it repeats the outside-touch block
        // on the dialog itself.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun createContentView(): ConstraintLayout = binding.root
}
