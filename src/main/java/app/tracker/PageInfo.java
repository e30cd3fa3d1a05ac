package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A tracked page: its key in PageTracker, its page event, its SPM values and its own parameters.
 * The pv id is the id of the current page event. getProperties gives what a page view reports.
 */
public class PageInfo {

    @NonNull
    private final String key;
    @NonNull
    private final String source;
    @NonNull
    private final PageEvent event;
    @Nullable
    private String spm;
    @Nullable
    private String itemSpm;
    @Nullable
    private String pageTag;
    @NonNull
    private final Map<String, Object> params = new LinkedHashMap<>();

    PageInfo(@NonNull String key, @NonNull String source, @NonNull PageEvent event) {
        this.key = key;
        this.source = source;
        this.event = event;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String getPageKey() {
        return key;
    }

    /** The key of what the page was built for (the H5 page key, or the screen's own key). */
    @NonNull
    public String getSource() {
        return source;
    }

    @NonNull
    public PageEvent getEvent() {
        return event;
    }

    @NonNull
    public String getPvId() {
        return event.getId();
    }

    @NonNull
    public String getPageName() {
        return event.getPageName();
    }

    @NonNull
    public String getPageTitle() {
        return event.getName();
    }

    /** The name that pages opened from this one start with. */
    @NonNull
    public String getPrefix() {
        return event.getPageName();
    }

    @Nullable
    public String getSubName() {
        return null;
    }

    public boolean isSubNameOnly() {
        return false;
    }

    /** The name of the page this one was opened from. */
    @NonNull
    public String getSourcePage() {
        return event.getFromPageName();
    }

    public boolean isStandalone() {
        return event.isStandalone();
    }

    @Nullable
    public String getParentKey() {
        return event.getParentKey();
    }

    @Nullable
    public String getSpm() {
        return spm;
    }

    public void setSpm(@Nullable String spm) {
        this.spm = spm;
    }

    @Nullable
    public String getItemSpm() {
        return itemSpm;
    }

    public void setItemSpm(@Nullable String itemSpm) {
        this.itemSpm = itemSpm;
    }

    /** A tag the page's screens put on it (a dialog clears it with "" when a result comes back). */
    @Nullable
    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(@Nullable String pageTag) {
        this.pageTag = pageTag;
    }

    /** The page's own parameters, sent as segment properties with its events. */
    @NonNull
    public Map<String, Object> getParams() {
        return params;
    }

    /** Replaces the page's own parameters; null clears them. */
    public void setParams(@Nullable Map<String, Object> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /** The page went away. */
    public void end() {
        event.setDisappearTime(System.currentTimeMillis());
    }

    /** What a page view reports: the page event's fields, the SPM values and the page's parameters. */
    @NonNull
    public Map<String, String> getProperties() {
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("page_name", event.getPageName());
        properties.put("pv_id", event.getId());
        properties.put("page_key", key);
        properties.put("previous_pv_id", event.getPreviousId());
        properties.put("parent_key", event.getParentKey() == null ? "" : event.getParentKey());
        properties.put("from_page_name", event.getFromPageName());
        properties.put("from_page_title", event.getFromPageTitle());
        properties.put("launch_page", event.getLaunchPage());
        properties.put("appear_time", String.valueOf(event.getAppearTime()));
        properties.put("spm", spm == null ? "" : spm);
        properties.put("item_spm", itemSpm == null ? "" : itemSpm);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            properties.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        return properties;
    }
}
