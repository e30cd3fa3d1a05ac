/*
 * Describes one selectable tip choice: its rate label, its price as formatted text and as an int,
 * a selection flag, an icon, an encouragement message, a most-chosen marker and an edit flag.
 * Instances are parcelled so the list of choices can be handed between screens. writeToParcel and
 * the Parcel constructor mirror each other field for field.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class TipRatesBean extends BaseParcelableBean {
    public static final Parcelable.Creator<TipRatesBean> CREATOR = new Parcelable.Creator<TipRatesBean>() {
        @Override
        public TipRatesBean createFromParcel(Parcel source) {
            return new TipRatesBean(source);
        }

        @Override
        public TipRatesBean[] newArray(int size) {
            return new TipRatesBean[size];
        }
    };
    /**
     * tipRate : 20%
     * tipRatePriceStr : ¥123
     * tipRatePrice : 123
     * tipSelected : 123
     * img : 热量图标
     * encouragementTips : 好评激励
     * mostTag : 0默认不展示；1最多人点击;
     * editStatus ：是否可编辑 0 不可编辑状态 1可编辑状态
     */

    private String tipRate;
    private String tipRatePriceStr;
    /**
     * An int, unlike tipRatePriceStr, which is display text. No code here converts between the
     * two, so whoever fills the bean must set both consistently.
     */
    private int tipRatePrice;
    /**
     * Kept as an int flag rather than a boolean and written with writeInt; it is 0 on a bean built
     * with the no-argument constructor.
     */
    private int tipSelected;
    private String img;
    private String encouragementTips;
    /**
     * Following the field notes, 1 marks the option most people chose and 0 hides the marker. Ints
     * default to 0, so a freshly built bean shows no marker and has editStatus 0, meaning not
     * editable.
     */
    private int mostTag;
    private int editStatus;

    public TipRatesBean() {
    }

    public String getTipRate() {
        return tipRate;
    }

    public void setTipRate(String tipRate) {
        this.tipRate = tipRate;
    }

    public String getTipRatePriceStr() {
        return tipRatePriceStr;
    }

    public void setTipRatePriceStr(String tipRatePriceStr) {
        this.tipRatePriceStr = tipRatePriceStr;
    }

    public int getTipRatePrice() {
        return tipRatePrice;
    }

    public void setTipRatePrice(int tipRatePrice) {
        this.tipRatePrice = tipRatePrice;
    }

    public int getTipSelected() {
        return tipSelected;
    }

    public void setTipSelected(int tipSelected) {
        this.tipSelected = tipSelected;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getEncouragementTips() {
        return encouragementTips;
    }

    public void setEncouragementTips(String encouragementTips) {
        this.encouragementTips = encouragementTips;
    }

    public int getMostTag() {
        return mostTag;
    }

    public void setMostTag(int mostTag) {
        this.mostTag = mostTag;
    }

    public int getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints are interleaved here. The Parcel constructor must read each one with
        // the matching readString or readInt in this exact order, or every later value is misread.
        dest.writeString(this.tipRate);
        dest.writeString(this.tipRatePriceStr);
        dest.writeInt(this.tipRatePrice);
        dest.writeInt(this.tipSelected);
        dest.writeString(this.img);
        dest.writeString(this.encouragementTips);
        dest.writeInt(this.mostTag);
        dest.writeInt(this.editStatus);
    }

    protected TipRatesBean(Parcel in) {
        this.tipRate = in.readString();
        this.tipRatePriceStr = in.readString();
        this.tipRatePrice = in.readInt();
        this.tipSelected = in.readInt();
        this.img = in.readString();
        this.encouragementTips = in.readString();
        this.mostTag = in.readInt();
        this.editStatus = in.readInt();
    }
}
