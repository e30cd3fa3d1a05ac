/*
 * Tracks page appearances for activities, fragments and other objects. Pages are registered under
 * a key from keyOf and looked up when onPageAppear is called. Each is linked to the page it came
 * from, stamped with time, ids and a name, then reported to the dispatcher's listener merged with
 * the common properties. The page made current on appearance is kept in a static field and is the
 * fallback origin for the next one. Map writes and onPageAppear are synchronized on the single
 * instance, and the helpers are created on first use.
 */
package app.tracker;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.CommonProperties;
import app.common.SessionIdProvider;
import app.logging.Logger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PageTracker {
    private Logger logger;

    private CommonProperties commonProps;
    private PageEventDispatcher dispatcher;
    private SessionIdProvider sessionIds;

    /**
     * Set only in onPageAppear and not cleared when its page is removed.
     */
    private static PageInfo currentPage;
    /**
     * Insertion-ordered map from keyOf keys to pages; putPage replaces any page under an equal
     * key.
     */
    private final Map<String, PageInfo> pages = new LinkedHashMap<>();

    private PageTracker() {
    }

    private static PageTracker instance = null;

    public static synchronized PageTracker getInstance() {
        if (instance == null) {
            instance = new PageTracker();
        }
        return instance;
    }

    // Key made of the string itself (or the class name) plus the hash code
    static String keyOf(@NonNull Object object) {
        // Because String.hashCode depends only on content, equal strings share one key and one
        // page. For an activity of class MainActivity, the key is MainActivity followed by its
        // hashCode.
        String tag = null;
        if (object instanceof String) {
            tag = (String) object;
        }
        if (tag == null) {
            tag = object.getClass().getSimpleName();
        }
        return tag + object.hashCode();
    }


    /**
     * Stamps the appear time and gives standalone events a new UUID on every appearance. When the
     * page is its own origin, setting origin fields, naming and ending the previous page are
     * skipped.
     */
    private void resumePage(@NonNull PageInfo pageInfo, @Nullable PageInfo from) {
        PageEvent pageEvent = pageInfo.getEvent();
        pageEvent.setAppearTime(System.currentTimeMillis());
        if (pageEvent.isStandalone()) {
            pageEvent.setEventId(UUID.randomUUID().toString());
        }
        if (from != pageInfo) {
            prepareEvent(pageEvent, from);
        }
    }

    /**
     * Non-standalone events get defaults and a name derived from the origin, and then the origin
     * page is ended. Standalone events only record where they came from.
     */
    private void prepareEvent(@NonNull PageEvent pageEvent, @Nullable PageInfo from) {
        fillLauncher(pageEvent, from);
        if (pageEvent.isStandalone()) {
            return;
        }
        finishEvent(pageEvent, from);
    }

    private void finishEvent(@NonNull PageEvent pageInfo, @Nullable PageInfo from) {
        pageInfo.prepare();
        fillDefaults(pageInfo, from);
        PageHelper.applyPageName(pageInfo, from);
        PageHelper.endPage(from);
    }

    /**
     * Same steps as resumePage plus prepareEvent, except the origin page is not ended and there is
     * no same-page check.
     */
    private void prepareDisappear(@NonNull PageEvent pageEvent, @Nullable PageInfo from) {
        pageEvent.setAppearTime(System.currentTimeMillis());
        if (pageEvent.isStandalone()) {
            pageEvent.setEventId(UUID.randomUUID().toString());
        }
        fillLauncher(pageEvent, from);
        if (pageEvent.isStandalone()) {
            return;
        }
        pageEvent.prepare();
        fillDefaults(pageEvent, from);
        PageHelper.applyPageName(pageEvent, from);
    }

    /**
     * Nothing is sent without a listener. Page properties are added after the common ones, so they
     * override common keys with the same name.
     */
    private void sendPageEvent(@NonNull PageInfo pageInfo, int type, boolean appear) {
        EventListener listener = getDispatcher().getListener();
        if (listener != null) {
            Map<String, String> commonMap = getCommonProps().getAll();
            commonMap.putAll(pageInfo.getProperties());
            listener.onPageEvent(commonMap, type, appear);
        }
    }

    private synchronized void removePage(Object object) {
        String key = keyOf(object);
        PageTracker.this.pages.remove(key);
    }

    /**
     * With no origin the previous id falls back to the event's own id. A parent key already set is
     * kept.
     */
    private void fillDefaults(@NonNull PageEvent pageEvent, @Nullable PageInfo from) {
        pageEvent.setPreviousId(from != null ? from.getEvent().getId() : pageEvent.getId());
        if (TextUtils.isEmpty(pageEvent.getParentKey())) {
            pageEvent.setParentKey(from != null ? from.getKey() : "");
        }
    }

    /**
     * With no origin the event counts as opened from SystemLauncher with an empty title.
     */
    private void fillLauncher(@NonNull PageEvent pageEvent, @Nullable PageInfo from) {
        pageEvent.setFromPageName(from == null ? "SystemLauncher" : from.getPageName());
        pageEvent.setFromPageTitle(from == null ? "" : from.getPageTitle());
    }

    @Nullable
    private PageInfo findParentPage(@NonNull Map<String, PageInfo> map, @NonNull PageEvent pageInfo, @Nullable PageInfo last) {
        // Standalone events ignore their parent key. Others use the page under their parent key,
        // or the last current page if none is registered.
        if (pageInfo.isStandalone()) return last;
        PageInfo parent = map.get(pageInfo.getParentKey());
        return parent != null ? parent : last;
    }

    /**
     * Type code sent with the event: 0 for an Activity, 1 for an androidx Fragment, 2 otherwise.
     */
    private int pageType(Object object) {
        if (object instanceof Activity) return 0;
        if (object instanceof Fragment) return 1;
        return 2;
    }

    private void logInternal(String msg) {
        if (logger != null) {
            logger.d("bi_tracker", msg);
        }
    }

    public static PageTrackBuilder builderFor(Object object, String label) {
        return new PageTrackBuilder(object, label);
    }

    synchronized void putPage(@NonNull PageInfo pageInfo) {
        pages.put(pageInfo.getKey(), pageInfo);
    }

    public @NonNull PageEventDispatcher getDispatcher() {
        if (dispatcher == null) {
            // Receives the logger held at first creation; setLogger afterwards does not pass a new
            // one to it.
            dispatcher = new PageEventDispatcher(getCommonProps(), logger);
        }
        return dispatcher;
    }

    public @NonNull CommonProperties getCommonProps() {
        if (commonProps == null) {
            commonProps = new CommonProperties();
        }
        return commonProps;
    }

    @Nullable
    public PageInfo getCurrentPage() {
        return currentPage;
    }

    public @Nullable PageInfo getPage(@NonNull String key) {
        return pages.get(key);
    }


    public @NonNull synchronized String getSessionId() {
        if (sessionIds == null) {
            sessionIds = new SessionIdProvider();
        }
        return sessionIds.getSessionId();
    }

    public void logInfo(String msg) {
        if (logger != null) {
            logger.e("bi_tracker", msg);
        }
    }

    /**
     * Unregistered objects are only logged. Pages whose event should not report are prepared but
     * neither become current nor are sent.
     */
    public synchronized void onPageAppear(@NonNull Object object) {
        String pageKey = keyOf(object);
        PageInfo pageInfo = pages.get(pageKey);
        if (pageInfo != null) {
            PageEvent pageEvent = pageInfo.getEvent();
            PageInfo from = findParentPage(pages, pageEvent, currentPage); //find by parentKey or from previous appeared

            if (!pageEvent.shouldReport()) {
                prepareDisappear(pageEvent, from);
                return;
            }
            resumePage(pageInfo, from);
            // Only a page reached from a different page becomes current.
            if (from != pageInfo) currentPage = pageInfo;

            sendPageEvent(pageInfo, pageType(object), true);
            logInternal("[pageAppear] " + pageEvent.toString());
        } else {
            logInfo("[pageAppear] " + object + ", pageKey: " + pageKey + " 未初始化，请先调用 trackPage 函数");
        }
    }

    /**
     * Removes the map entry only; currentPage may still point to the page.
     */
    public void clearPage(Object object) {
        removePage(object);
    }

    public void addListener(@NonNull EventListener listener) {
        getDispatcher().setListener(listener);
    }

    public void setLogger(@NonNull Logger logger) {
        this.logger = logger;
    }
}
