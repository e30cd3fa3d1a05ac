/*
 * Represents one group in a meal deal: an id, a name, how many goods the buyer must pick, and the
 * goods on offer. TorroZaDetailsBean holds a list of these and parcels them with writeTypedList,
 * and each menu in turn parcels its own list of TorroZaGoodsBean.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 超值自选套餐菜单bean
 */
public class TorroZaMenuBean extends BaseParcelableBean {
    /**
     * 组合id
     */
    private long specialTopicMenuId;
    /**
     * 组合名称
     */
    private String specialTopicMenuName;
    /**
     * 需要选几个
     */
    private int pickNumber;
    /**
     * 商品列表
     */
    private List<TorroZaGoodsBean> activityGoods;

    public long getSpecialTopicMenuId() {
        return specialTopicMenuId;
    }

    public void setSpecialTopicMenuId(long specialTopicMenuId) {
        this.specialTopicMenuId = specialTopicMenuId;
    }

    public String getSpecialTopicMenuName() {
        return specialTopicMenuName;
    }

    public void setSpecialTopicMenuName(String specialTopicMenuName) {
        this.specialTopicMenuName = specialTopicMenuName;
    }

    /**
     * pickNumber is stored as given; nothing here compares it with the size of activityGoods.
     */
    public int getPickNumber() {
        return pickNumber;
    }

    public void setPickNumber(int pickNumber) {
        this.pickNumber = pickNumber;
    }

    public List<TorroZaGoodsBean> getActivityGoods() {
        return activityGoods;
    }

    public void setActivityGoods(List<TorroZaGoodsBean> activityGoods) {
        this.activityGoods = activityGoods;
    }

    public TorroZaMenuBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Neither this method nor the Parcel constructor touches BaseParcelableBean, so the stream
        // holds only these four fields, and both sides must stay that way.
        dest.writeLong(this.specialTopicMenuId);
        dest.writeString(this.specialTopicMenuName);
        dest.writeInt(this.pickNumber);
        dest.writeTypedList(this.activityGoods);
    }

    protected TorroZaMenuBean(Parcel in) {
        this.specialTopicMenuId = in.readLong();
        this.specialTopicMenuName = in.readString();
        this.pickNumber = in.readInt();
        // Reads the goods with TorroZaGoodsBean.CREATOR, which first restores the BaseGoodsBean
        // part; a list that was written as null comes back as null.
        this.activityGoods = in.createTypedArrayList(TorroZaGoodsBean.CREATOR);
    }

    public static final Parcelable.Creator<TorroZaMenuBean> CREATOR = new Parcelable.Creator<TorroZaMenuBean>() {
        @Override
        public TorroZaMenuBean createFromParcel(Parcel source) {
            return new TorroZaMenuBean(source);
        }

        @Override
        public TorroZaMenuBean[] newArray(int size) {
            return new TorroZaMenuBean[size];
        }
    };
}
