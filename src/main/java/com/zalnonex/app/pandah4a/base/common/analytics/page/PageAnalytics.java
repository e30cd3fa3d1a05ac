/*
 * Sends page-level analytics events through registered IEventCommitter objects, attaching the Page
 * the supplier returns at send time. register must run first for the fan-out path, since with no
 * committers registered that path reports through ToolException instead of sending. The overload
 * that takes a committer bypasses the map. Every sendEvent overload builds an optional
 * EventParamMap from a collector and passes it with a page to trackEvent. sendExposure instead
 * gathers pv_id and page_name and hands them to the interface's three-argument sendExposure.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.page;

import androidx.core.util.Supplier;

import com.zalnonex.app.pandah4a.base.common.analytics.committer.IEventCommitter;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap;
import com.ixrotix.panda.android.lib.tool.ToolException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class PageAnalytics implements IPageAnalytics {

    /**
     * Queried on each send, so events carry whichever page is current at that moment; sendExposure
     * allows it to return null.
     */
    private final Supplier<Page> pageSupplier;

    /**
     * Created by the first register call and keyed by committer.key(); a later committer with the
     * same key replaces the earlier one.
     */
    private Map<String, IEventCommitter> eventCommitterMap;

    public PageAnalytics(Supplier<Page> pageSupplier) {
        this.pageSupplier = pageSupplier;
    }

    @Override
    public void register(List<IEventCommitter> evtCommitterList) {
        // Repeated register calls add to the existing map instead of replacing it.
        if (eventCommitterMap == null) {
            eventCommitterMap = new HashMap<>();
        }
        for (IEventCommitter committer : evtCommitterList) {
            eventCommitterMap.put(committer.key(), committer);
        }
    }

    @Override
    public void sendEvent(String eventName) {
        // The typed local selects the Consumer overload; a bare null would be ambiguous with the
        // Page overload.
        Consumer<EventParamMap<String, Object>> paramsCollector = null;
        sendEvent(eventName, paramsCollector);
    }

    @Override
    public void sendEvent(String eventName, String key, Object value) {
        // Wraps the single pair in a collector, so the map holds exactly that one entry.
        sendEvent(eventName, paramsMap -> paramsMap.put(key, value));
    }

    @Override
    public void sendEvent(String eventName, Consumer<EventParamMap<String, Object>> paramsCollector) {
        sendEvent(eventName, pageSupplier.get(), paramsCollector);
    }

    @Override
    public void sendEvent(IEventCommitter evtCommitter, String eventName,
                          Consumer<EventParamMap<String, Object>> paramsCollector) {
        // Sends to this one committer only, whether or not register has run.
        EventParamMap<String, Object> paramsMap = collectCustomParams(paramsCollector);
        evtCommitter.trackEvent(eventName, pageSupplier.get(), paramsMap);
    }

    @Override
    public void sendEvent(String eventName, Page page) {
        sendEvent(eventName, page, null);
    }

    @Override
    public final void sendEvent(final String eventName, final Page page, final Consumer<EventParamMap<String, Object>> paramsCollector) {
        // Without a collector paramsMap stays null, and committers receive null.
        EventParamMap<String, Object> paramsMap = collectCustomParams(paramsCollector);
        sendEventToServer(eventName, page, paramsMap);
    }

    private EventParamMap<String, Object> collectCustomParams(Consumer<EventParamMap<String, Object>> paramsCollector) {
        EventParamMap<String, Object> paramsMap = null;
        if (paramsCollector != null) {
            paramsMap = new EventParamMap<>();
            paramsCollector.accept(paramsMap);
        }
        return paramsMap;
    }

    private void sendEventToServer(String eventName, final Page page, EventParamMap<String, Object> paramsMap) {
        if (eventCommitterMap == null) {
            ToolException.throwException("eventCommitterMap is null! "
                    + " 请调用 register() 函数，注册'事件发射器'。eventName:" + eventName);
        } else {
            // Every registered committer receives the same page and the same paramsMap instance.
            for (String key : eventCommitterMap.keySet()) {
                IEventCommitter evtCommitter = eventCommitterMap.get(key);
                if (evtCommitter != null) {
                    evtCommitter.trackEvent(eventName, page, paramsMap);
                }
            }
        }
    }

    @Override
    public void sendExposure(final long exposureDuration, Consumer<EventParamMap<String, Object>> segmentParamsCollector) {

        HashMap<String, Object> pageCommonDataMap = new HashMap<>();

        Page page = pageSupplier.get();
        // A null page leaves the common map empty instead of failing.
        if (page != null) {
            putPageInfo(pageCommonDataMap, page);
        }

        sendExposure(pageCommonDataMap, exposureDuration, segmentParamsCollector);
    }
}
