/*
 * Holds the data for one member-combined entry of the shop cart. It carries two integer amounts,
 * an integer flag and a nested MemberBuyDetailOrderShowResBean, on top of the currency data kept
 * by BaseCurrencyBean. It moves between Android components as a Parcelable. writeToParcel flattens
 * the parent's fields and then its own, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;

public class ShopCartMemberCombinedBean extends BaseCurrencyBean {

    private int maxRedPacketAmount;
    private int minThreshold;
    private int showFlag;
    private MemberBuyDetailOrderShowResBean orderPaymentCombinedVO;

    public int getMaxRedPacketAmount() {
        return maxRedPacketAmount;
    }

    public void setMaxRedPacketAmount(int maxRedPacketAmount) {
        this.maxRedPacketAmount = maxRedPacketAmount;
    }

    public int getMinThreshold() {
        return minThreshold;
    }

    public void setMinThreshold(int minThreshold) {
        this.minThreshold = minThreshold;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public MemberBuyDetailOrderShowResBean getOrderPaymentCombinedVO() {
        return orderPaymentCombinedVO;
    }

    public void setOrderPaymentCombinedVO(MemberBuyDetailOrderShowResBean orderPaymentCombinedVO) {
        this.orderPaymentCombinedVO = orderPaymentCombinedVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must go first, so that super(in) in the Parcel constructor consumes
        // exactly them before the three ints are read; reordering either side shifts every later
        // value.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.maxRedPacketAmount);
        dest.writeInt(this.minThreshold);
        dest.writeInt(this.showFlag);
        // The nested bean is written last with the same flags, and the Parcel constructor reads it
        // last using that bean's class loader.
        dest.writeParcelable(this.orderPaymentCombinedVO, flags);
    }

    /**
     * Leaves all ints at 0 and the nested bean null until the setters fill them.
     */
    public ShopCartMemberCombinedBean() {
    }

    /**
     * Mirrors writeToParcel field for field: parent data, maxRedPacketAmount, minThreshold,
     * showFlag, then the nested bean.
     */
    protected ShopCartMemberCombinedBean(Parcel in) {
        super(in);
        this.maxRedPacketAmount = in.readInt();
        this.minThreshold = in.readInt();
        this.showFlag = in.readInt();
        this.orderPaymentCombinedVO = in.readParcelable(MemberBuyDetailOrderShowResBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild single instances and
     * arrays when unparcelling.
     */
    public static final Parcelable.Creator<ShopCartMemberCombinedBean> CREATOR = new Parcelable.Creator<ShopCartMemberCombinedBean>() {
        @Override
        public ShopCartMemberCombinedBean createFromParcel(Parcel source) {
            return new ShopCartMemberCombinedBean(source);
        }

        @Override
        public ShopCartMemberCombinedBean[] newArray(int size) {
            return new ShopCartMemberCombinedBean[size];
        }
    };
}
