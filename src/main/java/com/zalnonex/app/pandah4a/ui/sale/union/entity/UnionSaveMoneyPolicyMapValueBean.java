package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 省钱政策文案中一个可点击项：显示的名称和打开文章用的编码
 */
public class UnionSaveMoneyPolicyMapValueBean extends BaseParcelableBean {

    private String name;

    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    public UnionSaveMoneyPolicyMapValueBean() {
    }

    protected UnionSaveMoneyPolicyMapValueBean(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<UnionSaveMoneyPolicyMapValueBean> CREATOR = new Parcelable.Creator<UnionSaveMoneyPolicyMapValueBean>() {
        @Override
        public UnionSaveMoneyPolicyMapValueBean createFromParcel(Parcel source) {
            return new UnionSaveMoneyPolicyMapValueBean(source);
        }

        @Override
        public UnionSaveMoneyPolicyMapValueBean[] newArray(int size) {
            return new UnionSaveMoneyPolicyMapValueBean[size];
        }
    };
}
