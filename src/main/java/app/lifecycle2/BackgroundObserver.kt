/*
 * On backgrounding, requests the guide ad config, switches the share bridge off and records the
 * elapsedRealtime mark that the foreground checks measure against.
 */
package app.lifecycle2

import android.os.SystemClock
import app.advert.GuideAd
import app.shortcut.AppState

/**
 * 应用进入后台观察者
 *
 * 用户离开应用时触发：
 * 1. 请求引导广告配置
 * 2. 关闭分享桥接
 * 3. 记录当前时间戳
 */
class BackgroundObserver : AppLifecycleObserver() {

    private fun stopSession() {
        GuideAd.fetchAdConfig()
    }

    /**
     * 进入后台时执行
     */
    override fun run() {
        runSafely { stopSession() }
        onShareUpdated(false)
        // This runs last and outside runSafely, so the mark is recorded even if an earlier step
        // throws.
        AppState.lastTimestamp = SystemClock.elapsedRealtime()
    }
}
