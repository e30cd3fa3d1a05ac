/*
 * Describes a group of tip options for display: the list of TipRatesBean entries, a currency
 * symbol, a mandatory-tip flag and two texts. writeToParcel writes the five fields in a fixed
 * sequence. Both the Parcel constructor, used by CREATOR, and readFromParcel read them back in
 * that same sequence, rebuilding each tip entry through TipRatesBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.model.order.virtual.tip;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class TipsClassBean extends BaseParcelableBean {
    public List<TipRatesBean> getTipRates() {
        return tipRates;
    }

    public void setTipRates(List<TipRatesBean> tipRates) {
        this.tipRates = tipRates;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    private List<TipRatesBean> tipRates;

    private String symbol;

    /**
     * 是否是强制提示, 0-否 1-是
     */
    private int isMandatoryTip;


    /**
     * 标题文案
     *
     */
    private  String titleDesc;

    /**
     * 提示文案
     */
    private String noticeInfo;

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public int getIsMandatoryTip() {
        return isMandatoryTip;
    }

    public String getNoticeInfo() {
        return noticeInfo;
    }

    public void setIsMandatoryTip(int isMandatoryTip) {
        this.isMandatoryTip = isMandatoryTip;
    }

    public void setNoticeInfo(String noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public TipsClassBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null tipRates list is written as a null marker, and createTypedArrayList then returns
        // null rather than an empty list, so readers of getTipRates must handle null.
        dest.writeTypedList(this.tipRates);
        dest.writeString(this.symbol);
        dest.writeInt(this.isMandatoryTip);
        dest.writeString(this.titleDesc);
        dest.writeString(this.noticeInfo);
    }

    protected TipsClassBean(Parcel in) {
        // Must stay in step with writeToParcel: list, symbol, isMandatoryTip, titleDesc,
        // noticeInfo.
        this.tipRates = in.createTypedArrayList(TipRatesBean.CREATOR);
        this.symbol = in.readString();
        this.isMandatoryTip = in.readInt();
        this.titleDesc = in.readString();
        this.noticeInfo = in.readString();
    }

    public static final Parcelable.Creator<TipsClassBean> CREATOR = new Parcelable.Creator<TipsClassBean>() {
        @Override
        public TipsClassBean createFromParcel(Parcel source) {
            return new TipsClassBean(source);
        }

        @Override
        public TipsClassBean[] newArray(int size) {
            return new TipsClassBean[size];
        }
    };

    /**
     * Refills an existing instance from a parcel laid out by writeToParcel, replacing every field
     * including the list reference.
     */
    public void readFromParcel(Parcel parcel) {
        this.tipRates = parcel.createTypedArrayList(TipRatesBean.CREATOR);
        this.symbol = parcel.readString();
        this.isMandatoryTip = parcel.readInt();
        this.titleDesc = parcel.readString();
        this.noticeInfo = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
