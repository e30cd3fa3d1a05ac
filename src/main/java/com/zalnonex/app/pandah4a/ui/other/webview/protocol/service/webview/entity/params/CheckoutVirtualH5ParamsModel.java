/*
 * Holds three long ids for a virtual checkout: goods, goods SKU and invite ad. It exposes plain
 * getters and setters and parcels the ids as three consecutive longs. Every id defaults to 0 when
 * the no-argument constructor is used.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.params;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class CheckoutVirtualH5ParamsModel extends BaseParcelableModel {
    private long goodsId;
    private long goodsSkuId;
    private long inviteAdId;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public long getInviteAdId() {
        return inviteAdId;
    }

    public void setInviteAdId(long inviteAdId) {
        this.inviteAdId = inviteAdId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is goods, SKU, then invite ad. All three are longs, so reordering one
        // side without the other would swap values silently rather than fail.
        dest.writeLong(this.goodsId);
        dest.writeLong(this.goodsSkuId);
        dest.writeLong(this.inviteAdId);
    }

    public CheckoutVirtualH5ParamsModel() {
    }

    /**
     * Reads must keep the same order as writeToParcel.
     */
    protected CheckoutVirtualH5ParamsModel(Parcel in) {
        this.goodsId = in.readLong();
        this.goodsSkuId = in.readLong();
        this.inviteAdId = in.readLong();
    }

    /**
     * Delegates to the Parcel constructor; newArray only allocates an empty array.
     */
    public static final Creator<CheckoutVirtualH5ParamsModel> CREATOR = new Creator<CheckoutVirtualH5ParamsModel>() {
        @Override
        public CheckoutVirtualH5ParamsModel createFromParcel(Parcel source) {
            return new CheckoutVirtualH5ParamsModel(source);
        }

        @Override
        public CheckoutVirtualH5ParamsModel[] newArray(int size) {
            return new CheckoutVirtualH5ParamsModel[size];
        }
    };
}
