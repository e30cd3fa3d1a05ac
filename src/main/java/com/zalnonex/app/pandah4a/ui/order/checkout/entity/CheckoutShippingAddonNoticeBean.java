/*
 * Holds the notices and numbers for a delivery-fee add-on offer: two tip-value objects for the
 * text shown on the order confirmation and on the add-on list, plus three ints. It parcels these
 * after the fields of BaseCurrencyBean, and the Parcel constructor reads them back in the same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartTipValueBean;

public class CheckoutShippingAddonNoticeBean extends BaseCurrencyBean {
    /**
     * 满额以外全顶配送费文案提示
     */
    private ShopCartTipValueBean confirmOrderNotice;
    /**
     * 凑单返回满减文案提示
     */
    private ShopCartTipValueBean makeupListNotice;
    /**
     * threshold, thresholdGap and discountNumber are stored as given; this class computes none of
     * them from the others.
     */
    private int threshold;
    private int thresholdGap;
    /**
     * 最终减免金额
     */
    private int discountNumber;

    public ShopCartTipValueBean getConfirmOrderNotice() {
        return confirmOrderNotice;
    }

    public int getDiscountNumber() {
        return discountNumber;
    }

    public ShopCartTipValueBean getMakeupListNotice() {
        return makeupListNotice;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getThresholdGap() {
        return thresholdGap;
    }

    public void setConfirmOrderNotice(ShopCartTipValueBean confirmOrderNotice) {
        this.confirmOrderNotice = confirmOrderNotice;
    }

    public void setDiscountNumber(int discountNumber) {
        this.discountNumber = discountNumber;
    }

    public void setMakeupListNotice(ShopCartTipValueBean makeupListNotice) {
        this.makeupListNotice = makeupListNotice;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setThresholdGap(int thresholdGap) {
        this.thresholdGap = thresholdGap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseCurrencyBean's fields go first, matching super(in) as the first step of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        // Each notice may be null; writeParcelable stores a null class name and the reader returns
        // null for it.
        dest.writeParcelable(this.confirmOrderNotice, flags);
        dest.writeParcelable(this.makeupListNotice, flags);
        // All three ints share one type, so a reorder on only one side would not fail but would
        // silently swap values, for example threshold being read as thresholdGap.
        dest.writeInt(this.threshold);
        dest.writeInt(this.thresholdGap);
        dest.writeInt(this.discountNumber);
    }

    public CheckoutShippingAddonNoticeBean() {
    }

    protected CheckoutShippingAddonNoticeBean(Parcel in) {
        super(in);
        this.confirmOrderNotice = in.readParcelable(ShopCartTipValueBean.class.getClassLoader());
        this.makeupListNotice = in.readParcelable(ShopCartTipValueBean.class.getClassLoader());
        this.threshold = in.readInt();
        this.thresholdGap = in.readInt();
        this.discountNumber = in.readInt();
    }

    /**
     * Used by the Android framework to rebuild the bean from a Parcel; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<CheckoutShippingAddonNoticeBean> CREATOR = new Parcelable.Creator<CheckoutShippingAddonNoticeBean>() {
        @Override
        public CheckoutShippingAddonNoticeBean createFromParcel(Parcel source) {
            return new CheckoutShippingAddonNoticeBean(source);
        }

        @Override
        public CheckoutShippingAddonNoticeBean[] newArray(int size) {
            return new CheckoutShippingAddonNoticeBean[size];
        }
    };
}
