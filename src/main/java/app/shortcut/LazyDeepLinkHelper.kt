package app.shortcut

import android.content.Context
import app.flags.LiveDataCache
import app.util3.AppEnvUtil
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData as DeferredLinkData

/**
 * <p>
 *  延迟跳转：检索到延迟 deep link 后发送事件
 *  消息 key 为 event_key_lazy_deep_link
 *  消息 value 为 deep link 地址
 * </p>
 */
object LazyDeepLinkHelper {


    /**
     * Posts only when a target URI is present; a null result or missing URI posts nothing.
     */
    private fun postLazyDeepLink(deepLink: DeferredLinkData?) {
        val link = deepLink?.targetUri?.toString()
        if (null != link) {
            LiveDataCache
                .getInstance()
                .getTypedLiveData("event_key_lazy_deep_link", String::class.java)
                .postValue(link)
        }
    }


    /**
     * 初始化 Facebook SDK，解析 deep link 延迟跳转
     */
    fun initAndObserveDeepLink(context: Context) {
        // Skips all Facebook setup and deferred-link lookup in China or Huawei environments.
        if (AppEnvUtil.isChinaOrHuawei()) {
            return
        }

        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context.applicationContext)
        }

        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()


        // 检测延迟 DeepLink，检索到时通过回调返回
        DeferredLinkData.fetchDeferredAppLinkData(context) {
            postLazyDeepLink(it)
        }

    }




}
