/*
 * Gives the order detail banner widget its banner info layout binding, obtained through
 * ViewBindingHelper with a factory that inflates the layout against the parent without attaching
 * it.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailBannerInfoBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val OrderDetailBannerWidget.bannerInfo: LayoutWidgetOrderDetailBannerInfoBinding
    get() = ViewBindingHelper.instance.getBindingHolder(this) { itl, pt ->
        LayoutWidgetOrderDetailBannerInfoBinding.inflate(
            itl,
            pt,
            false
        )
    }
