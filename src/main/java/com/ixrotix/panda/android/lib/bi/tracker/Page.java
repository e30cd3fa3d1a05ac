/*
 * Trackable page that wraps one PageEventObject holding its name, key, spm values and custom
 * properties. Each new Page gets a random UUID as pv_id, so a reused instance keeps its id while a
 * rebuilt one gets a fresh id. Properties are stored as strings in a lazily created map, which
 * getPageProperties merges over fixed keys. trackEvent sends events through the Tracker
 * singleton's EventHelper with this page attached.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

import androidx.core.util.Consumer;

import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Page {
    private PageEventObject pageEventObject;

    Page(PageBuilder builder) {
        // The page key is resolved from the builder's page object at construction time, through
        // Tracker.getPageKey.
        this(builder.getPageKey(), builder.getPageName(), builder.getLaunchPageKey(), builder.isTrackable());
    }

    private Page(String pageKey, String pageName, String launchPageKey, boolean isTrackable) {
        pageEventObject = new PageEventObject();
        pageEventObject.setPageKey(pageKey);
        pageEventObject.setPageName(pageName);
        pageEventObject.setTrackable(isTrackable);
        pageEventObject.setLaunchPageKey(launchPageKey);
        pageEventObject.setPvId(UUID.randomUUID().toString());
    }

    public String getPvId() {
        return pageEventObject.getPvId();
    }

    public String getPageKey() {
        return pageEventObject.getPageKey();
    }

    public String getPageName() {
        return pageEventObject.getPageName();
    }

    public String getRefPage() {
        return pageEventObject.getRefPageName();
    }

    public String getLaunchPageName() {
        return pageEventObject.getLaunchPageName();
    }

    public String getLaunchPageKey() {
        return pageEventObject.getLaunchPageKey();
    }

    /**
     * @return spm_a
     */
    public String getRootSpm() {
        return pageEventObject.getRootSpm();
    }

    public Page setItemSpm(String spm_b) {
        pageEventObject.setItemSpm(spm_b);
        return this;
    }

    /**
     * @return spm_b
     */
    public String getItemSpm() {
        return pageEventObject.getItemSpm();
    }

    /**
     * @return 当前的itemSpm是否作为这个页面的rootSpm
     */
    boolean isItemSpmRoot() {
        return pageEventObject.isRootItemSpm();
    }

    public void setRootSpm(String spm_a) {
        pageEventObject.setRootSpm(spm_a);
    }

    public void setRootSpmPage() {
        pageEventObject.setRootSpmPage(true);
    }

    /**
     * 设置当前的itemSpm作为页面的spm_a
     */
    public Page setItemSpmIsRoot() {
        pageEventObject.setRootItemSpm(true);
        return this;
    }

    public Page updateProperties(String key, Object value) {
        // Null values are kept as null entries rather than removed; EventHelper later copies them
        // into segment properties unchanged.
        String valueStr = value != null ? value.toString() : null;
        getPropertiesOrCreate().put(key, valueStr);
        return this;
    }

    public Page updateProperties(Map<String, Object> props) {
        if (props != null) {
            for (String key : props.keySet()) {
                Object obj = props.get(key);
                String value = obj != null ? obj.toString() : null;
                getPropertiesOrCreate().put(key, value);
            }
        }
        return this;
    }

    /**
     * Empties the map in place and keeps the same instance; does nothing if no property was ever
     * set.
     */
    public Page clearProperties() {
        if (pageEventObject.getProperties() != null) {
            pageEventObject.getProperties().clear();
        }
        return this;
    }

    /**
     * putAll runs last, so a property keyed page_name, pv_id, source_page_name, source_pv_id or
     * spm overrides the fixed value; for example, property spm=x replaces the root spm.
     */
    public Map<String, String> getPageProperties() {
        Map<String, String> props = new HashMap<>(5);
        props.put("page_name", pageEventObject.getPageName());
        props.put("pv_id", pageEventObject.getPvId());
        props.put("source_page_name", pageEventObject.getRefPageName());
        props.put("source_pv_id", pageEventObject.getRefPagePvId());
        props.put("spm", pageEventObject.getRootSpm());
        if (pageEventObject.getProperties() != null) {
            props.putAll(pageEventObject.getProperties());
        }
        return props;
    }

    /**
     * Creates the map on first write, so a page without properties keeps null here.
     */
    private Map<String, String> getPropertiesOrCreate() {
        if (pageEventObject.getProperties() == null) {
            pageEventObject.setProperties(new HashMap<String, String>());
        }
        return pageEventObject.getProperties();
    }

    /**
     * 清除itemSpm
     */
    void clearItemSpm() {
        // Resets the item spm to an empty string rather than null, and drops the flag that made it
        // the root.
        pageEventObject.setRootItemSpm(false);
        pageEventObject.setItemSpm("");
    }

    PageEventObject getPageEventObject() {
        return pageEventObject;
    }

    /**
     * Delegates with this page, so page_name, pv_id and the page properties join the event; the
     * event is dropped if the tracker has no committer yet.
     */
    public void trackEvent(String eventName) {
        Tracker.getInstance().getEventHelper().trackEvent(eventName, this);
    }

    public void trackEvent(String eventName, Consumer<EventParamMap<String, Object>> customPropsConsume) {
        Tracker.getInstance().getEventHelper().trackEvent(eventName, this, customPropsConsume);
    }

    public void trackEvent(String eventName, Map<String, Object> customProps) {
        Tracker.getInstance().getEventHelper().trackEvent(eventName, this, customProps);
    }
}
