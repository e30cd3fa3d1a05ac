package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 门店故事的扩展条目：ShopStoryBean 的 shopStoryExtendList 中的一项，随其一起写入、读出 Parcel。
 */
public class ShopStoryExtendListBean extends BaseParcelableBean {

    public ShopStoryExtendListBean() {
    }

    protected ShopStoryExtendListBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ShopStoryExtendListBean> CREATOR = new Parcelable.Creator<ShopStoryExtendListBean>() {
        @Override
        public ShopStoryExtendListBean createFromParcel(Parcel source) {
            return new ShopStoryExtendListBean(source);
        }

        @Override
        public ShopStoryExtendListBean[] newArray(int size) {
            return new ShopStoryExtendListBean[size];
        }
    };
}
