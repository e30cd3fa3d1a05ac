/*
 * Tracks page views for in-page (H5) navigation inside one host page by keeping a stack of
 * H5PageTrackModel entries, with the last element as the visible page. handlePageTrack maps the
 * action "back" to popPage and "replace" to replacePage when the stack is non-empty; every other
 * case goes to openPage. Each push gets a fresh key, and its PageInfo is built and registered
 * through the PageTracker singleton. The first page pushed while no top tracker exists is parented
 * to the host tracker's key. onPageResume re-reports the top page, or falls back to the host
 * source and seeds lastPageKey when no page is on the stack yet.
 */
package forum;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel;
import com.zalnonex.app.pandah4a.base.common.webview.tracker.entity.H5PageTrackModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import app.tracker.PageInfo;
import app.tracker.PageTrackBuilder;
import app.tracker.PageTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PageTrackStack {

    /**
     * Passed to onPageAppear when the stack has no page, so the host itself is reported as
     * visible.
     */
    private final Object source;
    /**
     * Host page tracker; its key becomes the parent of the first pushed page and the fallback
     * lookup in findCurrentTracker.
     */
    private final PageInfo tracker;
    /**
     * Spm read from the current page by initPageKey before any page is pushed; setSpmOnTracker
     * copies it onto a tracker.
     */
    private String lastPageKey;
    /**
     * Null until getPages first runs; the last element is the visible page.
     */
    private List<H5PageTrackModel> pages;


    public PageTrackStack(@NonNull Object source, @NonNull PageInfo tracker) {
        this.source = source;
        this.tracker = tracker;
    }


    private void addPage(@NonNull String pageId, @NonNull PageInfo tracker) {
        // Records the generated key together with the tracker's source; appending makes this page
        // the new top.
        H5PageTrackModel trackModel = new H5PageTrackModel(pageId, tracker.getSource());
        getPages().add(trackModel);
    }

    @Nullable
    public PageInfo getTopPageTracker() {
        // Returns null when the stack is empty, or when PageTracker no longer holds a page for the
        // top key.
        H5PageTrackModel topPage = getTopPage();
        if (topPage != null) {
            return PageTracker.getInstance().getPage(topPage.getPageKey());
        }
        return null;
    }

    private void setSpmOnTracker(String spm) {
        // Does nothing until initPageKey has captured a spm, or when the given key is empty.
        if (lastPageKey == null || !StringUtilsKt.hasContent(spm)) {
            return;
        }
        // Looks the page up by the key passed in (the host key from createPageTracker); if none is
        // registered, the current page receives the spm instead.
        PageInfo lastTracker = PageTracker.getInstance().getPage(spm);
        if (lastTracker != null) {
            lastTracker.setSpm(lastPageKey);
        } else {
            PageInfo pageInfo = PageTracker.getInstance().getCurrentPage();
            if (pageInfo != null) {
                pageInfo.setSpm(lastPageKey);
            }
        }
    }

    @Nullable
    private H5PageTrackModel getTopPage() {
        // isNotEmpty is also false for a null list, so no get is attempted before the list exists.
        if (CollectionUtils.isNotEmpty(pages)) {
            return pages.get(pages.size() - 1);
        }
        return null;
    }


    @Nullable
    private PageInfo findCurrentTracker() {
        // Prefers the pushed top page; with an empty stack it resolves the host's registered page,
        // so the first open writes itemSpm onto the host.
        PageInfo topPageTracker = getTopPageTracker();
        if (topPageTracker != null) {
            return topPageTracker;
        }
        PageInfo pageInfo = PageTracker.getInstance().getPage(getPageKey());
        return pageInfo;
    }

    @NonNull
    private String getPageKey() {
        if (tracker != null) {
            return tracker.getPageKey();
        }
        return "";
    }


    private String generatePageKey(@NonNull PvTrackParamsModel trackInfo) {
        // Appends a random UUID to the page name, e.g. "detail_" plus a UUID, so repeated opens of
        // the same page get distinct keys.
        return trackInfo.getPageName() + "_" + UUID.randomUUID().toString();
    }


    private void initPageKey() {
        // Runs only before anything has been pushed and before a value was captured, so later
        // resumes don't overwrite it.
        if (pages == null && lastPageKey == null) {
            PageInfo pageInfo = PageTracker.getInstance().getCurrentPage();
            if (pageInfo != null && StringUtilsKt.hasContent(pageInfo.getSpm())) {
                lastPageKey = pageInfo.getSpm();
            }
        }
    }

    private void removePage(@Nullable H5PageTrackModel pageModel) {
        if (pageModel == null) {
            return;
        }
        // Ends the tracker record before dropping the entry; a null model is ignored.
        PageTracker.getInstance().clearPage(pageModel.getPageKeyOriginSource());
        if (pages != null) {
            pages.remove(pageModel);
        }
    }


    private void setItemSpm(@Nullable PageInfo lastTracker, @NonNull PvTrackParamsModel trackInfo) {
        // Only writes when both a target page and a non-empty itemSpm exist.
        if (lastTracker != null && StringUtilsKt.hasContent(trackInfo.getItemSpm())) {
            // 如果有itemSpm，记录在页面上
            lastTracker.setSpm(trackInfo.getItemSpm());
        }
    }

    private void popPage() {
        // Needs at least two entries, so the first pushed page is never popped: [A, B] removes B
        // and reports A as appearing again, while [A] is left unchanged.
        if (CollectionUtils.size(pages) > 1) {
            removePage(getTopPage());
            H5PageTrackModel currentPage = getTopPage();
            if (currentPage != null) {
                PageTracker.getInstance().onPageAppear(currentPage.getPageKeyOriginSource());
            }
        }
    }

    private void openPage(@NonNull PvTrackParamsModel trackInfo, @Nullable Map<String, Object> params) {
        // 如果有itemSpm，记录在上一个页面上
        PageInfo lastTracker = findCurrentTracker();
        // Must run before trackPage, because after the push findCurrentTracker would return the
        // new page instead of the one that was clicked.
        setItemSpm(lastTracker, trackInfo);
        String pageKey = trackPage(trackInfo, params);
        PageTracker.getInstance().onPageAppear(pageKey);
    }

    private void replacePage(@NonNull PvTrackParamsModel trackInfo, @Nullable Map<String, Object> params) {
        // 如果有itemSpm，记录在上一个页面上
        PageInfo lastTracker = getTopPageTracker();
        setItemSpm(lastTracker, trackInfo);
        // The old top is captured before trackPage pushes, because after the push getTopPage
        // returns the new entry. The new page appears first and the old one is removed after, so
        // [A, B] replaced with C becomes [A, C].
        H5PageTrackModel currentPage = getTopPage();
        String pageKey = trackPage(trackInfo, params);
        PageTracker.getInstance().onPageAppear(pageKey);
        removePage(currentPage);
    }

    @NonNull
    private PageInfo createPageTracker(@NonNull String pageKey, @NonNull PvTrackParamsModel trackInfo, @Nullable Map<String, Object> params) {
        PageTrackBuilder builder = PageTracker.builderFor(pageKey, trackInfo.getPageName());
        PageInfo pageTracker;
        // A null top tracker means this is the first tracked page, so it is parented to the host
        // key and the host spm chain is updated.
        if (getTopPageTracker() == null) {
            String currentPageKey = getPageKey();
            pageTracker = builder.setParentPageKey(currentPageKey).build();
            setSpmOnTracker(currentPageKey);
        } else {
            pageTracker = builder.build();
        }
        // 设置页面参数。
        pageTracker.setParams(params);
        return pageTracker;
    }


    private String trackPage(@NonNull PvTrackParamsModel trackInfo, @Nullable Map<String, Object> params) {
        // Each call creates a new key, tracker and stack entry, and returns the key for
        // onPageAppear.
        String pageKey = generatePageKey(trackInfo);
        PageInfo pageTracker = createPageTracker(pageKey, trackInfo, params);
        addPage(pageKey, pageTracker);
        return pageKey;
    }

    @NonNull
    public List<H5PageTrackModel> getPages() {
        if (pages == null) {
            // Lazily created so that the null checks elsewhere can tell "never pushed" apart from
            // "emptied".
            pages = new ArrayList<>(3);
        }
        return pages;
    }

    public void clearPages() {
        if (pages != null) {
            // Every tracker record is ended before the list is emptied; the list itself stays
            // allocated.
            for (H5PageTrackModel trackModel : pages) {
                // 结束埋点记录
                PageTracker.getInstance().clearPage(trackModel.getPageKeyOriginSource());
            }
            pages.clear();
        }
    }

    @Nullable
    public PageInfo handlePageTrack(@NonNull PvTrackParamsModel trackInfo, @Nullable Map<String, Object> params) {
        boolean cachePages = CollectionUtils.isNotEmpty(pages);
        String pageStyle = trackInfo.getAction();
        // "back" or "replace" on an empty stack fall through to openPage, so they push a new page
        // instead.
        if ("back".equals(pageStyle) && cachePages) {
            popPage();
        } else if ("replace".equals(pageStyle) && cachePages) {
            replacePage(trackInfo, params);
        } else {
            openPage(trackInfo, params);
        }
        // Returns whatever PageTracker now reports as current, after the appearance calls above.
        return PageTracker.getInstance().getCurrentPage();
    }

    public void onPageResume() {
        H5PageTrackModel trackModel = getTopPage();
        if (trackModel != null) {
            // With an empty stack the host source is reported, and its spm is captured once
            // beforehand.
            PageTracker.getInstance().onPageAppear(trackModel.getPageKeyOriginSource());
        } else {
            initPageKey();
            PageTracker.getInstance().onPageAppear(source);
        }
    }
}
