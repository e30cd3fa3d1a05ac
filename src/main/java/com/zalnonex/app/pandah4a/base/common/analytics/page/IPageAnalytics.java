/*
 * Combines the exposure, event and committer-registration contracts into one page analytics
 * interface, with a default that copies a page's pv_id and page_name into a map.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.page;

import com.zalnonex.app.pandah4a.base.common.analytics.committer.IEventCommitRegister;
import com.zalnonex.app.pandah4a.base.common.analytics.event.IEventAnalytics;
import com.zalnonex.app.pandah4a.base.common.analytics.event.IExposureAnalytics;
import com.ixrotix.panda.android.lib.bi.tracker.Page;

import java.util.Map;

public interface IPageAnalytics extends IExposureAnalytics, IEventAnalytics, IEventCommitRegister {

    /**
     * currentPage must be non-null; existing pv_id or page_name entries are overwritten.
     */
    default void putPageInfo(Map<String, Object> commonDataMap, Page currentPage) {
        commonDataMap.put("pv_id", currentPage.getPvId());
        commonDataMap.put("page_name", currentPage.getPageName());
    }

}
