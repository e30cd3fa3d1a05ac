package com.zalnonex.app.pandah4a.ui.pay.sdk.dalnenor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

/**
 * 饿了么支付结果数据
 */
public class DalneNorResultBean extends BasePayBean {

    /**
     * ele支付所需数据，详见{@link DalneNorBean}
     */
    private DalneNorBean dalneNorPayData;

    public DalneNorResultBean() {
        // 不能删除
    }

    public DalneNorBean getDalneNorPayData() {
        return dalneNorPayData;
    }

    public void setDalneNorPayData(DalneNorBean dalneNorPayData) {
        this.dalneNorPayData = dalneNorPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first and read first in the Parcel constructor, so dalneNorPayData
        // always comes after them.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.dalneNorPayData, flags);
    }

    protected DalneNorResultBean(Parcel in) {
        super(in);
        // The read order must mirror writeToParcel. A null dalneNorPayData comes back as null.
        this.dalneNorPayData = in.readParcelable(DalneNorBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DalneNorResultBean> CREATOR = new Parcelable.Creator<DalneNorResultBean>() {
        @Override
        public DalneNorResultBean createFromParcel(Parcel source) {
            return new DalneNorResultBean(source);
        }

        @Override
        public DalneNorResultBean[] newArray(int size) {
            return new DalneNorResultBean[size];
        }
    };
}
