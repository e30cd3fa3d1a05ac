/*
 * Reports whether silent login can be used. The check ignores the given context and returns false
 * for every caller.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class LoginSupport private constructor() {

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        // 静默登录当前不可用
        @JvmStatic
        fun isSupported(context: Context): Boolean {
            return false
        }
    }
}
