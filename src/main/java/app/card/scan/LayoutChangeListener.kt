package app.card.scan

import android.view.View
import jp.alverex.androidapp.dalnenor.activity.internal.CardNumberScannerActivity

class LayoutChangeListener(private val activity: CardNumberScannerActivity) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Runs once, after the first layout, when the view sizes are known.
        view.removeOnLayoutChangeListener(this)
        // Preview aspect ratio and its width relative to the root layout
        activity.session?.let { session ->
            val aspectRatio = view.width.toFloat() / view.height.toFloat()
            // E.g. a 1080x1440 preview gives aspectRatio = 0.75. With a root 1080 wide, scale = 1.0.
            val scale =
                view.width.toFloat() / activity.viewBinding.root.width.toFloat()
            val cropInfo = CropInfo(aspectRatio, scale)
            synchronized(session.lock) {
                session.cropInfo = cropInfo
            }
        }
    }
}
