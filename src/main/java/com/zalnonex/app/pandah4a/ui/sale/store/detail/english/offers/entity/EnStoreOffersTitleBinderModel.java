/*
 * Carries a title string and a boolean flag as a BaseItemBinderModel item; both values are set in
 * the constructor and can be replaced later through the setters.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.entity;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;

public class EnStoreOffersTitleBinderModel implements BaseItemBinderModel {

    private String title;
    private boolean hasMoreTop;

    /**
     * Neither argument is checked, so a null title is stored as given and returned unchanged by
     * getTitle.
     */
    public EnStoreOffersTitleBinderModel(String title, boolean hasMoreTop) {
        this.title = title;
        this.hasMoreTop = hasMoreTop;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasMoreTop() {
        return hasMoreTop;
    }

    public void setHasMoreTop(boolean hasMoreTop) {
        this.hasMoreTop = hasMoreTop;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
