/*
 * A singleton that caches Page objects by key and, on each page appearance, derives the referrer,
 * launch page, pvId and spm from the previously appeared page. It then passes the page's
 * properties, merged over the global properties, to the registered IDataCommit. Callers must run
 * trackPage once per page, then pageAppear and pageDisappear on each showing, and finally
 * pageDestroy. The static lastAppearPage links consecutive appearances, and the cache keeps
 * insertion order.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixrotix.panda.android.lib.bi.tracker.helper.GlobalPropertyHelper;
import com.ixrotix.panda.android.lib.bi.tracker.helper.SessionHelper;
import com.ixrotix.panda.android.lib.bi.tracker.log.BiLogger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Tracker {
    static final String TAG = "bi_tracker";
    /**
     * Created lazily by getInstance under the class lock.
     */
    private static Tracker INSTANCE;
    /**
     * Set only for trackable pages that differ from their referrer, so skipped pages never become
     * another page's referrer.
     */
    private static Page lastAppearPage;//上一个出现的页面
    private final Map<String, Page> cachedPageMap = new LinkedHashMap<>();//缓存的页面
    private GlobalPropertyHelper globalPropertyHelper;
    private EventHelper eventHelper;
    private SessionHelper sessionHelper;
    private BiLogger biLogger;

    private Tracker() {
    }

    public synchronized static Tracker getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Tracker();
        }
        return INSTANCE;
    }

    /**
     * @param pageObject：xxxActivity.this或xxxFragment.this
     */
    public static PageBuilder newPageBuilder(Object pageObject, String pageName) {
        return new PageBuilder(pageObject, pageName);
    }

    /**
     * 页面初始化接口，该方法会缓存页面对象。xxxActivity或xxxFragment声明周期内只会调用一次此方法。
     */
    synchronized void trackPage(Page page) {
        // A second call with the same key replaces the cached Page.
        this.cachedPageMap.put(page.getPageKey(), page);
    }

    /**
     * 页面展示接口：xxxActivity或xxxFragment在每次展示时调用该接口。
     */
    public synchronized void pageAppear(Object pageObject) {
        // The key comes from getPageKey, so the lookup only succeeds for a page cached under that
        // same class-name-plus-hashCode key.
        String pageKey = getPageKey(pageObject);
        Page page = cachedPageMap.get(pageKey);
        if (page != null) {
            PageEventObject eventObject = page.getPageEventObject();
            Page realLastPage = findRealLastPage(cachedPageMap, eventObject, lastAppearPage);

            // 对于不可跟踪的页面，仅切换属性，不上正常的pv展示信息
            if (!eventObject.isTrackable()) {
                // Untrackable pages still get their timestamp, pvId, referrer and launch data
                // updated, but no event is committed and lastAppearPage is left unchanged.
                changeSkipPageProperties(eventObject, realLastPage);
                return;
            }

            // 计算pv的页面属性：refPageName，launchPageName，pvId，spm
            changePageProperties(page, realLastPage);

            // A page that reappears right after itself is already lastAppearPage, so nothing needs
            // to change.
            if (realLastPage != page) {
                lastAppearPage = page;
            }

            // 统计
            commitPageEvent(page, getPagePvType(pageObject), true);

            logDebug("[pageAppear] " + eventObject.toString());
        } else {
            logError("[pageAppear] " + pageObject + ", pageKey: " + pageKey + " 未初始化，请先调用 trackPage 函数");
        }
    }

    /**
     * 首次展示的页面，上个页面优先取其 launchPageKey 对应的缓存页面
     */
    private Page findRealLastPage(Map<String, Page> cachedPageMap, PageEventObject eventObject, Page lastPage) {
        // On a first appearance, a cached page matching the preset launchPageKey takes priority
        // over lastAppearPage, so attribution goes to that page even if another page appeared in
        // between; later appearances always use lastAppearPage.
        Page realRefPage = lastPage;

        if (!eventObject.isPageAppearCalled()) {
            Page launcherPage = cachedPageMap.get(eventObject.getLaunchPageKey());
            if (launcherPage != null) {
                realRefPage = launcherPage;
            }
        }

        return realRefPage;
    }

    /**
     * 对于无效页面，只切换属性，不上pv展示信息
     */
    private void changeSkipPageProperties(PageEventObject eventObject, Page lastPage) {
        // 更新展示时间戳
        eventObject.setAppearTimeStamp(System.currentTimeMillis());

        // 切换pvId
        if (eventObject.isPageAppearCalled()) {
            // The pvId is renewed only when the page reappears; a first appearance keeps the pvId
            // the event object already holds.
            eventObject.setPvId(UUID.randomUUID().toString());
        }

        //设置这次pv的referrerPage为上一页位置
        setRefPage(eventObject, lastPage);

        //首次展示时补充事件流转信息
        if (!eventObject.isPageAppearCalled()) {
            // Unlike the trackable path, this path does not clear the last page's item spm.
            eventObject.setPageAppearCalled();
            setLaunchPage4FirstAppear(eventObject, lastPage);

            //切换spm，判断是否是跟页
            ToolTracker.changeSpm(eventObject, lastPage);
        }
    }

    /**
     * 计算pv的必须属性：refPageName，rootSpm，pvId，refPvId, appearTimeStamp
     */
    private void changePageProperties(Page page, Page lastPage) {
        // When a page reappears after itself, only the timestamp and pvId change; the referrer,
        // launch page and spm stay as they were.
        PageEventObject eventObject = page.getPageEventObject();

        // 更新展示时间戳
        eventObject.setAppearTimeStamp(System.currentTimeMillis());

        // 切换pvId
        if (eventObject.isPageAppearCalled()) {
            eventObject.setPvId(UUID.randomUUID().toString());
        }

        if (lastPage != page) {
            //两个页面发生跳转
            changePageProperties4DiffPage(eventObject, lastPage);
        }
    }

    /**
     * 更新两个不同页面间跳转的pv，包括：
     * 1、设置当前页的属性：refPageName，refPagePvId
     * 2、如果是第一次展示当前页面，需要设置launchPageName
     * 3、设置当前页面的spm，判断是否是跟页
     */
    private void changePageProperties4DiffPage(PageEventObject eventObject, Page lastPage) {
        //设置这次pv的referrerPage为上一页位置
        setRefPage(eventObject, lastPage);

        //首次展示时补充事件流转信息
        if (!eventObject.isPageAppearCalled()) {
            // Inside, changeSpm reads the last page's item spm before clearLastPageItemSpm wipes
            // it, so that order must hold; once cleared, a later page can no longer inherit that
            // item spm.
            changePageProperties4FirstAppear(eventObject, lastPage);
        }
    }

    /**
     * 从上一页，中设置refPageName、refPagePvId
     */
    private void setRefPage(PageEventObject eventObject, Page lastPage) {
        // With no last page, for example the first page shown after start, the referrer is
        // reported as "SystemLauncher" with an empty pvId.
        eventObject.setRefPageName(lastPage == null ? "SystemLauncher" : lastPage.getPageName());
        eventObject.setRefPagePvId(lastPage == null ? "" : lastPage.getPvId());
    }

    /**
     * 更新首次展示页面信息，包括：
     * 1、设置launchPageName、launchPageKey
     * 2、设置当前页面的spm
     * 3、清空上个页面的item_spm
     */
    private void changePageProperties4FirstAppear(PageEventObject eventObject, Page lastPage) {
        // 标记已展示
        eventObject.setPageAppearCalled();

        // Relies on setRefPage having run first, because the launch name is copied from
        // refPageName.
        setLaunchPage4FirstAppear(eventObject, lastPage);

        // 切换spm，判断是否是跟页
        ToolTracker.changeSpm(eventObject, lastPage);

        //清空上个页面的item_spm
        ToolTracker.clearLastPageItemSpm(lastPage);
    }

    /**
     * 首次展示页面的 launchPageName 和 launchPageKey 需要另外设置
     */
    private void setLaunchPage4FirstAppear(PageEventObject eventObject, Page lastPage) {
        // 设置launcherPageName为refPageName
        eventObject.setLaunchPageName(eventObject.getRefPageName());

        // 设置startPageKey为refPageKey
        if (TextUtils.isEmpty(eventObject.getLaunchPageKey())) {
            // An existing launchPageKey is kept, so a key set before the first appearance survives
            // and matches the launcher page that findRealLastPage chose.
            eventObject.setLaunchPageKey(lastPage != null ? lastPage.getPageKey() : "");
        }
    }

    /**
     * 页面离开接口：xxxActivity和xxxFragment离开时调用该接口。
     * 计算duration，同时提交统计
     */
    public synchronized void pageDisappear(Object pageObject) {
        String pageKey = getPageKey(pageObject);
        Page page = cachedPageMap.get(pageKey);
        if (page != null) {
            PageEventObject eventObject = page.getPageEventObject();

            // 对于不可跟踪的页面，不上展示或离开的信息
            if (!eventObject.isTrackable()) {
                // Untrackable pages commit nothing on leaving either.
                return;
            }

            // A disappear without a prior appear is only logged, and nothing is committed.
            if (eventObject.isPageAppearCalled()) {
                // page展示时长
                long duration = System.currentTimeMillis() - eventObject.getAppearTimeStamp();

                // 页面离开统计
                commitPageEvent(page, getPagePvType(pageObject), false);

                // The duration runs from the latest appearTimeStamp and appears only in this debug
                // log, not in the committed event.
                logDebug("[pageDisAppear] duration: " + duration + eventObject.toString() + "\n===================================================");
            } else {
                logError("[pageDisappear] " + pageObject + ", pageKey: " + pageKey + " 未展示过，同一页面必须先调用pageAppear后才能调用pageDisappear");
            }
        } else {
            logError("[pageDisappear] " + pageObject + ", pageKey: " + pageKey + " 未初始化，请先调用trackPage");
        }
    }

    /**
     * 在xxxActivity和xxxFragment的onDestory方法中，调用该接口，将页面从缓存中移除，避免内存泄露
     */
    public void pageDestroy(Object pageObject) {
        // Removal recomputes the key with getPageKey, so this must receive the same object that
        // was passed to pageAppear.
        removeCachedPage(pageObject);
    }

    /**
     * 最近一次展示的页面
     */
    public Page getLastPage() {
        // Static and shared by all callers; it stays null until a trackable page has appeared.
        return lastAppearPage;
    }

    /**
     * 获取页面对象
     *
     * @param pageKey key
     */
    public Page getPageByKey(String pageKey) {
        // Returns null for pages never tracked or already destroyed.
        return cachedPageMap.get(pageKey);
    }

    /**
     * The key is the class's simple name, or the string itself for String arguments, followed by
     * hashCode; e.g. a MainActivity whose hashCode is 42 becomes "MainActivity42", so two
     * instances get separate keys unless their hashCodes match.
     */
    static String getPageKey(Object page) {
        String pageKey;
        if (page instanceof String) {
            pageKey = (String) page;
        } else {
            pageKey = page.getClass().getSimpleName();
        }
        return pageKey + page.hashCode();
    }

    private synchronized void removeCachedPage(Object pageObject) {
        String pageKey = getPageKey(pageObject);
        cachedPageMap.remove(pageKey);
    }

    /**
     * 获取页面展示事件类型：0 Activity，1 Fragment，2 其他业务页面
     */
    private int getPagePvType(Object pageObject) {
        // For example, an Activity gives 0, an androidx Fragment gives 1, and a String key or an
        // android.app.Fragment gives 2.
        if (pageObject instanceof Activity) {
            return 0;
        } else if (pageObject instanceof Fragment) {
            return 1;
        } else {
            return 2;
        }
    }

    private void commitPageEvent(Page page, int pageType, boolean isAppear) {
        // With no committer set, the event is dropped without any log.
        IDataCommit committer = getEventHelper().getCommitter();
        if (committer != null) {
            // getProps returns a fresh copy, so page properties can be merged in without altering
            // the globals; on a shared key the page value wins.
            Map<String, String> props = getGlobalPropHelper().getProps();
            props.putAll(page.getPageProperties());

            committer.commitPageEvent(props, pageType, isAppear);
        }
    }

    //******************************************************************************************************************
    // 公共分析属性 Start
    //******************************************************************************************************************

    /**
     * 设置事件提交 Committer
     */
    public void setCommitter(IDataCommit committer) {
        getEventHelper().setCommitter(committer);
    }

    /**
     * 获取事件 Helper
     */
    public EventHelper getEventHelper() {
        // Not synchronized; the EventHelper is given the logger current at its creation, so
        // setLogger should be called before first use.
        if (eventHelper == null) {
            eventHelper = new EventHelper(getGlobalPropHelper(), biLogger);
        }
        return eventHelper;
    }

    public GlobalPropertyHelper getGlobalPropHelper() {
        if (globalPropertyHelper == null) {
            globalPropertyHelper = new GlobalPropertyHelper();
        }
        return globalPropertyHelper;
    }

    /**
     * 获取当前session_id
     *
     * @return session_id
     */
    synchronized public String getSessionId() {
        // The lock serializes SessionHelper's check-and-renew of the session id.
        if (sessionHelper == null) {
            sessionHelper = new SessionHelper();
        }
        return sessionHelper.getId();
    }

    //******************************************************************************************************************
    // 公共分析属性 End
    //******************************************************************************************************************

    public void setLogger(BiLogger biLogger) {
        this.biLogger = biLogger;
    }

    /**
     * Logging does nothing until setLogger supplies a BiLogger.
     */
    private void logDebug(String msg) {
        if (biLogger != null) {
            biLogger.d(TAG, msg);
        }
    }

    public void logError(String msg) {
        if (biLogger != null) {
            biLogger.e(TAG, msg);
        }
    }
}
