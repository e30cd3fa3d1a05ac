/*
 * A bottom-anchored dialog that shows a server-supplied captcha image and hands back the code the
 * user types. bindData loads the captcha as soon as the dialog opens, and the refresh row loads it
 * again. Each image that arrives is decoded into the image view, the input is cleared and the soft
 * keyboard is scheduled to open. The verify button is enabled only while the trimmed input is
 * non-empty. Submitting closes the dialog with the code under "key_image_verify_result" and
 * request code 2093.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.guard

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.SmsGuardViewParams
import com.hungrypanda.waimai.R
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import watcher.SimpleTextWatcher
import scheduler.TaskScheduler

/**
 * 发送验证码验证页
 *
 */
@Route(path = "/app/ui/other/verify/guard/SmsGuardDialogFragment")
class SmsGuardDialogFragment : BaseAnalyticsDialogFragment<SmsGuardViewParams, SmsGuardViewModel>() {

    override fun getViewModelClass(): Class<SmsGuardViewModel> {
        return SmsGuardViewModel::class.java
    }

    @CallSuper
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Anchors the window at the bottom of the screen at full width, with its height fixed at
        // 180dp converted to pixels for the device density.
        params.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = DensityUtils.dp2px(180f)
        }
    }

    override fun setDialogStyle() {
        setStyle(STYLE_NO_FRAME, R.style.Theme_BottomSheet_Dialog)
    }

    override fun bindData(argsBundle: Bundle) {
        observeCaptcha()
    }

    override fun initListener(argsBundle: Bundle) {
        getViews()
            .setOnClickListeners(R.id.ll_refresh_code, R.id.btn_verify)

        // Reads the field again on every edit and trims it, so input of only spaces leaves the
        // verify button disabled.
        SmsGuardBinding.of(this).etVerifyCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val verifyCode = SmsGuardBinding.of(this@SmsGuardDialogFragment).etVerifyCode.text.toString().trim()
                SmsGuardBinding.of(this@SmsGuardDialogFragment).btnVerify.isEnabled = StringUtils.isNotEmpty(verifyCode)
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        SmsGuardBinding.of(this).tvRefreshCode.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
    }

    override fun createContentView(): ConstraintLayout {
        return SmsGuardBinding.of(this).root
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.btn_verify -> {
                submitVerifyCode()
            }

            R.id.ll_refresh_code -> {
                observeCaptcha()
            }
        }
    }

    private fun submitVerifyCode() {
        val verifyCode = SmsGuardBinding.of(this).etVerifyCode.text.toString().trim()

        // Checks for empty input again at submit time; empty input shows the hint message and the
        // dialog stays open.
        if (verifyCode.isEmpty()) {
            getMsgBox().showMessage(R.string.login_input_phone_code_hint)
            return
        }

        val intent = Intent().apply {
            putExtra("key_image_verify_result", verifyCode)
        }

        // The caller matches request code 2093 and reads the trimmed code from the
        // "key_image_verify_result" extra.
        dismissForResult(2093, intent)
    }

    private fun observeCaptcha() {
        getViewModel().loadCaptchaImage()
            .observe(this) { captchaImageBean ->
                TaskScheduler.getInstance().postDelayed(200L) {
                    if (isActive()) {
                        KeyboardUtils.showSoftInput(context, SmsGuardBinding.of(this@SmsGuardDialogFragment).etVerifyCode)
                    }
                }
                showCaptchaImage(captchaImageBean.image)

                // 清空未保存的输入
                SmsGuardBinding.of(this@SmsGuardDialogFragment).etVerifyCode.setText("")
            }
    }

    private fun showCaptchaImage(captchaImage: String) {
        try {
            // Expects a "prefix,payload" string and Base64-decodes only the second comma-separated
            // part; a string without a comma throws an index error, which the catch below handles.
            val encodeByte = Base64.decode(captchaImage.split(",")[1], Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
            SmsGuardBinding.of(this).ivVerifyCode.setImageBitmap(bitmap)
        } catch (throwable: Throwable) {
            // Any failure, such as bad Base64 or a missing comma, is logged and a generic message
            // is shown, and the image view keeps its previous content.
            LogUtils.e(Companion.javaClass, "showVerifyCode() error!", throwable)

            getMsgBox().showMessage(R.string.m_base_unknown_message)
        }
    }

    /**
     * Serves as the log tag source in showCaptchaImage.
     */
    companion object
}
