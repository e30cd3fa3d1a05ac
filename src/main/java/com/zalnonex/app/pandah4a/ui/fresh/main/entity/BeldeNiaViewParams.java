/*
 * Carries the arguments for the fresh-grocery main screen (a store id, platform info, a link, a
 * clicked product id and a cart-list flag) and flattens them into an Android Parcel so they can be
 * passed between screens; the CREATOR rebuilds an instance through the protected Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;

/**
 * 生鲜首页参数
 */
public class BeldeNiaViewParams extends BaseViewParams {

    /**
     * storeId and clickProductId are primitives, so an unset value reads back as 0 rather than
     * null.
     */
    private long storeId;
    private FreshPlatformInfoBean freshPlatformInfoBean;
    /**
     * 生鲜首页链接
     */
    private String freshDeeplink;
    /**
     * 点击商品id
     */
    private long clickProductId;

    /**
     * 是否展示购物清单
     */
    private boolean showCartListView;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public FreshPlatformInfoBean getFreshPlatformInfoBean() {
        return freshPlatformInfoBean;
    }

    public void setFreshPlatformInfoBean(FreshPlatformInfoBean freshPlatformInfoBean) {
        this.freshPlatformInfoBean = freshPlatformInfoBean;
    }

    public String getFreshDeeplink() {
        return freshDeeplink;
    }

    public void setFreshDeeplink(String freshDeeplink) {
        this.freshDeeplink = freshDeeplink;
    }

    public long getClickProductId() {
        return clickProductId;
    }

    public void setClickProductId(long clickProductId) {
        this.clickProductId = clickProductId;
    }

    public boolean isShowCartListView() {
        return showCartListView;
    }

    public void setShowCartListView(boolean showCartListView) {
        this.showCartListView = showCartListView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        // The bean is written as a nested Parcelable together with its class name, which is why
        // the reader must pass FreshPlatformInfoBean's class loader.
        dest.writeParcelable(this.freshPlatformInfoBean, flags);
        dest.writeString(this.freshDeeplink);
        dest.writeLong(this.clickProductId);
        // The flag travels as one byte: true becomes 1 and false 0, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.showCartListView ? (byte) 1 : (byte) 0);
    }

    public BeldeNiaViewParams() {
    }

    protected BeldeNiaViewParams(Parcel in) {
        this.storeId = in.readLong();
        this.freshPlatformInfoBean = in.readParcelable(FreshPlatformInfoBean.class.getClassLoader());
        this.freshDeeplink = in.readString();
        this.clickProductId = in.readLong();
        this.showCartListView = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name when unmarshalling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<BeldeNiaViewParams> CREATOR = new Parcelable.Creator<BeldeNiaViewParams>() {
        @Override
        public BeldeNiaViewParams createFromParcel(Parcel source) {
            return new BeldeNiaViewParams(source);
        }

        @Override
        public BeldeNiaViewParams[] newArray(int size) {
            return new BeldeNiaViewParams[size];
        }
    };
}
