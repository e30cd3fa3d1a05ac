/*
 * Bundles a purchase-record list with the current auto-renew bean as one BaseDataBean, and parcels
 * both after whatever the base class writes.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class MemberBuyRecordBean extends BaseDataBean {

    /**
     * Null and empty stay distinct across a parcel: writeTypedList writes a length of -1 for null,
     * and createTypedArrayList turns that back into null.
     */
    private List<BuyRecordBean> buyRecordList;

    private MemberAutoRenewBean memberAutoRenewVO;

    public List<BuyRecordBean> getBuyRecordList() {
        return buyRecordList;
    }

    public void setBuyRecordList(List<BuyRecordBean> buyRecordList) {
        this.buyRecordList = buyRecordList;
    }

    public MemberAutoRenewBean getMemberAutoRenewVO() {
        return memberAutoRenewVO;
    }

    public void setMemberAutoRenewVO(MemberAutoRenewBean memberAutoRenewVO) {
        this.memberAutoRenewVO = memberAutoRenewVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's fields go first, then the list, then the auto-renew bean. The Parcel
        // constructor calls super(in) before reading the same two values in the same order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.buyRecordList);
        dest.writeParcelable(this.memberAutoRenewVO, flags);
    }

    public MemberBuyRecordBean() {
    }

    protected MemberBuyRecordBean(Parcel in) {
        super(in);
        this.buyRecordList = in.createTypedArrayList(BuyRecordBean.CREATOR);
        this.memberAutoRenewVO = in.readParcelable(MemberAutoRenewBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MemberBuyRecordBean> CREATOR = new Parcelable.Creator<MemberBuyRecordBean>() {
        @Override
        public MemberBuyRecordBean createFromParcel(Parcel source) {
            return new MemberBuyRecordBean(source);
        }

        @Override
        public MemberBuyRecordBean[] newArray(int size) {
            return new MemberBuyRecordBean[size];
        }
    };
}
