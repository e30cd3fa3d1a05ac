/*
 * Holds one exchange special topic (its id, name, threshold type and values, exchange and purchase
 * counts, tip texts, link and discount text) together with its recommended goods, and makes it
 * Parcelable so it can travel in a Bundle or Intent. writeToParcel writes the parent's state first
 * and then each field in a fixed order. The Parcel constructor reads them back in exactly that
 * order, so adding, removing or reordering a field means changing both sequences together.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExchangeTopicBean extends BaseDataBean {

    private long specialTopicId;
    private String specialTopicName;
    private int reachThresholdType;
    private int exchangeCount;
    private int purchaseNumLimit;
    private String threshold;
    private String thresholdDiff;
    private String progressText;
    private String exchangeTips;
    /**
     * This is sent with writeMap and read back with readHashMap, so whatever Map implementation is
     * set here arrives as a HashMap after parcelling.
     */
    private Map<String, String> exchangeTipsMap;
    private String deepLink;
    private String exchangeDiscount;

    private List<ExchangeTopicGoodsBean> recommendGoodsList;

    @Override
    public int describeContents() {
        return 0;
    }

    public ExchangeTopicBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state must come first because the Parcel constructor calls super(in) before it
        // reads this class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.specialTopicId);
        dest.writeString(this.specialTopicName);
        dest.writeInt(this.reachThresholdType);
        dest.writeInt(this.exchangeCount);
        dest.writeInt(this.purchaseNumLimit);
        dest.writeString(this.threshold);
        dest.writeString(this.thresholdDiff);
        dest.writeString(this.progressText);
        dest.writeString(this.exchangeTips);
        dest.writeMap(this.exchangeTipsMap);
        dest.writeString(this.deepLink);
        dest.writeString(this.exchangeDiscount);
        // The typed list writes each item through its own writeToParcel without a class name, so
        // the read side has to name ExchangeTopicGoodsBean.CREATOR explicitly.
        dest.writeTypedList(this.recommendGoodsList);
    }

    protected ExchangeTopicBean(Parcel in) {
        super(in);
        this.specialTopicId = in.readLong();
        this.specialTopicName = in.readString();
        this.reachThresholdType = in.readInt();
        this.exchangeCount = in.readInt();
        this.purchaseNumLimit = in.readInt();
        this.threshold = in.readString();
        this.thresholdDiff = in.readString();
        this.progressText = in.readString();
        this.exchangeTips = in.readString();
        this.exchangeTipsMap = in.readHashMap(String.class.getClassLoader());
        this.deepLink = in.readString();
        this.exchangeDiscount = in.readString();
        // Every entry is rebuilt as a plain ExchangeTopicGoodsBean whatever subclass was written,
        // and a list written as null comes back as null.
        this.recommendGoodsList = in.createTypedArrayList(ExchangeTopicGoodsBean.CREATOR);
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; newArray only allocates
     * an array of null slots.
     */
    public static final Parcelable.Creator<ExchangeTopicBean> CREATOR = new Parcelable.Creator<ExchangeTopicBean>() {
        @Override
        public ExchangeTopicBean createFromParcel(Parcel source) {
            return new ExchangeTopicBean(source);
        }

        @Override
        public ExchangeTopicBean[] newArray(int size) {
            return new ExchangeTopicBean[size];
        }
    };
}
