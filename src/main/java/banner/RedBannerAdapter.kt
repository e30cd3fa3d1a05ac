package banner

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.widget.text.TextBanner

/**
 * Rolls the button texts of one red packet in the union channel. The text colour follows the
 * button background UnionChannelRedAdapter picks: white on the filled swell buttons (scope 1, or
 * a member packet to activate), the border colour on the outlined ones (gold for member packets,
 * pink for the others).
 */
class RedBannerAdapter(
    private val context: Context,
    private val item: RedItemBean,
) : TextBanner.BannerAdapter2<String?>() {

    override fun createView(parent: ViewGroup): View {
        return TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            maxLines = 1
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(ContextCompat.getColor(context, textColorRes()))
        }
    }

    override fun bindView(view: View, position: Int) {
        (view as? TextView)?.text = getData()?.getOrNull(position)
    }

    private fun textColorRes(): Int {
        val isMember = item.showType == 2 || item.showType == 3
        val filled = item.redPacketScopeType == 1 || (isMember && item.showType == 3)
        return when {
            filled -> ResourceIds.c_ffffff
            isMember -> ResourceIds.c_8e5400
            else -> ResourceIds.c_ff4487
        }
    }
}
