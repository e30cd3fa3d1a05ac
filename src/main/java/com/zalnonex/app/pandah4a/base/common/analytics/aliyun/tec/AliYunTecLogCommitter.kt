/*
 * Implements ILogCommitter by copying a field map into an Aliyun SLS Log and passing it to
 * AliYunTecLogManager.sendEventOnReady.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.aliyun.tec

import com.aliyun.sls.android.producer.Log
import com.ixrotix.panda.android.lib.tec.log.ILogCommitter

class AliYunTecLogCommitter : ILogCommitter {

    override fun key(): String {
        return "AliYunTecLogCommitter"
    }

    override fun trackLog(logs: MutableMap<String, String>) {
        val log = Log()
        logs.forEach {
            // Null values are skipped, so their keys never appear in the sent log.
            it.value?.let { value ->
                log.putContent(it.key, value)
            }
        }
        AliYunTecLogManager.getInstance().sendEventOnReady(log)
    }
}
