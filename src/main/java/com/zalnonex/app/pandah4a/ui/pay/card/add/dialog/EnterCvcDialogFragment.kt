/*
 * A dialog, reachable through its router path, collects a CVC and cannot be dismissed by back
 * press or outside taps. Only the close icon and submit button react. Close dismisses with no
 * result. Submit checks the trimmed input: empty input shows a tip and keeps the dialog open,
 * while any other text returns through dismissForResult in an Intent extra named key_cvc_result.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.ixrotix.panda.android.lib.tool.DimenUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnterCvcDialogFragment.PATH)
class EnterCvcDialogFragment : BaseAnalyticsDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {

        const val PATH = "/app/ui/pay/card/add/dialog/EnterCvcDialogFragment"
    }

    override fun initView(argsBundle: Bundle) {
        // Together with setCanceledOnTouchOutside(false) below, the close icon and submit become
        // the only ways out.
        isCancelable = false
    }

    override fun initListener(argsBundle: Bundle) {
        views.setClickListeners(ViewIds.btn_submit, ViewIds.iv_close)
    }

    override fun onViewClick(v: View) {
        TrackInstrument.trackViewOnClick(EnterCvcDialogFragment::class.java, v)

        when (v.id) {
            ViewIds.iv_close -> dismiss()
            ViewIds.btn_submit -> checkCvc()
            else -> Unit
        }
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.apply {
            gravity = Gravity.CENTER
            // Leaves a 40dp margin on each side, so the width is the screen width minus 80dp
            // converted to pixels.
            width = ScreenUtils.screenWidth(context) - DimenUtils.dpToPx(40f) * 2
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun checkCvc() {
        // Surrounding whitespace is stripped, so input of only spaces counts as empty.
        val text = binding.etInput.text.toString().trim().toString()
        if (text.isEmpty()) {
            msgBox.showMessageRes(StringIds.card_list_cvc_empty_tips)
            return
        }
        val intent = android.content.Intent().apply {
            putExtra("key_cvc_result", text)
        }
        // The caller tells this result apart by the code 2117 and reads the CVC from
        // key_cvc_result.
        dismissForResult(2117, intent)
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }
}
