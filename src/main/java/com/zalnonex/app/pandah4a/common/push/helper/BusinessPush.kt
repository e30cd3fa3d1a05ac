/*
 * Gets the device's FCM token and turns it into a PushInfoRequestParams, which goes to the
 * caller's consumer; the consumer sends the bind or unbind request. The token is cached in
 * MemoryDataManager after the first successful Firebase lookup. Later calls then finish
 * synchronously, while the first one finishes later in the task's completion callback.
 */
package com.zalnonex.app.pandah4a.common.push.helper

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.common.push.consts.PushConst
import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.zalnonex.app.pandah4a.ui.other.entity.PushInfoRequestParams
import com.ixrotix.panda.android.lib.tool.ToolText
import java.util.function.Consumer
import kotlin.jvm.JvmStatic

/**
 * 处理 FCM.
 *
 */
class BusinessPush {


    companion object {


        /**
         * 应用启动时初始化，但是不包含需隐私同意的初始化
         */
        @JvmStatic
        fun init(context: Context) {

        }

        /**
         * 只用于隐私同意后初始化调用
         */
        @JvmStatic
        fun initAfterAgreePrivacy(context: Context) {


        }

        /**
         * （解绑）绑定 配置
         *
         * @param isBind    true=绑定；false = 解绑；
         * @param bindOrUnBindConsumer  绑定和解绑请求
         */
        @JvmStatic
        fun processBindOrUnBind(isBind:Boolean=true,bindOrUnBindConsumer: Consumer<PushInfoRequestParams>) {

            // The non-null assertion below relies on this emptiness check passing; a cached token
            // skips the Firebase round trip.
            if (ToolText.isNotEmpty2(MemoryDataManager.fcmMessageToken)) {

                doThings4Token(MemoryDataManager.fcmMessageToken!!, bindOrUnBindConsumer)

            } else {

                FirebaseMessaging.getInstance().token.addOnCompleteListener {

                    // On failure nothing is cached and the consumer is never called, so the caller
                    // gets no request at all.
                    if (it.isSuccessful) {

                        MemoryDataManager.fcmMessageToken = it.result
                        doThings4Token(it.result, bindOrUnBindConsumer)

                    }

                }

            }

        }

        private fun doThings4Token(fcmToken:String, bindOrUnBindConsumer: Consumer<PushInfoRequestParams>){

            val params = PushInfoRequestParams()
            params.pushToken = fcmToken;
            params.pushType = PushConst.PUSH_TYPE
            // A logged-in user is identified by the Sensors distinct id, otherwise by the
            // anonymous id, so the token is tied to whichever identity is current.
            params.distinctId = if (UserManager.getInstance().hasToken()) {
                SensorsManager.getInstance().distinctId
            } else {
                SensorsManager.getInstance().anonymousId
            }

            bindOrUnBindConsumer.accept(params)

        }

    }


}
