/*
 * Builds and shows the image verification dialog from a `FragmentActivity`. The chained setters
 * store an image supplier and a result callback in fields, and `show()` assigns them to a new
 * `ImageGuardDialogFragment` before showing it. The constructor takes the activity's
 * `supportFragmentManager`, which `show()` uses. Setters have to run before `show()`, because
 * their values are only read at that moment.
 */
package ui.captcha.image

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.captcha.verify.pandaimage.dialog.ImageGuardDialogFragment
import kotlin.jvm.functions.Function0
import routing.RouteCallback

/**
 * @description 图片验证码弹框构建器
 */
class ImageGuardDialogBuilder {

    /**
     * Returns the `LiveData` that supplies the captcha bitmap; this builder never calls it itself.
     */
    private var imageDataProvider: Function0<LiveData<Bitmap>>? = null
    private var customView: View? = null
    private var resultListener: RouteCallback? = null
    private var context: Context? = null
    private var fragmentManager: FragmentManager? = null

    constructor(activity: FragmentActivity) {
        this.context = activity
        fragmentManager = activity.supportFragmentManager
    }

    fun show() {
        // The only constructor sets `fragmentManager`, so this block runs whenever `show()` is
        // called on a builder made through it.
        fragmentManager?.let {
            val dialogFragment = ImageGuardDialogFragment()
            // Wraps the provider in a lambda that returns the same `LiveData` typed as
            // `LiveData<Bitmap?>`; the provider only runs when that lambda is called, and with no
            // provider the property is set to null.
            dialogFragment.imageDataProvider = imageDataProvider?.let { provider -> { @Suppress("UNCHECKED_CAST") (provider.invoke() as LiveData<Bitmap?>) } }
            dialogFragment.customView = customView
            dialogFragment.imageCaptchaVerifyResultListener = resultListener
            // The dialog is added without a tag.
            dialogFragment.show(it, null)
        }
    }

    /**
     * Returns this builder so calls can be chained before `show()`.
     */
    fun withVerifyResultListener(imageCaptchaVerifyResultListener: RouteCallback): ImageGuardDialogBuilder {
        resultListener = imageCaptchaVerifyResultListener
        return this
    }

    fun withImageDataProvider(imageDataProvider: Function0<LiveData<Bitmap>>): ImageGuardDialogBuilder {
        this.imageDataProvider = imageDataProvider
        return this
    }
}
