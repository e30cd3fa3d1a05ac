/*
 * Turns an event name, an optional page and optional custom properties into two string maps and
 * hands them to the committer. Every trackEvent overload funnels into the four-argument form. That
 * form starts from the global properties, adds event_name plus the page's page_name and pv_id,
 * builds segment properties from page properties and custom ones, logs when a logger exists, then
 * commits. Nothing is sent until setCommitter has been called.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

import androidx.core.util.Consumer;

import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap;
import com.ixrotix.panda.android.lib.bi.tracker.helper.GlobalPropertyHelper;
import com.ixrotix.panda.android.lib.bi.tracker.log.BiLogger;

import java.util.HashMap;
import java.util.Map;

public class EventHelper {

    private final GlobalPropertyHelper globalPropertyHelper;

    /**
     * Null until setCommitter runs; while it is null every event is dropped before anything is
     * read or logged.
     */
    private IDataCommit committer;
    private BiLogger biLogger;

    public EventHelper(GlobalPropertyHelper globalPropertyHelper, BiLogger biLogger) {
        this.globalPropertyHelper = globalPropertyHelper;
        this.biLogger = biLogger;
    }

    void setCommitter(IDataCommit committer) {
        this.committer = committer;
    }

    IDataCommit getCommitter() {
        return committer;
    }

    /**
     * 发送事件
     *
     * @param eventName 事件名称
     */
    public void trackEvent(String eventName) {
        // The cast selects the Page overload over the Consumer one, which a bare null would make
        // ambiguous.
        trackEvent(eventName, (Page) null);
    }

    /**
     * 发送事件
     *
     * @param eventName 事件名称
     * @param page      页面
     */
    public void trackEvent(String eventName, Page page) {
        // The cast picks the Map overload; with null custom properties the segment holds only the
        // page's properties.
        trackEvent(eventName, page, (Map) null);
    }

    /**
     * 发送事件
     *
     * @param eventName          事件名称
     * @param customPropsConsume 编辑器
     */
    public void trackEvent(String eventName, Consumer<EventParamMap<String, Object>> customPropsConsume) {
        trackEvent(eventName, null, customPropsConsume);
    }

    /**
     * 发送事件
     *
     * @param eventName          事件名称
     * @param page               页面
     * @param customPropsConsume 编辑器
     */
    public void trackEvent(String eventName, Page page, Consumer<EventParamMap<String, Object>> customPropsConsume) {
        EventParamMap<String, Object> eventParamMap = new EventParamMap<>();
        // The consumer fills a fresh EventParamMap synchronously, before its params are passed on.
        customPropsConsume.accept(eventParamMap);
        trackEvent(eventName, page, eventParamMap.getParams());
    }

    /**
     * 发送事件
     *
     * @param eventName   事件名称
     * @param page        页面
     * @param customProps 自定义属性
     */
    public void trackEvent(String eventName, Page page, Map<String, Object> customProps) {
        if (committer == null) {
            return;
        }

        Map<String, String> pageProps = globalPropertyHelper.getProps();
        // event_name goes into the page map alongside the global properties, not into the segment
        // map.
        pageProps.put("event_name", eventName);

        putPageProperties(page, pageProps);

        Map<String, String> segmentProps = createSegmentProps(page, customProps);

        printEventLog(eventName, pageProps, segmentProps);

        committer.commitEvent(pageProps, segmentProps);
    }

    private void putPageProperties(Page page, Map<String, String> pageProps) {
        if (page != null) {
            PageEventObject pageEventObject = page.getPageEventObject();
            pageProps.put("page_name", pageEventObject.getPageName());
            pageProps.put("pv_id", pageEventObject.getPvId());
        }
    }

    private void printEventLog(String eventName, Map<String, String> pageProps, Map<String, String> segmentProps) {
        if (biLogger != null) {
            String logString = "\n{\n\tevent_name:【" + eventName + "】\n\tpage_name: " + pageProps.get("page_name")
                    + ", pv_id: " + pageProps.get("pv_id") + "\n\tsegment: [" + segmentProps + "]\n}";
            biLogger.d("bi_tracker", logString);
        }
    }

    /**
     * Page properties are copied first and custom ones second, so a shared key takes the custom
     * value: page shop_id=1 with custom shop_id=2 yields 2. Null custom values are skipped and the
     * rest are stored via toString, but null values already held in page properties are copied as
     * they are.
     */
    private Map<String, String> createSegmentProps(Page page, Map<String, Object> customProps) {
        Map<String, String> segmentProps = new HashMap<>();
        if (page != null) {
            PageEventObject pageEventObject = page.getPageEventObject();
            if (pageEventObject.getProperties() != null) {
                segmentProps.putAll(pageEventObject.getProperties());
            }
        }

        if (customProps != null) {
            for (String key : customProps.keySet()) {
                Object obj = customProps.get(key);
                if (obj != null) {
                    segmentProps.put(key, obj.toString());
                }
            }
        }
        return segmentProps;
    }
}
