/*
 * Abstract Parcelable base for page input parameters; it writes nothing to the parcel, so
 * subclasses calling super only add their own fields.
 */
package com.zalnonex.app.pandah4a.base.base.entity.params;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 数据源viewParams的基类
 **/
public abstract class BaseViewParams extends BaseParcelableModel {

    public BaseViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
