/*
 * A log sink, identified by key, that receives each log as string fields.
 */
package com.ixrotix.panda.android.lib.tec.log

interface ILogCommitter {
    /**
     * 提交器的key
     *
     * @return 提交器key
     */
    fun key(): String

    fun trackLog(logs: MutableMap<String, String>)
}
