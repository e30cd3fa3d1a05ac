/*
 * Keeps page-view tracking for pages shown inside a web view in step with the Tracker. Each page
 * view the H5 side reports becomes a Tracker page with a random origin key, and an
 * H5PageTrackModel pairing that key with the Tracker's page key is appended to a list that acts as
 * a stack whose last entry is the current H5 page. trackH5PageViewOnH5Call pushes, replaces or
 * pops that stack, trackH5PageViewOnPageAppear re-shows the top page or otherwise tracks the host
 * view object, and removePageKeyOnDestroy destroys every recorded page. The list is created lazily
 * and is null until the first push.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel;
import com.zalnonex.app.pandah4a.base.common.webview.tracker.entity.H5PageTrackModel;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.PageBuilder;
import com.ixrotix.panda.android.lib.bi.tracker.Tracker;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * @description: 页面埋点助手 H5页面
 */
public class PageTrackerH5Helper {

    private final Page analyticsPage;
    private final Object analyticsViewObject;
    /**
     * itemSpm of the Tracker's last page, captured once before any H5 page is recorded and later
     * written onto the launch page when the first H5 page is tracked.
     */
    private String refNativePageItemSpm;
    /**
     * 承接上下文的H5的页面埋点列表，按需创建
     */
    private List<H5PageTrackModel> h5TrackModelList;

    public PageTrackerH5Helper(Object analyticsViewObject, Page analyticsPage) {
        this.analyticsViewObject = analyticsViewObject;
        this.analyticsPage = analyticsPage;
    }

    /**
     * Calls pageDestroy for each recorded origin key in list order, then empties the list but
     * keeps it allocated; nothing happens if no H5 page was ever tracked.
     */
    public void removePageKeyOnDestroy() {
        // remove all key
        if (this.h5TrackModelList != null) {
            for (H5PageTrackModel h5TrackModel : this.h5TrackModelList) {
                Tracker.getInstance().pageDestroy(h5TrackModel.getPageKeyOriginSource());
            }
            this.h5TrackModelList.clear();
        }
    }

    /**
     * H5PageWebView PageShow时补发
     */
    public void trackH5PageViewOnPageAppear() {
        // With an H5 page on the stack, only that page is re-shown and the host view is not
        // tracked; otherwise the native referrer itemSpm is captured first and then the host view
        // object is tracked.
        H5PageTrackModel h5TrackModel = this.getLastH5TrackModel();
        if (Objects.nonNull(h5TrackModel)) {
            Tracker.getInstance().pageAppear(h5TrackModel.getPageKeyOriginSource());
            return;
        }

        // init
        this.initRefNativePageItemSpm();

        // track
        Tracker.getInstance().pageAppear(this.analyticsViewObject);
    }

    private void initRefNativePageItemSpm() {
        // Captures only while no list exists and nothing was captured yet; once the list is
        // allocated, even if later emptied, no capture happens again.
        if (Objects.isNull(this.h5TrackModelList) && Objects.isNull(this.refNativePageItemSpm)) {
            Page lastPage = Tracker.getInstance().getLastPage();
            if (lastPage != null && ToolText.isNotEmpty2(lastPage.getItemSpm())) {
                this.refNativePageItemSpm = lastPage.getItemSpm();
            }
        }
    }

    /**
     * back and replace apply only when at least one H5 page is recorded; any other action, or back
     * or replace on an empty stack, falls through to push. The return value is whatever page the
     * Tracker reports last after the change.
     */
    public Page trackH5PageViewOnH5Call(PvTrackParamsModel pvTrackParamsModel, Map<String, Object> extraParamsMap) {
        boolean hasH5TrackPage = ToolList.isNotEmpty2(this.h5TrackModelList);

        String action = pvTrackParamsModel.getAction();
        if ("back".equals(action) && hasH5TrackPage) {
            // 埋点日志
            this.trackH5PageView4Back();
        } else if ("replace".equals(action) && hasH5TrackPage) {
            // 埋点日志
            this.trackH5PageView4Replace(pvTrackParamsModel, extraParamsMap);
        } else {
            // 埋点日志
            this.trackH5PageView4Push(pvTrackParamsModel, extraParamsMap);
        }

        return Tracker.getInstance().getLastPage();
    }

