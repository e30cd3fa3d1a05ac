/*
 * Holds a union channel red packet response: a collected flag, a save-money policy, a list of
 * save-money coupon pack containers, a list of tab type codes and a list of red packets.
 * BaseDataBean writes its fields first, then this class writes its own in a fixed order that the
 * Parcel constructor reads back identically. That stream order differs from the order in which the
 * fields are declared.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 聯盟渠道红包 data
 */
public class UnionChannelRedDataBean extends BaseDataBean {
    /**
     * Kept as an int rather than a boolean and parcelled with writeInt. No particular values are
     * interpreted here.
     */
    private int isCollected;
    private UnionSaveMoneyPolicyBean saveMoneyPolicyRes;
    private List<UnionSaveMoneyRedContainerBean> moneySavingCouponPackRspList;
    /**
     * A plain Integer list, so it is parcelled with writeList and readList rather than the
     * typed-list calls used for the bean lists.
     */
    private List<Integer> tabTypeList;
    private List<RedItemBean> redPacketList;


    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public UnionSaveMoneyPolicyBean getSaveMoneyPolicyRes() {
        return saveMoneyPolicyRes;
    }

    public void setSaveMoneyPolicyRes(UnionSaveMoneyPolicyBean saveMoneyPolicyRes) {
        this.saveMoneyPolicyRes = saveMoneyPolicyRes;
    }

    public List<UnionSaveMoneyRedContainerBean> getMoneySavingCouponPackRspList() {
        return moneySavingCouponPackRspList;
    }

    public void setMoneySavingCouponPackRspList(List<UnionSaveMoneyRedContainerBean> moneySavingCouponPackRspList) {
        this.moneySavingCouponPackRspList = moneySavingCouponPackRspList;
    }

    public List<Integer> getTabTypeList() {
        return tabTypeList;
    }

    public void setTabTypeList(List<Integer> tabTypeList) {
        this.tabTypeList = tabTypeList;
    }

    public List<RedItemBean> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<RedItemBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isCollected);
        // writeTypedList writes a count followed by each element, or -1 for a null list.
        // createTypedArrayList turns that -1 back into null, so a null list survives the round
        // trip.
        dest.writeTypedList(this.redPacketList);
        dest.writeList(this.tabTypeList);
        dest.writeTypedList(this.moneySavingCouponPackRspList);
        dest.writeParcelable(this.saveMoneyPolicyRes, flags);
    }


    public UnionChannelRedDataBean() {}

    protected UnionChannelRedDataBean(Parcel in) {
        super(in);
        this.isCollected = in.readInt();
        this.redPacketList = in.createTypedArrayList(RedItemBean.CREATOR);
        // readList fills a list that is passed in, so one is created before the call. As a result
        // this field is never null after unparcelling.
        this.tabTypeList = new ArrayList<Integer>();
        in.readList(this.tabTypeList, Integer.class.getClassLoader());
        this.moneySavingCouponPackRspList = in.createTypedArrayList(UnionSaveMoneyRedContainerBean.CREATOR);
        this.saveMoneyPolicyRes = in.readParcelable(UnionSaveMoneyPolicyBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UnionChannelRedDataBean> CREATOR = new Parcelable.Creator<UnionChannelRedDataBean>() {
        @Override
        public UnionChannelRedDataBean createFromParcel(Parcel source) {
            return new UnionChannelRedDataBean(source);
        }

        @Override
        public UnionChannelRedDataBean[] newArray(int size) {
            return new UnionChannelRedDataBean[size];
        }
    };
}
