/*
 * Sets up the ShuMei anti-fraud SDK for the user's selected country and keeps the device
 * identifier it produces in blackBoxShuMei. init marks itself as run, then defers the country
 * lookup to a task gated on privacy agreement. initCheckJob is a fallback that calls init ten
 * seconds later if nothing else has. The identifier comes from the SDK's server callback. On error
 * in production, it comes instead from a background read of the device id that passes a format
 * check.
 */
package com.zalnonex.app.pandah4a.base.manager

import android.content.Context
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import com.ishumei.smantifraud.SmAntiFraud
import kotlin.concurrent.thread

/**
 * <p>
 * 风险控制管理
 * </p>
 **/
class RiskControlManager private constructor() {

    companion object {
        /**
         * A single instance is created on first access under a lock.
         */
        val ins: RiskControlManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RiskControlManager()
        }
    }

    /**
     * 是否执行了初始化操作。如果执行了，则不重新初始化；如果未初始化，则在初始化任务中重试
     */
    private var isExeInit = false
    /**
     * This stays empty until the SDK success callback or the error fallback assigns it, and it may
     * be written from a background thread.
     */
    @Volatile
    var blackBoxShuMei = ""
        private set

    /**
     * 初始化检测任务
     */
    fun initCheckJob() {
        // The delay is 10000 ms. The check runs on the main handler, so init is called from there
        // when nothing initialised earlier.
        MainHandler.get().postDelayed(10000) {
            if (!isExeInit) {
                init(BaseApplication.getInstance(), UserConfig.getInstance().selCountry)
            }
        }
    }

    /**
     * 初始化
     *
     * @param context 应用上下文（请传Application类型的Context）
     * @param country 国家编号
     */
    fun init(context: Context, country: String?) {
        // The flag is set before the gated task runs. The delayed check therefore skips re-init
        // even when the task has not run yet or returns early for a null or unknown country.
        isExeInit = true
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket {
            if (country == null) {
                return@doTaskAfterAgreePrivacy4ChineseMarket
            }

            val countryModel = CountryConfig.find(country) ?: return@doTaskAfterAgreePrivacy4ChineseMarket

            initShuMeiBlackBox(context, countryModel)
        }
    }

    /**
     * id 数美
     */
    private fun initShuMeiBlackBox(application: Context, countryModel: CountryConfigModel) {
        // Countries with no ShuMei URL skip setup, leaving blackBoxShuMei empty.
        if (countryModel.smUrl.isNullOrEmpty()) return
        // 初始化
        val option = SmAntiFraud.SmOption()
        option.organization = ToolAppExt.getAppConfig().shuMeiOrganization
        option.publicKey = ToolAppExt.getAppConfig().shuMeiPublicKey
        // app 区分过滤
        option.appId = "default"
        // 设置额外参数 用于位置国家
        option.extraInfo = "{\"countryCode\":\"" + countryModel.countryCode + "\"}"

        // 指定特定的区域化地址
        option.setUrl(countryModel.smUrl)
        // 设置数美采集数据的地址
        option.setConfUrl(countryModel.smUrl + "/v3/profile")

        // 设置全局使用https
        option.setUsingHttps(true)

        // The callback is registered before create is called, and its result drives both success
        // and error paths.
        SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
            override fun onSuccess(boxId: String) {
                blackBoxShuMei = boxId
            }

            override fun onError(errorCode: Int) {
                processShuMeiOnError(errorCode)
            }
        })

        // A false result is only logged, only in production, and never retried.
        val isSuccess = SmAntiFraud.create(application, option)
        if (!isSuccess && ToolAppExt.getAppConfig().isProductionEnvironment) {
            TecLog.getIns().e("sdkInitialize", "smError, countryCode:${countryModel.countryCode}")
        }
    }

    private fun processShuMeiOnError(errorCode: Int) {
        // Outside production, errors are ignored and the identifier stays as it was.
        if (!ToolAppExt.getAppConfig().isProductionEnvironment) return
        // getDeviceId is read on a new thread rather than the callback's thread.
        thread {
            val deviceId = SmAntiFraud.getDeviceId()
            if (isApplyDeviceId(deviceId)) {
                blackBoxShuMei = deviceId
            } else {
                TecLog.getIns().e("shuMeiBlackBoxError", "errorCode:$errorCode, getDeviceId:$deviceId")
            }
        }
    }

    /**
     * <p>
     * 可接受的设备指纹 id 格式、长度
     * </p>
     *
     */
    private fun isApplyDeviceId(deviceIdValue: String?): Boolean {
        if (deviceIdValue == null) return false

        // An id is accepted if it starts with "B" or is shorter than 90 characters. For example, a
        // 120-character id starting with "B" passes, while one starting with "A" is rejected and
        // logged.
        if (deviceIdValue.startsWith("B") || deviceIdValue.length < 90) {
            return true
        }
        return false
    }
}
