/*
 * One list row for the title-tip binders, holding an int tip value that the binders pass to
 * setText as a string resource id.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.entity;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;

public class TitleTipBinderModel implements BaseItemBinderModel {


    public TitleTipBinderModel(int tipIntValue) {
        this.tipValue = tipIntValue;
    }

    /**
     * 提示值
     */
    private int tipValue;

    public int getTipValue() {
        return tipValue;
    }

    public void setTipValue(int tipValue) {
        this.tipValue = tipValue;
    }
}