    /**
     * With a single page left nothing happens, so the first H5 page is never popped: a stack of A
     * and B destroys B and re-shows A, while a stack holding only A stays unchanged.
     */
    private void trackH5PageView4Back() {
        // 仅在存在多个H5页面时回退
        if (ToolList.getSize(this.h5TrackModelList) > 1) {
            // 移除
            this.removeH5TrackPage(this.getLastH5TrackModel());

            // 重新展示上一个H5页面
            H5PageTrackModel h5TrackModel = this.getLastH5TrackModel();
            if (h5TrackModel != null) {
                Tracker.getInstance().pageAppear(h5TrackModel.getPageKeyOriginSource());
            }
        }
    }

    /**
     * The itemSpm from the call goes onto the current top page before it is replaced. The old top
     * is remembered first, the new page is tracked and shown, and only then is the old one
     * destroyed and removed, so A, B becomes A, C. Because B is still present while C is built,
     * trackNewPage sees a last H5 page and does not set a launch page key.
     */
    private void trackH5PageView4Replace(PvTrackParamsModel trackParamsModel, Map<String, Object> extraParamsMap) {
        // 上一个H5主动回传itemSpm
        Page preLastH5Page = this.getLastH5Page();
        this.setItemSpm(preLastH5Page, trackParamsModel);

        // 记录上次
        H5PageTrackModel lastH5TrackModel = this.getLastH5TrackModel();

        // new
        String pageKeyOriginSource = this.trackNewPage(trackParamsModel, extraParamsMap);
        Tracker.getInstance().pageAppear(pageKeyOriginSource);

        // 移除上次
        this.removeH5TrackPage(lastH5TrackModel);
    }


    /**
     * Destroys by origin key and removes by equality from the list; a null model is ignored.
     */
    private void removeH5TrackPage(H5PageTrackModel lastH5TrackModel) {
        if (lastH5TrackModel != null) {
            Tracker.getInstance().pageDestroy(lastH5TrackModel.getPageKeyOriginSource());

            // remove
            if (this.h5TrackModelList != null) {
                this.h5TrackModelList.remove(lastH5TrackModel);
            }
        }
    }

    /**
     * Sets itemSpm on the top H5 page, or on the launch page when the stack is empty, then appends
     * and shows the new page, so A becomes A, B.
     */
    private void trackH5PageView4Push(PvTrackParamsModel trackParamsModel, Map<String, Object> extraParamsMap) {
        // 上一个节点的itemSpm
        Page preNewPage = this.getLastPage();
        this.setItemSpm(preNewPage, trackParamsModel);

        // new
        String pageKeyOriginSource = this.trackNewPage(trackParamsModel, extraParamsMap);
        Tracker.getInstance().pageAppear(pageKeyOriginSource);
    }

    /**
     * Falls back to the host page's launch page key, which is an empty string when analyticsPage
     * is null.
     */
    private Page getLastPage() {
        Page lastH5Page = this.getLastH5Page();
        if (lastH5Page != null) {
            return lastH5Page;
        }
        return Tracker.getInstance().getPageByKey(this.getLaunchPageKey());
    }

    /**
     * Only a non-empty itemSpm overwrites, and a null page is skipped.
     */
    private void setItemSpm(Page lastPage, PvTrackParamsModel trackParamsModel) {
        if (lastPage != null && ToolText.isNotEmpty2(trackParamsModel.getItemSpm())) {
            lastPage.setItemSpm(trackParamsModel.getItemSpm());
        }
    }


    /**
     * The origin key is generated once and used both to build the page and for the stack entry, so
     * later pageAppear and pageDestroy calls reach the same Tracker page.
     */
    private String trackNewPage(PvTrackParamsModel trackParamsModel, Map<String, Object> extraParamsMap) {
        String pageKeyOriginSource = this.getPageKeyOriginSource(trackParamsModel);

        Page newH5Page = this.trackNewPage(pageKeyOriginSource, trackParamsModel, extraParamsMap);
        this.collectH5TrackModel(pageKeyOriginSource, newH5Page);

        return pageKeyOriginSource;
    }

