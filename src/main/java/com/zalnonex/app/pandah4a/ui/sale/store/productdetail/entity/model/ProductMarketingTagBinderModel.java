package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;

/**
 * 商品详情营销标签：文案、文字颜色、背景和文字前的图标（0 表示无图标）
 */
public class ProductMarketingTagBinderModel implements BaseItemBinderModel {

    private String text;

    @ColorRes
    private int textColorRes;

    @DrawableRes
    private int backgroundRes;

    @DrawableRes
    private int startDrawableRes;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public int getStartDrawableRes() {
        return startDrawableRes;
    }

    public void setStartDrawableRes(int startDrawableRes) {
        this.startDrawableRes = startDrawableRes;
    }
}
