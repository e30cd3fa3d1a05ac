/*
 * Times page loads and user actions, holding each as an entry in one shared list. A page starts
 * with an init span (type 0). Each later call adds the next span: load (1), then render (2), then
 * data (3). The data span's end also ends the page. Actions are type-1 entries with a start and an
 * end. startSendEvent starts a loop on Dispatchers.IO that flushes every 15 seconds, moving each
 * finished entry (nonzero endTime) out of the list and into one log record. The public methods
 * take the object's lock, so flushes and timing updates happen one at a time.
 */
package com.zalnonex.app.pandah4a.base.logic.optimization

import app.tracker.PageTracker
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.logic.entity.TransactionsEventInfoModel
import com.zalnonex.app.pandah4a.base.logic.entity.TransactionsItemEventModel
import com.zalnonex.app.pandah4a.base.logic.entity.TransactionsItemSpanModel
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The list holder is built on first use with an empty ArrayList. Kotlin's default lazy is
 * synchronized, so only one instance is made.
 */
object TransactionEventManager { private val eventInfoLazy = lazy { createEventInfo() }

    /**
     * Lets Java callers use instance-style calls; it returns the object itself.
     */
    @JvmStatic fun getInstance(): TransactionEventManager = this

    // 打点上传任务
    private var sendJob: Job? = null

    // 丢弃页面
    @Synchronized @JvmStatic fun discardPage(pageName: String) {
        // Removes only open pages, of type 0 with endTime 0. Finished pages stay so the next flush
        // can report them. runCatching swallows any exception.
        runCatching { eventInfoLazy.value.eventModelList.removeIf { it.name == pageName && it.type == 0 && it.endTime == 0L } }
    }

    // 丢弃事件
    @Synchronized @JvmStatic fun discardAction(actionName: String) {
        // Any exception from the removal is swallowed.
        runCatching {
            // Every open action with this name is removed, not just the first one.
            eventInfoLazy.value.eventModelList.removeIf { it.name == actionName && it.type == 1 && it.endTime == 0L }
        }
    }

    // 上报埋点
    @Synchronized @JvmStatic private fun reportCompletedEvents() {
        // A failure during a flush is swallowed, and the loop keeps going on later ticks.
        runCatching {
            // An empty list skips the copy and the report.
            if (!eventInfoLazy.value.eventModelList.isNullOrEmpty()) {
                // Filters a copy made by toList rather than the live list; begin and end calls
                // wait on the same lock while this runs on Dispatchers.IO.
                val completed = eventInfoLazy.value.eventModelList.toList().filter { it.endTime != 0L }
                // If no entry has finished, nothing is removed or logged, and open entries wait
                // for a later tick.
                if (!completed.isNullOrEmpty()) {
                    // Takes the reported entries out so that the next tick does not send them
                    // again.
                    eventInfoLazy.value.eventModelList.removeAll(completed)
                    // Each flush writes one "page_rendering" record whose "transactions" value is
                    // the JSON array of the finished entries.
                    LogReporter.getInstance().infoWithParams("page_rendering", mapOf("transactions" to JSON.toJSONString(completed)))
                }
            }
        }
    }

    /**
     * Runs one flush for each value emitted by the loop in startSendEvent. That loop emits first
     * and then waits 15000 ms, so the first flush happens at once.
     */
    private object FlushCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The flush method is synchronized, so each tick waits for any begin, end or discard
            // call that is still running.
            reportCompletedEvents()
        }
    }

    // 每15秒上报一次
    @JvmStatic fun startSendEvent() { sendJob = CoroutineScope(Dispatchers.IO).launch { flow { while (true) { emit(Unit); delay(15000) } }.collect(FlushCollector) }
    }

    // 获取上报的事件信息
    @JvmStatic fun getEventInfo(): TransactionsEventInfoModel = eventInfoLazy.value

    // 创建上报的事件信息
    private fun createEventInfo() = TransactionsEventInfoModel(arrayListOf())

    /**
     * Matches name, page type and an endTime of 0, so with two pages of the same name only the
     * one still open is returned.
     */
    private fun findOpenPage(pageName: String) = eventInfoLazy.value.eventModelList.find { it.name == pageName && it.type == 0 && it.endTime == 0L }

    // 结束当前页面事件
    @Synchronized @JvmStatic fun endPage(pageName: String) { runCatching { val page = findOpenPage(pageName); if (page != null && page.endTime == 0L) page.endTime = System.currentTimeMillis() } }

    // 结束init
    @Synchronized @JvmStatic fun endInitSpan(pageName: String) { runCatching { findOpenPage(pageName)?.spans?.find { it.spanType == 0 }?.spanEnd = System.currentTimeMillis() } }

    // 结束Loading
    @Synchronized @JvmStatic fun endLoadSpan(pageName: String) { runCatching { findOpenPage(pageName)?.spans?.find { it.spanType == 1 }?.spanEnd = System.currentTimeMillis(); startRenderSpan(pageName) } }

    // 结束渲染
    @Synchronized @JvmStatic fun endRenderSpan(pageName: String) { runCatching { findOpenPage(pageName)?.spans?.find { it.spanType == 2 && it.spanEnd == 0L }?.spanEnd = System.currentTimeMillis(); startDataSpan(pageName) } }

    // 结束数据获取
    @Synchronized @JvmStatic fun endDataSpan(pageName: String) { runCatching { findOpenPage(pageName)?.spans?.find { it.spanType == 3 && it.spanEnd == 0L }?.spanEnd = System.currentTimeMillis() }; endPage(pageName) }

    // 开始埋点
    @Synchronized @JvmStatic fun beginPage(pageName: String) { runCatching { eventInfoLazy.value.eventModelList.add(TransactionsItemEventModel(pageName,0).also { ieb -> ieb.spans = arrayListOf<TransactionsItemSpanModel>().also { tsm-> tsm.add(TransactionsItemSpanModel().also { tsmm-> tsmm.spanStart = System.currentTimeMillis();tsmm.spanType = 0 }) };ieb.pageName = pageName }) } }

    // 开始事件
    @Synchronized @JvmStatic fun beginAction(actionName: String) { runCatching { eventInfoLazy.value.eventModelList.removeIf { it.name == actionName && it.endTime == 0L }; eventInfoLazy.value.eventModelList.add(TransactionsItemEventModel(actionName,1).also { it.pageName = PageTracker.getInstance().getCurrentPage()?.getPageName() }) } }

    // 开始Loading
    @Synchronized @JvmStatic fun startLoadSpan(pageName: String) { runCatching { findOpenPage(pageName)?.spans?.add(TransactionsItemSpanModel().also { it.spanStart = System.currentTimeMillis();it.spanType = 1 }) } }

    // 开始渲染
    private fun startRenderSpan(pageName: String) { runCatching { findOpenPage(pageName)?.spans?.add(TransactionsItemSpanModel().also { it.spanStart = System.currentTimeMillis();it.spanType = 2 }) } }

    // 开始获取数据
    private fun startDataSpan(pageName: String) { runCatching { findOpenPage(pageName)?.spans?.add(TransactionsItemSpanModel().also { it.spanStart = System.currentTimeMillis();it.spanType = 3 }) } }

    // 结束事件
    @Synchronized @JvmStatic fun endAction(actionName: String) { runCatching { eventInfoLazy.value.eventModelList.find { it.name == actionName && it.type == 1 && it.endTime == 0L }?.endTime = System.currentTimeMillis() } } }
