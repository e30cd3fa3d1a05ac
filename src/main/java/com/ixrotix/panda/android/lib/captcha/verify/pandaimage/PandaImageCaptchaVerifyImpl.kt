/*
 * Image-captcha verifier that is set up through chained setters and run by executeVerify, which
 * shows an ImageGuardDialogFragment. The image provider, custom view and result listener are
 * passed to the dialog only when it is created. They must be set before executeVerify, because
 * later changes do not reach a dialog that is already showing.
 */
package com.ixrotix.panda.android.lib.captcha.verify.pandaimage

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.captcha.verify.ICaptchaVerify
import com.ixrotix.panda.android.lib.captcha.verify.pandaimage.dialog.ImageGuardDialogFragment
import com.ixrotix.panda.android.lib.captcha.verify.pandaimage.listener.ImageCaptchaVerifyResultListener
import routing.RouteCallback

class PandaImageCaptchaVerifyImpl(activity: FragmentActivity) : ICaptchaVerify {

    private var context: Context? = activity
    /**
     * The fragment manager is taken from the activity's supportFragmentManager when the verifier
     * is constructed.
     */
    private var fragmentManager: FragmentManager? = activity.supportFragmentManager

    private var imageCaptchaVerifyResultListener: ImageCaptchaVerifyResultListener? = null
    private var imageDataProvider: (() -> LiveData<Bitmap>)? = null

    fun setCustomView(customView: View) = apply {
        this.customView = customView
    }

    private var customView: View? = null

    fun setImageDataProvider(imageDataProvider: () -> LiveData<Bitmap>) = apply {
        this.imageDataProvider = imageDataProvider
    }

    fun setImageCaptchaVerifyResultListener(imageCaptchaVerifyResultListener: ImageCaptchaVerifyResultListener) =
        apply {
            this.imageCaptchaVerifyResultListener = imageCaptchaVerifyResultListener
        }


    override fun executeVerify() {
        fragmentManager?.let {
            val dialogFragment = ImageGuardDialogFragment()
            @Suppress("UNCHECKED_CAST")
            dialogFragment.imageDataProvider = imageDataProvider as (() -> LiveData<Bitmap?>)?
            dialogFragment.customView = customView
            // The dialog reports an empty input through onItem (code 10001) and the typed code
            // through onError, which is the client-side result handed on as a success.
            dialogFragment.imageCaptchaVerifyResultListener = imageCaptchaVerifyResultListener?.let { listener ->
                object : RouteCallback {
                    override fun onItem(pos: Int, item: String) = listener.onFailure(pos, item)

                    override fun onError(msg: String) = listener.imageCaptchaSuccess(msg)
                }
            }
            // Each call creates a new dialog and shows it with no tag, so calling this twice shows
            // two dialogs.
            dialogFragment.show(it, null)
        }
    }

}
