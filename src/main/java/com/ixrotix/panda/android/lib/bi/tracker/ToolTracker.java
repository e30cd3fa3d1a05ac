/*
 * Works out the root spm a page inherits from the page shown before it, and clears that page's
 * item spm once it has been handed on; Tracker calls these only on a page's first appearance.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

import android.text.TextUtils;

interface ToolTracker {
    static void changeSpm(PageEventObject eventObject, Page lastPage) {
        if (!eventObject.isRootSpmPage()) {
            eventObject.setRootSpm(getPageRootSpm(eventObject, lastPage));
        }
    }

    /**
     * Precedence: with no last page, the page keeps its own root spm or gets ""; a last page
     * flagged item-root gives its item spm alone; otherwise root and item are joined, e.g. root
     * "a" and item "b" give "a_b", and an empty part is dropped.
     */
    static String getPageRootSpm(PageEventObject eventObject, Page lastPage) {
        String currentPageSpm = "";

        if (lastPage == null) {
            if (!TextUtils.isEmpty(eventObject.getRootSpm())) {
                return eventObject.getRootSpm();
            } else {
                return currentPageSpm;
            }
        }

        String lastPageRootSpm = lastPage.getRootSpm();
        String lastPageItemSpm = lastPage.getItemSpm();

        if (lastPage.isItemSpmRoot()) {
            if (lastPageItemSpm != null) {
                return lastPageItemSpm;
            } else {
                return currentPageSpm;
            }
        }

        if (TextUtils.isEmpty(lastPageRootSpm)) {
            if (null != lastPageItemSpm) {
                return lastPageItemSpm;
            } else {
                return currentPageSpm;
            }
        }

        if (TextUtils.isEmpty(lastPageItemSpm)) {
            return lastPageRootSpm;
        }
        return lastPageRootSpm + '_' + lastPageItemSpm;
    }

    static void clearLastPageItemSpm(Page lastPage) {
        if (lastPage != null) {
            lastPage.clearItemSpm();
        }
    }

}
