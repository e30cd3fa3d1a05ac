/*
 * Holds the prices returned by the SKU price request: the estimated SKU price plus a member price
 * and member level. The member fields start at -1 and keep it unless a setter or the parcel sets
 * another value, while estimatedPrice starts at 0.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class SkuTagAddReduceDataBean extends BaseDataBean {
    /**
     * sku 金额
     */
    private long estimatedPrice;

    public void setMemberEstimatedPrice(long memberEstimatedPrice) {
        this.memberEstimatedPrice = memberEstimatedPrice;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    /**
     * 会员标签金额
     */
    private long memberEstimatedPrice = -1;
    /**
     * 会员标签等级
     */
    private int memberLevel = -1;

    public SkuTagAddReduceDataBean() {
        // Empty.
    }

    public long getEstimatedPrice() {
        return estimatedPrice;
    }

    public long getMemberEstimatedPrice() {
        return memberEstimatedPrice;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setEstimatedPrice(long estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields are written first, matching the super(in) call that the Parcel
        // constructor makes before it reads its own fields.
        super.writeToParcel(dest, flags);
        // Written in the order the Parcel constructor reads them: estimatedPrice,
        // memberEstimatedPrice, then memberLevel.
        dest.writeLong(this.estimatedPrice);
        dest.writeLong(this.memberEstimatedPrice);
        dest.writeInt(this.memberLevel);
    }

    protected SkuTagAddReduceDataBean(Parcel in) {
        super(in);
        this.estimatedPrice = in.readLong();
        this.memberEstimatedPrice = in.readLong();
        this.memberLevel = in.readInt();
    }

    /**
     * Android calls createFromParcel to restore a bean, which runs the base class read before this
     * class's three fields.
     */
    public static final Creator<SkuTagAddReduceDataBean> CREATOR = new Creator<SkuTagAddReduceDataBean>() {
        @Override
        public SkuTagAddReduceDataBean createFromParcel(Parcel source) {
            return new SkuTagAddReduceDataBean(source);
        }

        @Override
        public SkuTagAddReduceDataBean[] newArray(int size) {
            return new SkuTagAddReduceDataBean[size];
        }
    };
}
