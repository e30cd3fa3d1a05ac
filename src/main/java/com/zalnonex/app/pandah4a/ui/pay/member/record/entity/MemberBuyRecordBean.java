/*
 * Wraps the list of membership purchase records returned by the record request, and is the value
 * the record ViewModel posts from both its cached and network callbacks. The class carries
 * @NetCache and is Parcelable. writeToParcel writes the superclass part and then the typed list,
 * which the Parcel constructor reads back after super(in).
 */
package com.zalnonex.app.pandah4a.ui.pay.member.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import net.cache.android.core.data.bean.annotation.NetCache;

import java.util.List;

@NetCache
public class MemberBuyRecordBean extends BaseDataBean {

    /**
     * 支付记录列表
     */
    private List<BuyRecordBean> buyRecordList;

    public List<BuyRecordBean> getBuyRecordList() {
        return buyRecordList;
    }

    public void readFromParcel(Parcel in) {
        buyRecordList = in.createTypedArrayList(BuyRecordBean.CREATOR);
    }

    public void setBuyRecordList(List<BuyRecordBean> buyRecordList) {
        this.buyRecordList = buyRecordList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records a null list as a length of -1, and createTypedArrayList turns
        // that back into null. A missing list therefore stays null after a round trip rather than
        // becoming empty.
        dest.writeTypedList(this.buyRecordList);
    }

    public MemberBuyRecordBean() {
    }

    protected MemberBuyRecordBean(Parcel in) {
        super(in);
        this.buyRecordList = in.createTypedArrayList(BuyRecordBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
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
