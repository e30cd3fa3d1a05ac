/*
 * Bundles the voucher list, a member-purchase detail bean, an integer display type, an
 * additional-business order bean and a text field so they can travel together through a Parcel.
 * writeToParcel and the protected constructor use one fixed field order. The accessors only get or
 * replace fields.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean;

import java.util.List;

public class OrderPaymentCombined extends BaseParcelableBean {

    /**
     * The list is stored by reference, so changes a caller makes to the list after setVouchers are
     * visible through getVouchers. A null list is carried through a Parcel as null.
     */
    private List<VoucherInfoBean> vouchers;
    private MemberBuyDetailOrderShowResBean memberBuyDetailOrderShowRes;
    private int combinedOrderShowType;
    private AdditionalBusinessOrderBean additionalBusinessOrderVO;
    private String voucherRangeContent;

    public List<VoucherInfoBean> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<VoucherInfoBean> vouchers) {
        this.vouchers = vouchers;
    }

    public MemberBuyDetailOrderShowResBean getMemberBuyDetailOrderShowRes() {
        return memberBuyDetailOrderShowRes;
    }

    public void setMemberBuyDetailOrderShowRes(MemberBuyDetailOrderShowResBean memberBuyDetailOrderShowRes) {
        this.memberBuyDetailOrderShowRes = memberBuyDetailOrderShowRes;
    }

    public int getCombinedOrderShowType() {
        return combinedOrderShowType;
    }

    public void setCombinedOrderShowType(int combinedOrderShowType) {
        this.combinedOrderShowType = combinedOrderShowType;
    }

    public AdditionalBusinessOrderBean getAdditionalBusinessOrderVO() {
        return additionalBusinessOrderVO;
    }

    public void setAdditionalBusinessOrderVO(AdditionalBusinessOrderBean additionalBusinessOrderVO) {
        this.additionalBusinessOrderVO = additionalBusinessOrderVO;
    }

    public String getVoucherRangeContent() {
        return voucherRangeContent;
    }

    public void setVoucherRangeContent(String voucherRangeContent) {
        this.voucherRangeContent = voucherRangeContent;
    }

    public OrderPaymentCombined() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length and then each element's own data, without a class name.
        // Reading therefore depends on VoucherInfoBean.CREATOR, and a null list is written as a
        // length of -1.
        dest.writeTypedList(this.vouchers);
        dest.writeParcelable(this.memberBuyDetailOrderShowRes, flags);
        dest.writeInt(this.combinedOrderShowType);
        dest.writeParcelable(this.additionalBusinessOrderVO, flags);
        dest.writeString(this.voucherRangeContent);
    }

    protected OrderPaymentCombined(Parcel in) {
        // createTypedArrayList rebuilds each element with VoucherInfoBean.CREATOR and returns a
        // new ArrayList. It returns null when the stored length is -1, so an empty list and a null
        // list stay distinct after a round trip.
        this.vouchers = in.createTypedArrayList(VoucherInfoBean.CREATOR);
        this.memberBuyDetailOrderShowRes = in.readParcelable(MemberBuyDetailOrderShowResBean.class.getClassLoader());
        this.combinedOrderShowType = in.readInt();
        this.additionalBusinessOrderVO = in.readParcelable(AdditionalBusinessOrderBean.class.getClassLoader());
        this.voucherRangeContent = in.readString();
    }

    /**
     * Rebuilds instances by passing the Parcel to the protected constructor. The constructor reads
     * the five fields in their written order.
     */
    public static final Creator<OrderPaymentCombined> CREATOR = new Creator<OrderPaymentCombined>() {
        @Override
        public OrderPaymentCombined createFromParcel(Parcel source) {
            return new OrderPaymentCombined(source);
        }

        @Override
        public OrderPaymentCombined[] newArray(int size) {
            return new OrderPaymentCombined[size];
        }
    };
}
