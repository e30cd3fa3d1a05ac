/*
 * Holds a base view and click listener for an address panel and toggles a content view that
 * subclasses assign. show and hide make contentView and its cl_home_un_open_city child visible or
 * gone together. getDisplayAddress picks the text to show for an address bean.
 */
package app.address2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent

open class BaseAddressView(
    iBaseView: BaseView<*>,
    onClickListener: View.OnClickListener
) {
    val baseView: BaseView<*> = iBaseView
    val clickListener: View.OnClickListener = onClickListener

    open var contentView: View? = null
        set(view) {
            TrackInstrument.trackViewOnClick(javaClass, view)
            field = view
        }

    /**
     * Prefers addLocation and falls back to addCity. Returns an empty string when the bean is null
     * or neither field passes hasContent.
     */
    open fun getDisplayAddress(bean: AddressBean?): String {
        return when {
            bean != null && hasContent(bean.addLocation) -> bean.addLocation
            bean != null && hasContent(bean.addCity) -> bean.addCity
            else -> ""
        }
    }

    private fun setCityVisible(isVisible: Boolean) {
        ViewUtils.setViewsVisibilityByFlag(
            isVisible,
            contentView?.findViewById<ConstraintLayout>(ViewIds.cl_home_un_open_city)
        )
    }

    open fun show() {
        ViewUtils.setViewsVisible(contentView)
        setCityVisible(true)
    }

    open fun hide() {
        ViewUtils.setViewsGone(contentView)
        setCityVisible(false)
    }
}
