package app.tracking2

import android.content.Context

/**
 * @Description   广告信息上报
 */
class AdInfoReporter {

    /**
     * 空实现，不做任何处理
     */
    fun reportAdInfo(appContext: Context, adId: String?, limitAdTracking: Boolean) {
    }
}
