/*
 * Runs a dialog where the user enters a redeem code and converts it into membership. initView can
 * prefill a code from the view params. On submit, the code goes straight to convertVip unless the
 * member compliance config is on; in that case renew info is fetched first and a confirmation
 * dialog must return 2052 before convertVip runs. processConvert then branches on the result's
 * processType: it opens a success dialog, hands the result back to the caller for payment, or
 * opens VipConvertFailDialogFragment. Each branch that it handles ends by closing this dialog.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.account.member.dialog.open.entity.MemberCenterOpenTipViewParams
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.VipConvertViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.config2.PropertiesConfig
import app.vip.OpenVipHelper.hasAutoPayment
import app.advert.PriceFormatter
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = VipConvertDialogFragment.PATH)
class VipConvertDialogFragment() : BaseMvvmDialogFragment<VipConvertViewParams, VipConvertViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/member/dialog/convert/VipConvertDialogFragment"
    }

    override fun initView(argsBundle: Bundle) {
        // Back-press and outside taps do not close the dialog, so the close icon, or an outcome of
        // the conversion, is how it ends.
        setCancelable(false)
        // When a code is supplied, it is placed in the input with the cursor after its last
        // character, and it is copied. The lambda passed to copyToClipboard shows the copy toast.
        if (viewParams.vipCdKey.hasContent()) {
            binding.etInput.setText(viewParams.vipCdKey)
            binding.etInput.setSelection(binding.etInput.text.length)
            activityCtx.copyToClipboard(viewParams.vipCdKey) {
                msgBox.showToast(StringIds.open_vip_convert_cd_key_tip)
            }
        }
        // The call is posted so that the keyboard request runs after the current layout pass
        // rather than while the view is still being set up.
        binding.etInput.post { InputMethodHelper.showKeyboard(context, binding.etInput) }
    }

    override fun getViewModelClass() = VipConvertViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.btnSubmit, binding.ivClose)
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(VipConvertDialogFragment::class.java, view)
        when (view?.id) {
            ViewIds.btn_submit -> {
                // Only empty text is stopped here. The text is then sent exactly as typed, with no
                // trimming.
                if (binding.etInput.text.toString().isNullOrEmpty()) {
                    msgBox.showToast(StringIds.open_vip_convert_input_null_toast)
                    return
                }
                InputMethodHelper.hideKeyboard(binding.etInput)
                val value = binding.etInput.text.toString()
                // In compliance mode the user must first see the price and auto-renew terms. The
                // price is built from the fetched currency and renewPrice, and protocolUrl is
                // passed through from this dialog's params.
                if (PropertiesConfig.isMemberCompliance()) {
                    viewModel.queryAutoRenewInfo(value).observe(this) {
                        navi.openDialogForResult("/app/ui/account/member/dialog/open/MemberCenterOpenTipDialogFragment", MemberCenterOpenTipViewParams().apply {
                            isFromConvert = true
                            price = PriceFormatter.concatPriceText(it.currency, it.renewPrice)
                            isAutoRenew = it.isAutoRenew
                            protocolUrl = viewParams.protocolUrl
                            source = "会员兑换"
                        }) { requestCode, resultCode, data ->
                            // 2052: the open tip dialog was confirmed
                            if (resultCode == 2052) {
                                // Conversion runs only after the tip dialog returns 2052. Any
                                // other result code leaves this dialog open with nothing
                                // converted.
                                viewModel.convertVip(value).observe(this, {
                                    processConvert(it)
                                })
                            }
                        }
                    }
                } else {
                    // Without compliance mode, conversion is requested directly with the entered
                    // code.
                    viewModel.convertVip(value).observe(this, {
                        processConvert(it)
                    })
                }

            }
            ViewIds.iv_close -> dismiss()
        }
    }

    /**
     * Any processType other than 0, 1 or 2 matches no branch, so neither hideLoading nor dismiss
     * runs and the dialog stays open.
     */
    private fun processConvert(it: ConvertVipBean) {
        when (it.processType) {
            // converted successfully
            0 -> {
                msgBox.hideLoading()
                // The same view params this dialog received are passed to the success dialog.
                navi.openDialog("/app/ui/account/member/dialog/convert/VipConvertSuccessDialogFragment", viewParams)
                dismiss()
            }

            // payment still needed to finish the conversion
            1 -> {
                // The loading indicator is hidden only once the payment info for
                // memberBuyPriceRenew arrives, not when this branch is entered.
                viewModel.queryPaymentInfo(it.memberBuyPriceRenew).observe(this) { payment ->
                    msgBox.hideLoading()
                    // The result goes back to the caller only if the payment query succeeded and
                    // hasAutoPayment accepts it. The whole ConvertVipBean is attached under
                    // key_convert_vip_result. Otherwise the user is told the payment way is
                    // unsupported.
                    if (payment.isLogicOk && hasAutoPayment(payment)) {
                        val intent = Intent().apply { putExtra("key_convert_vip_result", it) }
                        dismissForResult(2118, intent)
                    } else {
                        msgBox.showToast(StringIds.open_vip_convert_unsupport_way)
                        dismiss()
                    }
                }
            }

            // conversion failed
            2 -> {
                msgBox.hideLoading()
                // The fail dialog receives the description and the part of it to highlight.
                navi.openDialog(VipConvertFailDialogFragment.PATH, VipConvertFailViewParams(it.redPacketDesc, it.redPacketDescLight))
                dismiss()
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        // The dialog gets a 40dp margin on each side, so a 360dp-wide screen yields a 280dp-wide
        // dialog whose height follows its content.
        params.width = ScreenUtils.getScreenWidth(context) - dpToPx(40f) * 2
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun createContentView(): ConstraintLayout = binding.root
}
