package com.zalnonex.app.pandah4a.ui.order.second.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * One page of the second-order shop list: the shops, the spell activity they share and the
 * seconds left to place the second order.
 */
public class ShopListBean extends BaseParcelableBean {

    private List<ShopBean> shopIndexList;
    private SpellActivityBean spellActivity;
    /**
     * In seconds.
     */
    private long remainTime;

    public List<ShopBean> getShopIndexList() {
        return shopIndexList;
    }

    public void setShopIndexList(List<ShopBean> shopIndexList) {
        this.shopIndexList = shopIndexList;
    }

    public SpellActivityBean getSpellActivity() {
        return spellActivity;
    }

    public void setSpellActivity(SpellActivityBean spellActivity) {
        this.spellActivity = spellActivity;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.shopIndexList);
        dest.writeParcelable(this.spellActivity, flags);
        dest.writeLong(this.remainTime);
    }

    public ShopListBean() {
    }

    protected ShopListBean(Parcel in) {
        this.shopIndexList = in.createTypedArrayList(ShopBean.CREATOR);
        this.spellActivity = in.readParcelable(SpellActivityBean.class.getClassLoader());
        this.remainTime = in.readLong();
    }

    public static final Parcelable.Creator<ShopListBean> CREATOR = new Parcelable.Creator<ShopListBean>() {
        @Override
        public ShopListBean createFromParcel(Parcel source) {
            return new ShopListBean(source);
        }

        @Override
        public ShopListBean[] newArray(int size) {
            return new ShopListBean[size];
        }
    };
}
