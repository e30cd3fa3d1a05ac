/*
 * Collects page creation options and, in track, registers a Page with the Tracker singleton and
 * returns it. The constructor is package-private, so builders are created only inside the tracker
 * package.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

public class PageBuilder {
    private Object pageObject;
    private String pageName;
    private String launchPageKey;
    private Page trackedPage;
    private boolean isTrackable = true;

    PageBuilder(Object pageObject, String pageName) {
        this.pageObject = pageObject;
        this.pageName = pageName;
    }

    /**
     * 设置哪个页面创建的当前页面.
     *
     * @param launchPageKey 启动页面key
     * @return this
     */
    public PageBuilder setLaunchPageKey(String launchPageKey) {
        this.launchPageKey = launchPageKey;
        return this;
    }

    public PageBuilder setTrackedPage(Page trackedPage) {
        this.trackedPage = trackedPage;
        return this;
    }

    public PageBuilder setIsTrackable(boolean isTrackable) {
        this.isTrackable = isTrackable;
        return this;
    }

    public Page track() {
        // When a tracked page was supplied it is reused as is: the pageName, launch key and
        // trackable flag set here are ignored, and its existing pv_id stays.
        Page page = trackedPage == null ? new Page(this) : trackedPage;
        Tracker.getInstance().trackPage(page);
        return page;
    }

    boolean isTrackable() {
        return isTrackable;
    }

    String getPageKey() {
        return Tracker.getPageKey(pageObject);
    }

    String getPageName() {
        return pageName;
    }

    String getLaunchPageKey() {
        return launchPageKey;
    }

}
