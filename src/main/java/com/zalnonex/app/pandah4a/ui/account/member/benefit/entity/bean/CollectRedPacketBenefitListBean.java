package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * One red packet of the collect-order benefit: the order count it needs (collectNum), its status
 * (0 to collect, 1 collected and usable, 2 used), amount in cents, threshold and content texts, and
 * the deep link that opens where it is used.
 */
public class CollectRedPacketBenefitListBean extends BaseCurrencyBean {

    private int collectNum;
    private int redPacketStatus;
    private int redPacketPrice;
    private String thresholdDesc;
    private String redPacketContent;
    private String redPacketDpUrl;

    public CollectRedPacketBenefitListBean() {
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public int getRedPacketPrice() {
        return redPacketPrice;
    }

    public void setRedPacketPrice(int redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    public String getThresholdDesc() {
        return thresholdDesc;
    }

    public void setThresholdDesc(String thresholdDesc) {
        this.thresholdDesc = thresholdDesc;
    }

    public String getRedPacketContent() {
        return redPacketContent;
    }

    public void setRedPacketContent(String redPacketContent) {
        this.redPacketContent = redPacketContent;
    }

    public String getRedPacketDpUrl() {
        return redPacketDpUrl;
    }

    public void setRedPacketDpUrl(String redPacketDpUrl) {
        this.redPacketDpUrl = redPacketDpUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.collectNum);
        dest.writeInt(this.redPacketStatus);
        dest.writeInt(this.redPacketPrice);
        dest.writeString(this.thresholdDesc);
        dest.writeString(this.redPacketContent);
        dest.writeString(this.redPacketDpUrl);
    }

    protected CollectRedPacketBenefitListBean(Parcel in) {
        super(in);
        this.collectNum = in.readInt();
        this.redPacketStatus = in.readInt();
        this.redPacketPrice = in.readInt();
        this.thresholdDesc = in.readString();
        this.redPacketContent = in.readString();
        this.redPacketDpUrl = in.readString();
    }

    public static final Parcelable.Creator<CollectRedPacketBenefitListBean> CREATOR = new Parcelable.Creator<CollectRedPacketBenefitListBean>() {
        @Override
        public CollectRedPacketBenefitListBean createFromParcel(Parcel source) {
            return new CollectRedPacketBenefitListBean(source);
        }

        @Override
        public CollectRedPacketBenefitListBean[] newArray(int size) {
            return new CollectRedPacketBenefitListBean[size];
        }
    };
}
