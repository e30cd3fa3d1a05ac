package com.ixrotix.panda.android.lib.event.tracker

import android.content.Context
import com.ixrotix.panda.android.lib.event.tracker.core.EventQueue
import com.ixrotix.panda.android.lib.event.tracker.core.PandaLog
import com.ixrotix.panda.android.lib.event.tracker.plugin.property.beans.SAPropertiesFetcher
import com.ixrotix.panda.android.lib.event.tracker.plugin.property.impl.SASuperPropertyPlugin
import org.json.JSONObject

/**
 * The log SDK facade: startWithConfigOptions sets it up, trackLog queues a log with the super
 * properties merged in, and the logs are posted in batches to the configured server (see
 * EventQueue). Before the start, sharedInstance gives an instance without a server that keeps its
 * logs until one is set.
 */
class PandaDataAPI private constructor(private val options: PandaConfigOptions) {

    companion object {

        @Volatile
        private var instance: PandaDataAPI? = null

        private val unstarted by lazy { PandaDataAPI(PandaConfigOptions(null)) }

        /** Starts the SDK; a later call replaces the earlier instance. */
        @JvmStatic
        fun startWithConfigOptions(context: Context, options: PandaConfigOptions): PandaDataAPI =
            PandaDataAPI(options).also { instance = it }

        @JvmStatic
        fun sharedInstance(): PandaDataAPI = instance ?: unstarted

        /** The options the SDK was started with; null before the start. */
        @JvmStatic
        fun getConfigOptions(): PandaConfigOptions? = instance?.options
    }

    private val queue = EventQueue(options.serverUrl) { options.isLogEnabled }
    private val superProperties = JSONObject()
    private val dynamicProperty = JSONObject()
    private val superPropertyPlugin = SASuperPropertyPlugin(this)

    /** Properties added to every log. */
    fun getSuperProperties(): JSONObject = superProperties

    /** Properties whose current values are added to every log; they win over super properties of the same name. */
    fun getDynamicProperty(): JSONObject = dynamicProperty

    fun trackLog(log: PandaLog) {
        val properties = JSONObject()
        val fetcher = SAPropertiesFetcher()
        fetcher.properties = properties
        superPropertyPlugin.properties(fetcher)
        log.getContents().forEach { (key, value) -> properties.put(key, value) }
        queue.add(properties, false)
    }

    fun flush() = queue.flush()

    fun setServerUrl(url: String?) {
        options.serverUrl = url
        queue.serverUrl = url
    }
}
