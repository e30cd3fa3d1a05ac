/*
 * Declares JNI functions whose bodies are in the native library panda_tool; the init block loads
 * it on first access to the object, so no external function here can run before that load.
 */
package com.ixrotix.panda.android.lib.security

import android.content.Context
import com.aliyun.sls.android.producer.LogProducerConfig

object NativeConfig {

    init {
        System.loadLibrary("panda_tool")
    }

    external fun createLogProducerConfig(
        context: Context,
        endpoint: String,
        project: String,
        logStore: String,
        accessKeyId: String,
        accessKeySecret: String,
    ): LogProducerConfig?

    external fun registerGeeGuard(
        context: Context,
        tag: String
    )

    external fun initGTCaptcha4Client(
        context: Context,
        captchaId: String,
        listener: Any
    ): Any?
}
