/*
 * Abstract base for home pop-up screen parameters that adds an int userTarget to the fields
 * BaseViewParams parcels.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 参数父类
 */
public abstract class BaseHomePopupViewParams extends BaseViewParams {
    private int userTarget;

    public int getUserTarget() {
        return userTarget;
    }

    public void setUserTarget(int userTarget) {
        this.userTarget = userTarget;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel data is read back in write order, so a reader must take this int right after the
        // base class's fields.
        dest.writeInt(this.userTarget);
    }
}
