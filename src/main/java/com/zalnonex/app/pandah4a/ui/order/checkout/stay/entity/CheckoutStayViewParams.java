/*
 * Holds what a checkout coupon dialog needs: which case it shows, the chosen coupon and how long
 * that coupon has left. Callers fill it through the setters, then it travels as a Parcel.
 * writeToParcel and the Parcel constructor must keep dialogType, couponBean and
 * couponRemainingTime in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.stay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

public class CheckoutStayViewParams extends BaseViewParams {



    /**
     * 优惠卷限制次数
     * 即是满多少钱使用的场景会达到限制使用次数
     */
    public static final int TYPE_MATCH_LIMIT_TIMES = 1;
    /**
     * 优惠卷比较近过期
     */
    public static final int TYPE_MATCH_EXPIRATION_TIME = 2;

    /**
     * 弹窗类型
     */
    private int dialogType;
    /**
     * 最合适的红包
     */
    private RedItemBean couponBean;


    /**
     * 红包过期剩余时间
     */
    private long couponRemainingTime;


    /**
     * The setter does not check its argument, so any int may come back. An object never given a
     * type returns 0, which is neither TYPE_ constant.
     */
    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public RedItemBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(RedItemBean couponBean) {
        this.couponBean = couponBean;
    }

    /**
     * Stored and parcelled as a raw long with no unit conversion, and it is 0 until set.
     */
    public long getCouponRemainingTime() {
        return couponRemainingTime;
    }

    public void setCouponRemainingTime(long couponRemainingTime) {
        this.couponRemainingTime = couponRemainingTime;
    }

    public CheckoutStayViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base params first. couponBean may be null, because writeParcelable records the
     * null and readParcelable returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.dialogType);
        dest.writeParcelable(this.couponBean, flags);
        dest.writeLong(this.couponRemainingTime);
    }

    protected CheckoutStayViewParams(Parcel in) {
        this.dialogType = in.readInt();
        // The RedItemBean class loader is passed so that the coupon object can be rebuilt.
        this.couponBean = in.readParcelable(RedItemBean.class.getClassLoader());
        this.couponRemainingTime = in.readLong();
    }

    public static final Parcelable.Creator<CheckoutStayViewParams> CREATOR = new Parcelable.Creator<CheckoutStayViewParams>() {
        @Override
        public CheckoutStayViewParams createFromParcel(Parcel source) {
            return new CheckoutStayViewParams(source);
        }

        @Override
        public CheckoutStayViewParams[] newArray(int size) {
            return new CheckoutStayViewParams[size];
        }
    };
}