    private String getPageKeyOriginSource(PvTrackParamsModel trackParamsModel) {
        // Page name, an underscore and a random UUID, so two pushes with the same page name never
        // share a key.
        return trackParamsModel.getPageName() + "_" + UUID.randomUUID().toString();
    }

    /**
     * @param pageKeyOriginSource  origin 要保证多次使用仍是一个Key
     */
    @SuppressWarnings("ConstantConditions")
    private Page trackNewPage(String pageKeyOriginSource, PvTrackParamsModel trackParamsModel, Map<String, Object> extraParamsMap) {
        PageBuilder pageBuilder = Tracker.newPageBuilder(pageKeyOriginSource, trackParamsModel.getPageName());

        Page newPage;
        // 唯一节点
        if (this.getLastH5Page() == null) {
            // 最外层的launchPageKey
            String launchPageKey = this.getLaunchPageKey();
            // Only the first H5 page, when the stack is empty, is linked to the host page's launch
            // page key, and only then is the captured native itemSpm written back.
            newPage = pageBuilder.setLaunchPageKey(launchPageKey)
                    .track();

            // 补全启动页面的itemSpm
            this.fixMissingItemSpm(launchPageKey);
        } else {
            newPage = pageBuilder.track();
        }

        // 其他信息
        newPage.updateProperties(extraParamsMap);

        return newPage;
    }

    /**
     * Writes the captured native itemSpm onto the launch page when the Tracker finds it; if the
     * key is set but no page matches, whatever page the Tracker reports last gets it. Nothing
     * happens without a captured value or with an empty launch key.
     */
    private void fixMissingItemSpm(String launchPageKey) {
        // 存在记录的原生页面itemSpm
        if (this.refNativePageItemSpm != null && ToolText.isNotEmpty2(launchPageKey)) {
            Page launchPage = Tracker.getInstance().getPageByKey(launchPageKey);
            if (launchPage != null) {
                launchPage.setItemSpm(this.refNativePageItemSpm);
            } else {
                Page lastPage = Tracker.getInstance().getLastPage();// 取最后页面
                if (lastPage != null) {
                    lastPage.setItemSpm(this.refNativePageItemSpm);
                }
            }

        }
    }

    /**
     * Appends to the end, so the new entry becomes the top of the stack.
     */
    private void collectH5TrackModel(String pageKeyOriginSource, Page trackPage) {
        // collect
        H5PageTrackModel h5TrackModel = new H5PageTrackModel(pageKeyOriginSource, trackPage.getPageKey());
        this.getH5TrackModelList().add(h5TrackModel);
    }

    private String getLaunchPageKey() {
        return this.analyticsPage != null ? this.analyticsPage.getLaunchPageKey() : "";
    }

    /**
     * Calling this allocates the list, which also stops initRefNativePageItemSpm from capturing
     * afterwards; internal read paths use the field directly so that reading alone does not
     * allocate.
     */
    public List<H5PageTrackModel> getH5TrackModelList() {
        if (this.h5TrackModelList == null) {
            this.h5TrackModelList = new ArrayList<>(3);
        }
        return h5TrackModelList;
    }

    /**
     * Resolves the top entry's page key through the Tracker; null when the stack is empty or the
     * Tracker has no page for that key.
     */
    public Page getLastH5Page() {
        H5PageTrackModel h5TrackModel = this.getLastH5TrackModel();
        if (h5TrackModel != null) {
            return Tracker.getInstance().getPageByKey(h5TrackModel.getPageKey());
        }
        return null;
    }

    private H5PageTrackModel getLastH5TrackModel() {
        if (ToolList.isNotEmpty2(this.h5TrackModelList)) {
            return this.h5TrackModelList.get(this.h5TrackModelList.size() - 1);
        }
        return null;
    }

}
