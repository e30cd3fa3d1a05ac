/*
 * Bundles a red packet item and a shop id so they can cross a Parcel, for example inside an Intent
 * or Bundle. writeToParcel lets the base class write first, then writes the item and the shop id.
 * CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

public class MarketingCouponInflateViewParams extends BaseViewParams {

    private RedItemBean redPacketItem;

    /**
     * Primitive long, so it is 0 when only the RedItemBean constructor is used and setShopId is
     * never called.
     */
    private long shopId;

    public MarketingCouponInflateViewParams(RedItemBean redPacketItem) {
        this.redPacketItem = redPacketItem;
    }

    public RedItemBean getRedPacketItem() {
        return redPacketItem;
    }

    public void setRedPacketItem(RedItemBean redPacketItem) {
        this.redPacketItem = redPacketItem;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.redPacketItem, flags);
        dest.writeLong(this.shopId);
    }

    /**
     * Leaves the item null and the shop id 0.
     */
    public MarketingCouponInflateViewParams() {
    }

    protected MarketingCouponInflateViewParams(Parcel in) {
        // Passes RedItemBean's class loader so the nested Parcelable class can be resolved while
        // unparcelling.
        this.redPacketItem = in.readParcelable(RedItemBean.class.getClassLoader());
        this.shopId = in.readLong();
    }

    /**
     * Used by the Android framework to rebuild instances; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<MarketingCouponInflateViewParams> CREATOR = new Parcelable.Creator<MarketingCouponInflateViewParams>() {
        @Override
        public MarketingCouponInflateViewParams createFromParcel(Parcel source) {
            return new MarketingCouponInflateViewParams(source);
        }

        @Override
        public MarketingCouponInflateViewParams[] newArray(int size) {
            return new MarketingCouponInflateViewParams[size];
        }
    };
}
