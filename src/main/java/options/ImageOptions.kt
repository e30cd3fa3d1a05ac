package options

import com.bumptech.glide.request.RequestOptions
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon

/**
 * Glide options for the image requests (ComponentLocator ... prepare().apply(...)).
 */
object ImageOptions {

    /**
     * A remote image in the given slot: center crop, with the slot's default shape as placeholder
     * while it loads (as TangramHelper loads the same cells).
     */
    @JvmStatic
    fun roundedCorners(seat: Int): RequestOptions =
        RequestOptions().centerCrop().placeholder(BusinessCommon.getDefaultShape(seat))
}
