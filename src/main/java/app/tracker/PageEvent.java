package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * The data of one page view: its id, the page's label and final name, where it came from (the
 * previous page's name and title, the parent page's key), and when it appeared and went away.
 * PageTracker fills it on each appearance; a standalone event gets a new id each time it appears.
 */
public class PageEvent {

    private String eventId = UUID.randomUUID().toString();
    private String previousId = "";
    @NonNull
    private final String name;
    private String pageName;
    private final boolean nameFixed;
    private String parentKey;
    private final boolean standalone;
    private final boolean report;
    private String fromPageName = "";
    private String fromPageTitle = "";
    private String launchPage = "";
    private long appearTime;
    private long disappearTime;

    PageEvent(@Nullable String name, @Nullable String parentKey, boolean standalone, boolean report) {
        this.name = name == null ? "" : name;
        this.pageName = this.name;
        // A page built with its own label keeps that label as its name.
        this.nameFixed = !this.name.isEmpty();
        this.parentKey = parentKey;
        this.standalone = standalone;
        this.report = report;
    }

    @NonNull
    public String getId() {
        return eventId;
    }

    public void setEventId(@NonNull String eventId) {
        this.eventId = eventId;
    }

    @NonNull
    public String getPreviousId() {
        return previousId;
    }

    public void setPreviousId(@Nullable String previousId) {
        this.previousId = previousId == null ? "" : previousId;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getPageName() {
        return pageName;
    }

    public void setPageName(@Nullable String pageName) {
        this.pageName = pageName == null ? "" : pageName;
    }

    public boolean isNameFixed() {
        return nameFixed;
    }

    @Nullable
    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(@Nullable String parentKey) {
        this.parentKey = parentKey;
    }

    public boolean isStandalone() {
        return standalone;
    }

    /** Whether this page is tracked: events of untracked pages are prepared but never sent. */
    public boolean shouldReport() {
        return report;
    }

    @NonNull
    public String getFromPageName() {
        return fromPageName;
    }

    public void setFromPageName(@Nullable String fromPageName) {
        this.fromPageName = fromPageName == null ? "" : fromPageName;
    }

    @NonNull
    public String getFromPageTitle() {
        return fromPageTitle;
    }

    public void setFromPageTitle(@Nullable String fromPageTitle) {
        this.fromPageTitle = fromPageTitle == null ? "" : fromPageTitle;
    }

    @NonNull
    public String getLaunchPage() {
        return launchPage;
    }

    void setLaunchPage(@Nullable String launchPage) {
        this.launchPage = launchPage == null ? "" : launchPage;
    }

    public long getAppearTime() {
        return appearTime;
    }

    public void setAppearTime(long appearTime) {
        this.appearTime = appearTime;
    }

    public long getDisappearTime() {
        return disappearTime;
    }

    public void setDisappearTime(long disappearTime) {
        this.disappearTime = disappearTime;
    }

    /** Starts a new appearance: the end time of the previous one is cleared. */
    public void prepare() {
        disappearTime = 0L;
    }

    @NonNull
    @Override
    public String toString() {
        return "PageEvent{id=" + eventId + ", name=" + name + ", pageName=" + pageName + ", parentKey=" + parentKey
                + ", from=" + fromPageName + ", appearTime=" + appearTime + ", standalone=" + standalone + '}';
    }
}
