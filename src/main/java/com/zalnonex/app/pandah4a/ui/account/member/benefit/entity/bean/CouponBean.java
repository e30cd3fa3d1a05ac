package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class CouponBean extends BaseParcelableBean {

    private int totalQuantity;
    private int surplusQuantity;

    private List<RedPacketBenefitListBean> redPacketBenefitList;

    public CouponBean() {
        super();
    }

    public List<RedPacketBenefitListBean> getRedPacketBenefitList() {
        return redPacketBenefitList;
    }

    public int getSurplusQuantity() {
        return surplusQuantity;
    }


    public int getTotalQuantity() {
        return totalQuantity;
    }


    public void readFromParcel(Parcel source) {
        totalQuantity = source.readInt();
        surplusQuantity = source.readInt();
        redPacketBenefitList = source.createTypedArrayList(RedPacketBenefitListBean.CREATOR);
    }

    public void setRedPacketBenefitList(List<RedPacketBenefitListBean> redPacketBenefitList) {
        this.redPacketBenefitList = redPacketBenefitList;
    }

    public void setSurplusQuantity(int surplusQuantity) {
        this.surplusQuantity = surplusQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both readers depend on this write order, totalQuantity, then surplusQuantity, then the
        // list, so any new field must go in at the same position on both sides.
        dest.writeInt(this.totalQuantity);
        dest.writeInt(this.surplusQuantity);
        // writeTypedList accepts a null list, and the matching createTypedArrayList then returns
        // null, so getRedPacketBenefitList can return null after unparceling.
        dest.writeTypedList(this.redPacketBenefitList);
    }

    protected CouponBean(Parcel in) {
        this.totalQuantity = in.readInt();
        this.surplusQuantity = in.readInt();
        this.redPacketBenefitList = in.createTypedArrayList(RedPacketBenefitListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
