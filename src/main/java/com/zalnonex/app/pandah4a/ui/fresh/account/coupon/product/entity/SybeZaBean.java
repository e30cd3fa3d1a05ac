/*
 * Coupon bean that adds goods information to the fields FreshCouponBean already parcels. On write,
 * the superclass writes its part first and goodsInfo is appended. The Parcel constructor reads the
 * superclass part through super(in) and then goodsInfo, which keeps the two in step.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

/**
 * 商品 coupon
 *
 */
public class SybeZaBean extends FreshCouponBean {
    /**
     * goodsInfo : {}
     */
    private GoodsBean goodsInfo;

    public GoodsBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first because the Parcel constructor calls super(in) before it
        // reads goodsInfo.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.goodsInfo, flags);
    }

    public void readFromParcel(Parcel source) {
        // Reads only goodsInfo, so the next value in the source must already be the goods
        // parcelable and not the superclass fields.
        this.goodsInfo = source.readParcelable(GoodsBean.class.getClassLoader());
    }

    public SybeZaBean() {
    }

    protected SybeZaBean(Parcel in) {
        super(in);
        this.goodsInfo = in.readParcelable(GoodsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SybeZaBean> CREATOR = new Parcelable.Creator<SybeZaBean>() {
        @Override
        public SybeZaBean createFromParcel(Parcel source) {
            return new SybeZaBean(source);
        }

        @Override
        public SybeZaBean[] newArray(int size) {
            return new SybeZaBean[size];
        }
    };
}
