/*
 * Exposes static, Java-callable entry points that pass their arguments unchanged to NativeConfig
 * to build a log producer configuration, set up a captcha client and register a guard. Each method
 * returns whatever NativeConfig returns.
 */
package app.security

import android.content.Context
import com.aliyun.sls.android.producer.LogProducerConfig
import com.ixrotix.panda.android.lib.security.NativeConfig

object NativeSecurityConfig {

    @JvmStatic
    fun createLogProducerConfig(
        context: Context,
        endpoint: String,
        project: String,
        logStore: String,
        accessKeyId: String,
        accessKeySecret: String
    ): LogProducerConfig? {
        return NativeConfig.createLogProducerConfig(
            context,
            endpoint,
            project,
            logStore,
            accessKeyId,
            accessKeySecret
        )
    }

    @JvmStatic
    fun initGtCaptcha(context: Context, encryptedCaptchaId: String, gtConfig: Any): Any? {
        // Both the config and the result are typed as Any, so callers must cast them.
        return NativeConfig.initGTCaptcha4Client(context, encryptedCaptchaId, gtConfig)
    }

    @JvmStatic
    fun registerGuard(context: Context, encryptedGeeGuardId: String) {
        NativeConfig.registerGeeGuard(context, encryptedGeeGuardId)
    }

}
