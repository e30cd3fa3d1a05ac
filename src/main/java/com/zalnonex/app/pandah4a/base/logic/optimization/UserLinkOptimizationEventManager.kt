/*
 * Records page-load and view-action timing events in one shared in-memory list, and regularly logs
 * the ones that have finished. A page event starts with an init span. Web view callbacks then open
 * and close spans in a fixed chain: closing the web init span opens the load span, closing the
 * load span opens the response span, and closing the response span ends the page event itself.
 * View actions have no spans, only a start and an end time. startSendEvent runs a loop that moves
 * every event with a nonzero endTime out of the list and into one log entry; unfinished events
 * stay until they are ended or removed.
 */
package com.zalnonex.app.pandah4a.base.logic.optimization

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.logic.entity.TransactionsEventInfoModel
import com.zalnonex.app.pandah4a.base.logic.entity.TransactionsItemEventModel
import com.zalnonex.app.pandah4a.base.logic.entity.TransactionsItemSpanModel
import com.ixrotix.panda.android.lib.bi.tracker.Tracker
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.ixrotix.panda.android.lib.tool.ToolList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object UserLinkOptimizationEventManager {
    private const val SPAN_TYPE_INIT = 0

    private const val SPAN_TYPE_WEB_INIT = 1
    private const val SPAN_TYPE_WEB_START_LOAD = 2
    private const val SPAN_TYPE_WEB_START_RESPONSE = 3
    const val SPAN_TYPE_NET = 4

    private const val EVENT_TYPE_PAGE_LOAD = 0
    private const val EVENT_TYPE_VIEW_ACTION = 1

    /**
     * Interval in milliseconds between sends, so 15000 means one send every 15 seconds; the first
     * send happens right away on start.
     */
    private const val SEND_EVENT_INTERVAL = 15000L

    private var eventJob: Job? = null

    /**
     * Created on first access with an empty list; every register, mark and remove method and
     * sendEvent read and change this one list.
     */
    val eventInfoModel: TransactionsEventInfoModel by lazy {
        TransactionsEventInfoModel(ArrayList())
    }


    @JvmStatic
    fun registerPageEvent(pageName: String) {
        // Each public method wraps its body in runCatching, so any exception is dropped and the
        // call simply has no effect.
        runCatching { synchronized(eventInfoModel) {
            // A second registration for the same page is also kept, but filterPageItemEventModel
            // only ever finds the first matching event in the list.
            eventInfoModel.eventModelList.add(TransactionsItemEventModel(pageName, EVENT_TYPE_PAGE_LOAD).apply {
                spans = ArrayList<TransactionsItemSpanModel>().apply {
                    add(TransactionsItemSpanModel().apply {
                        this.spanStart = System.currentTimeMillis()
                        this.spanType = SPAN_TYPE_INIT
                    })
                }
                this.pageName = pageName
            })
        } }
    }

    @JvmStatic
    fun markPageEventEnd(pageName: String) {
        runCatching { synchronized(eventInfoModel) {
            filterPageItemEventModel(pageName)?.apply {
                // Only the first end time is kept; later calls for a page that has already ended
                // leave it unchanged.
                if (this.endTime == 0L) {
                    endTime = System.currentTimeMillis()
                }
            }
        } }
    }

    @JvmStatic
    fun markPageInitSpanEnd(pageName: String) {
        runCatching { synchronized(eventInfoModel) {
            filterPageItemEventModel(pageName)?.spans?.firstOrNull { it.spanType == SPAN_TYPE_INIT }?.let {
                it.spanEnd = System.currentTimeMillis()
            }
        } }
    }

    @JvmStatic
    fun removePageEvent(pageName: String) {
        runCatching { synchronized(eventInfoModel) {
            // Only unfinished page-load events are removed, so a page that has already ended is
            // still sent.
            eventInfoModel.eventModelList.removeIf { it.name == pageName && it.type == EVENT_TYPE_PAGE_LOAD && it.endTime == 0L }
        } }
    }

    @JvmStatic
    fun registerViewActionEvent(actionName: String) {
        runCatching { synchronized(eventInfoModel) {
            // Any unfinished event with the same name is dropped first, whatever its type, so
            // restarting an action replaces the pending one instead of adding a second.
            eventInfoModel.eventModelList.removeIf { it.name == actionName && it.endTime == 0L }
            eventInfoModel.eventModelList.add(TransactionsItemEventModel(actionName, EVENT_TYPE_VIEW_ACTION).apply {
                // Links the action to the page that Tracker recorded last; this is null when
                // lastPage is null.
                this.pageName = Tracker.getInstance().lastPage?.pageName
            })
        } }
    }

    @JvmStatic
    fun removeViewActionEvent(actionName: String) {
        runCatching { synchronized(eventInfoModel) {
            eventInfoModel.eventModelList.removeIf { it.name == actionName && it.type == EVENT_TYPE_VIEW_ACTION && it.endTime == 0L }
        } }
    }

    @JvmStatic
    fun markViewActionEventEnd(actionName: String) {
        runCatching { synchronized(eventInfoModel) {
            // Only the first unfinished matching action gets the end time; if none is pending,
            // nothing changes.
            eventInfoModel.eventModelList.firstOrNull {
                it.name == actionName && it.type == EVENT_TYPE_VIEW_ACTION && it.endTime == 0L
            }?.endTime = System.currentTimeMillis()
        } }
    }

    @JvmStatic
    fun registerWebViewInitEvent(pageName: String) {
        runCatching { synchronized(eventInfoModel) {
            filterPageItemEventModel(pageName)?.spans?.add(TransactionsItemSpanModel().apply {
                this.spanStart = System.currentTimeMillis()
                this.spanType = SPAN_TYPE_WEB_INIT
            })
        } }
    }

    @JvmStatic
    fun markWebViewInitEnd(pageName: String) {
        runCatching { synchronized(eventInfoModel) {
            // Only the first web-init span is closed; for an unregistered page nothing is closed,
            // and the load span that follows is skipped the same way.
            filterPageItemEventModel(pageName)?.spans?.firstOrNull { it.spanType == SPAN_TYPE_WEB_INIT }?.let {
                it.spanEnd = System.currentTimeMillis()
            }
            registerWebViewLoadEvent(pageName)
        } }
    }

    private fun registerWebViewLoadEvent(pageName: String) {
        runCatching {
            filterPageItemEventModel(pageName)?.spans?.add(TransactionsItemSpanModel().apply {
                this.spanStart = System.currentTimeMillis()
                this.spanType = SPAN_TYPE_WEB_START_LOAD
            })
        }
    }

    @JvmStatic
    fun markWebViewLoadEnd(pageName: String) {
        runCatching { synchronized(eventInfoModel) {
            filterPageItemEventModel(pageName)?.spans?.firstOrNull {
                // The spanEnd == 0 check picks an open load span, so with repeated loads each call
                // closes the oldest span that is still open.
                it.spanType == SPAN_TYPE_WEB_START_LOAD && it.spanEnd == 0L
            }?.let {
                it.spanEnd = System.currentTimeMillis()
            }
            // The response span is opened right after the load span closes, so it measures from
            // the end of the load.
            registerWebViewResponseEvent(pageName)
        } }
    }

    private fun registerWebViewResponseEvent(pageName: String) {
        runCatching {
            filterPageItemEventModel(pageName)?.spans?.add(TransactionsItemSpanModel().apply {
                this.spanStart = System.currentTimeMillis()
                this.spanType = SPAN_TYPE_WEB_START_RESPONSE
            })
        }
    }

    @JvmStatic
    fun markWebViewResponseEnd(pageName: String) {
        runCatching { synchronized(eventInfoModel) {
            filterPageItemEventModel(pageName)?.spans?.firstOrNull {
                it.spanType == SPAN_TYPE_WEB_START_RESPONSE && it.spanEnd == 0L
            }?.let {
                it.spanEnd = System.currentTimeMillis()
            }
        } }
        // Runs outside runCatching and after the span is closed, so the page's endTime is set even
        // when no open response span was found, and the page can then be sent on the next round.
        markPageEventEnd(pageName)
    }

    // Reports finished events at a fixed interval.
    fun startSendEvent() {
        // Each call launches a new loop on the IO dispatcher; eventJob keeps only the latest job.
        eventJob = CoroutineScope(Dispatchers.IO).launch {
            flow {
                while (true) {
                    emit(Unit)
                    delay(SEND_EVENT_INTERVAL)
                }
            }.collect { sendEvent() }
        }
    }

    private fun sendEvent() {
        runCatching { synchronized(eventInfoModel) {
            // The return leaves sendEvent entirely, so an empty list sends nothing.
            if (ToolList.isNullOrEmpty(eventInfoModel.eventModelList)) {
                return
            }
            // Only events with an end time are sent; for example, a page started at 1000 and ended
            // at 1800 goes out now, while one with endTime 0 waits for a later round.
            val sendEvents = eventInfoModel.eventModelList.filter {
                it.endTime != 0L
            }
            if (ToolList.isNullOrEmpty(sendEvents)) {
                return
            }
            // The sent events are removed before logging, so each finished event is logged at most
            // once.
            eventInfoModel.eventModelList.removeAll(sendEvents)
            TecLog.ins.i(
                    "page_rendering",
                    mutableMapOf("transactions" to JSON.toJSONString(sendEvents))
            )
        } }
    }

    private fun filterPageItemEventModel(pageName: String): TransactionsItemEventModel? {
        // Matches page-load events whether or not they have finished, so an ended page's spans can
        // still be found and changed until the next send removes it.
        return eventInfoModel.eventModelList.firstOrNull { it.name == pageName && it.type == EVENT_TYPE_PAGE_LOAD }
    }
}
