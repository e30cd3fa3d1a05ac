/*
 * Key names used in tracking property maps, such as spm, pv_id, source page name and session id.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

public interface TrackerConst {
    String SEGMENT = "segment";
    String ROOT_SPM = "spm";
    String ITEM_SPM = "item_spm";
    String REFERRER_PV_ID = "source_pv_id";
    String REFERRER_NAME = "source_page_name";
    String PAGE_PV_ID = "pv_id";
    String PAGE_NAME = "page_name";
    String EVENT_NAME = "event_name";
    String SESSION_ID = "session_id";

}
