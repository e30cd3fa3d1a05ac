/*
 * Shows a bottom-anchored image captcha dialog whose picture comes from a caller-supplied LiveData
 * and whose typed answer goes back through a RouteCallback. The caller sets customView,
 * imageDataProvider and imageCaptchaVerifyResultListener before the fragment creates its view.
 * onCreate picks the style, and onCreateView uses the custom view only if it holds all four
 * required ids. onViewCreated wires the refresh and verify clicks and loads the first image. Each
 * refresh observes a fresh LiveData, and each emitted bitmap is shown, followed by a delayed
 * request for the soft keyboard.
 */
package com.ixrotix.panda.android.lib.captcha.verify.pandaimage.dialog

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData

import com.ixrotix.panda.android.lib.tool.InputMethodHelper

import app.dialog.CaptchaResIds
import app.dialog.ImageGuardLayoutIds
import app.dialog.CaptchaStyleIds

import scheduler.TaskScheduler

import routing.RouteCallback

/**
 * 图片验证码对话框
 */
internal class ImageGuardDialogFragment : AppCompatDialogFragment() {

    /**
     * The click listeners and the image observer look up these ids, so a custom layout lacking any
     * of them would leave a control dead.
     */
    private val mustIds by lazy {
        listOf<Int>(
            CaptchaResIds.captcha_verify_dialog_tv_refresh_code,
            CaptchaResIds.captcha_verify_dialog_et_verify_code,
            CaptchaResIds.captcha_verify_dialog_iv_verify_code,
            CaptchaResIds.captcha_verify_dialog_btn_verify
        )
    }

    /**
     * Stops at the first id not found in the view's hierarchy. For example, a layout missing only
     * the refresh text view is rejected and the default layout is used.
     */
    private fun checkCustomViewValid(customView: View): Boolean {
        mustIds.forEach { id ->
            if (customView.findViewById<View>(id) == null) {
                return false
            }
        }
        return true
    }

    /**
     * Optional layout from the caller; it only takes effect if it is set before onCreateView runs.
     */
    var customView: View? = null

    /**
     * Called on every refresh to get a new image source; while it is null no image is ever loaded.
     */
    var imageDataProvider: (() -> LiveData<Bitmap?>)? =
        null
    var imageCaptchaVerifyResultListener: RouteCallback? = null

    /**
     * Kept so that the next refresh can detach the observers of the previous source.
     */
    private var currentImageData: LiveData<Bitmap?>? = null

    /**
     * 初始化监听
     */
    private fun initListener() {
        // Both lookups go through view, so they only bind after onCreateView has returned a view;
        // a missing control is skipped by the safe calls.
        view?.run {
            findViewById<TextView>(CaptchaResIds.captcha_verify_dialog_tv_refresh_code)?.setOnClickListener {
                refreshVerifyData()
            }
        }
        view?.run {
            findViewById<TextView>(CaptchaResIds.captcha_verify_dialog_btn_verify)?.setOnClickListener {
                processVerify()
            }
        }
    }

    /**
     * 输入框验证码校验
     */
    private fun processVerify() {
        view?.run {
            val editText = findViewById<EditText>(CaptchaResIds.captcha_verify_dialog_et_verify_code)
            if (editText != null) {
                val inputVerifyCode = editText.text.toString()
                // Empty input keeps the dialog open and reports code 10001 with an empty message;
                // nothing is reported if the edit text is absent.
                if (inputVerifyCode.isEmpty()) {
                    imageCaptchaVerifyResultListener?.onItem(10001, "")
                } else {
                    //返回客户端验证结果
                    imageCaptchaVerifyResultListener?.onError(editText.text.toString())
                    // Dismissing with state loss allowed lets the dialog close even after the host
                    // has saved its state.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 刷新获取验证数据(图片)
     */
    private fun refreshVerifyData() {
        // The observer is tied to the fragment's lifecycle, and each refresh replaces the observer
        // of the previous load with one on whatever LiveData the provider returns.
        currentImageData?.removeObservers(this@ImageGuardDialogFragment)
        // A null provider leaves currentImageData null, so no observer is added and the image
        // stays as it was.
        currentImageData = imageDataProvider?.invoke()
        currentImageData?.observe(
            this@ImageGuardDialogFragment
        ) { bitmap ->
            view?.run {
                val editText = findViewById<EditText>(CaptchaResIds.captcha_verify_dialog_et_verify_code)
                if (editText != null) {
                    // The 200 ms delay runs before the keyboard is requested; the lifecycle check
                    // skips the request if the fragment was destroyed in the meantime.
                    editText.postDelayed({
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            InputMethodHelper.showSoftInput(this@ImageGuardDialogFragment.context, editText)
                        }
                    }, 200)
                }
            }
            // A null bitmap from the source clears the image view.
            view?.run {
                findViewById<ImageView>(CaptchaResIds.captcha_verify_dialog_iv_verify_code)
                    ?.setImageBitmap(bitmap)
            }
        }
    }

    private fun setDialogStyle() {
        // Called from onCreate because the style has to be set before the dialog is built.
        setStyle(STYLE_NO_FRAME, CaptchaStyleIds.Captcha_Verify_Theme_BottomSheet_Dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDialogStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ((customView?.apply {
            // A custom view missing any required id is ignored, and the bundled layout is inflated
            // instead.
            if (checkCustomViewValid(this)) {
                return customView
            }
        }))
        return inflater.inflate(ImageGuardLayoutIds.dialog_fragment_image_guard, container, false)
    }

    override fun onStart() {
        super.onStart()

        //1.dialog背景的设置
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00FFFFFF))
        //2.设置对话框在底部
        val lp = dialog?.window?.attributes
        // Bottom gravity with full width and wrap-content height places the transparent dialog
        // along the screen's bottom edge; the attributes are written back at the end so the window
        // applies them.
        lp?.gravity = Gravity.BOTTOM
        //宽度  铺满
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        //高度  自适应
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //最后，别忘了应用属性噢
        dialog?.window?.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are bound before the first image load; both steps need the view that exists by
        // the time onViewCreated runs.
        initListener()
        refreshVerifyData()

    }
}
