/*
 * Pairs a screen rectangle with the HomeModuleBean it belongs to, as a plain mutable holder with
 * no logic.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king.entity;

import android.graphics.Rect;

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean;

public class KingAreaPopupModel {

    private Rect rect;
    private HomeModuleBean homeModuleBean;

    public KingAreaPopupModel(Rect rect, HomeModuleBean homeModuleBean) {
        // The Rect is stored by reference, so later changes to the caller's Rect show through
        // getRect.
        this.rect = rect;
        this.homeModuleBean = homeModuleBean;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public HomeModuleBean getHomeModuleBean() {
        return homeModuleBean;
    }

    public void setHomeModuleBean(HomeModuleBean homeModuleBean) {
        this.homeModuleBean = homeModuleBean;
    }
}
