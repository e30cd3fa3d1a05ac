/*
 * Holds one notice string as a list item; StoreActivitiesAdapter routes this class to its notice
 * binder.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;

public class StoreActivitiesNoticeBinderModel implements BaseItemBinderModel {


    private String noticeValue;

    public StoreActivitiesNoticeBinderModel(String noticeValue) {
        this.noticeValue = noticeValue;
    }

    public String getNoticeValue() {
        return noticeValue;
    }

    public void setNoticeValue(String noticeValue) {
        this.noticeValue = noticeValue;
    }
}
