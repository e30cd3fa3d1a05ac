package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 省钱政策文案：text 中出现的 map 的 key 会被替换成对应项的名称并可点击
 */
public class UnionSaveMoneyPolicyBean extends BaseParcelableBean {

    private String text;

    private HashMap<String, UnionSaveMoneyPolicyMapValueBean> map;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public HashMap<String, UnionSaveMoneyPolicyMapValueBean> getMap() {
        return map;
    }

    public void setMap(HashMap<String, UnionSaveMoneyPolicyMapValueBean> map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        if (this.map == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(this.map.size());
        for (Map.Entry<String, UnionSaveMoneyPolicyMapValueBean> entry : this.map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    public UnionSaveMoneyPolicyBean() {
    }

    protected UnionSaveMoneyPolicyBean(Parcel in) {
        this.text = in.readString();
        int size = in.readInt();
        if (size >= 0) {
            this.map = new LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                UnionSaveMoneyPolicyMapValueBean value = in.readParcelable(UnionSaveMoneyPolicyMapValueBean.class.getClassLoader());
                this.map.put(key, value);
            }
        }
    }

    public static final Parcelable.Creator<UnionSaveMoneyPolicyBean> CREATOR = new Parcelable.Creator<UnionSaveMoneyPolicyBean>() {
        @Override
        public UnionSaveMoneyPolicyBean createFromParcel(Parcel source) {
            return new UnionSaveMoneyPolicyBean(source);
        }

        @Override
        public UnionSaveMoneyPolicyBean[] newArray(int size) {
            return new UnionSaveMoneyPolicyBean[size];
        }
    };
}
