// Stand-in for the Dalnenor payment SDK's loading view (the SDK is not served): a spinner with an
// optional message under it, the root of layout loading_indicator.
package jp.alverex.androidapp.dalnenor.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class LoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val messageView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(context))
        messageView.gravity = Gravity.CENTER
        messageView.visibility = View.GONE
        addView(messageView)
    }

    /** Shows the message under the spinner; null or empty hides it. */
    fun setMessage(message: CharSequence?) {
        messageView.text = message
        messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
