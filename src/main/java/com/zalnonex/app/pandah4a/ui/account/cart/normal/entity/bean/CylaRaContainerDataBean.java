/*
 * Carries a cart result across Android Parcels: two lists of store containers, a start-send money
 * string, a tax rate string and a tag-limit flag. writeToParcel lets BaseDataBean write its part
 * first, then appends these five fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads the super part and then the same five fields in that order. Each list holds
 * CylaRaStoreContainerBean objects rebuilt through that class's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class CylaRaContainerDataBean extends BaseDataBean {
    /**
     * ins and outs travel as typed lists; a null list is written as a null marker and comes back
     * as null, not as an empty list.
     */
    private List<CylaRaStoreContainerBean> ins;
    private List<CylaRaStoreContainerBean> outs;
    private String startSendMoneyStr;
    /**
     * 税率
     */
    private String taxRate;

    /**
     * 标签数量限制是否改变
     */
    private boolean isTagLimitChange;

    public CylaRaContainerDataBean() {
    }

    public List<CylaRaStoreContainerBean> getIns() {
        return ins;
    }

    public void setIns(List<CylaRaStoreContainerBean> ins) {
        this.ins = ins;
    }

    public List<CylaRaStoreContainerBean> getOuts() {
        return outs;
    }

    public void setOuts(List<CylaRaStoreContainerBean> outs) {
        this.outs = outs;
    }
    public String getStartSendMoneyStr() {
        return startSendMoneyStr;
    }

    public void setStartSendMoneyStr(String startSendMoneyStr) {
        this.startSendMoneyStr = startSendMoneyStr;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public boolean isTagLimitChange() {
        return isTagLimitChange;
    }

    public void setTagLimitChange(boolean tagLimitChange) {
        isTagLimitChange = tagLimitChange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.ins);
        dest.writeTypedList(this.outs);
        dest.writeString(this.startSendMoneyStr);
        dest.writeString(this.taxRate);
        dest.writeByte(this.isTagLimitChange ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads only this class's five fields, in write order, so the Parcel must already be
     * positioned past the BaseDataBean part when this is called.
     */
    public void readFromParcel(Parcel source) {
        this.ins = source.createTypedArrayList(CylaRaStoreContainerBean.CREATOR);
        this.outs = source.createTypedArrayList(CylaRaStoreContainerBean.CREATOR);
        this.startSendMoneyStr = source.readString();
        this.taxRate = source.readString();
        this.isTagLimitChange = source.readByte() != 0;
    }

    protected CylaRaContainerDataBean(Parcel in) {
        // Must come before the field reads because writeToParcel writes the super part first;
        // reading it later would misalign every field.
        super(in);
        this.ins = in.createTypedArrayList(CylaRaStoreContainerBean.CREATOR);
        this.outs = in.createTypedArrayList(CylaRaStoreContainerBean.CREATOR);
        this.startSendMoneyStr = in.readString();
        this.taxRate = in.readString();
        this.isTagLimitChange = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CylaRaContainerDataBean> CREATOR = new Parcelable.Creator<CylaRaContainerDataBean>() {
        @Override
        public CylaRaContainerDataBean createFromParcel(Parcel source) {
            return new CylaRaContainerDataBean(source);
        }

        @Override
        public CylaRaContainerDataBean[] newArray(int size) {
            return new CylaRaContainerDataBean[size];
        }
    };
}
