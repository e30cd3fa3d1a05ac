/*
 * Holds the three pieces of data shown after a successful payment (a home ad bean, a share-packet
 * bean and a second-half bean) and moves them across a Parcel. writeToParcel writes the three
 * fields in a fixed order. Both the Parcel constructor, reached through CREATOR, and
 * readFromParcel read them back in that same order, so a new field must go in the same place in
 * all three. Any field may be null; writeParcelable records a null, and readParcelable turns it
 * back into null.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.PaySuccessSharePacketBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.SecondHalfBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeAdDataBean;

public class PaySuccessDataModel extends BaseParcelableModel {

    /**
     * Set only through the setter or while reading a Parcel; stays null until then.
     */
    private HomeAdDataBean homeAdDataBean;

    private PaySuccessSharePacketBean paySuccessSharePacketBean;

    private SecondHalfBean secondHalfBean;

    public PaySuccessDataModel() {

    }

    /**
     * 获取homeAdDataBean
     *
     * @return HomeAdDataBean
     */
    public HomeAdDataBean getHomeAdDataBean() {
        return homeAdDataBean;
    }

    /**
     * 获取红包塞火力实体类
     *
     * @return PaySuccessSharePacketBean
     */
    public PaySuccessSharePacketBean getPaySuccessSharePacketBean() {
        return paySuccessSharePacketBean;
    }

    /**
     * getSecondHalfBean
     *
     * @return SecondHalfBean
     */
    public SecondHalfBean getSecondHalfBean() {
        return secondHalfBean;
    }


    /**
     * Refills an existing instance in the same order as the Parcel constructor. Each nested bean
     * is read with its own class's loader so its CREATOR can be found.
     */
    public void readFromParcel(Parcel in) {
        this.homeAdDataBean = in.readParcelable(HomeAdDataBean.class.getClassLoader());
        this.paySuccessSharePacketBean = in.readParcelable(PaySuccessSharePacketBean.class.getClassLoader());
        this.secondHalfBean = in.readParcelable(SecondHalfBean.class.getClassLoader());
    }

    /**
     * 设置homeAdDataBean
     *
     * @param homeAdDataBean HomeAdDataBean
     */
    public void setHomeAdDataBean(HomeAdDataBean homeAdDataBean) {
        this.homeAdDataBean = homeAdDataBean;
    }

    /**
     * 设置红包塞火力实体类
     *
     * @param paySuccessSharePacketBean PaySuccessSharePacketBean
     */
    public void setPaySuccessSharePacketBean(PaySuccessSharePacketBean paySuccessSharePacketBean) {
        this.paySuccessSharePacketBean = paySuccessSharePacketBean;
    }

    /**
     * setSecondHalfBean
     *
     * @param secondHalfBean SecondHalfBean
     */
    public void setSecondHalfBean(SecondHalfBean secondHalfBean) {
        this.secondHalfBean = secondHalfBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the layout in the Parcel: ad first, then share packet, then second
        // half. Readers depend on it.
        dest.writeParcelable(this.homeAdDataBean, flags);
        dest.writeParcelable(this.paySuccessSharePacketBean, flags);
        dest.writeParcelable(this.secondHalfBean, flags);
    }

    /**
     * Must read exactly what writeToParcel wrote; a mismatch here shifts every later field.
     */
    protected PaySuccessDataModel(Parcel in) {
        this.homeAdDataBean = in.readParcelable(HomeAdDataBean.class.getClassLoader());
        this.paySuccessSharePacketBean = in.readParcelable(PaySuccessSharePacketBean.class.getClassLoader());
        this.secondHalfBean = in.readParcelable(SecondHalfBean.class.getClassLoader());
    }

    /**
     * Rebuilds a model through the protected Parcel constructor; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<PaySuccessDataModel> CREATOR = new Parcelable.Creator<PaySuccessDataModel>() {
        @Override
        public PaySuccessDataModel createFromParcel(Parcel source) {
            return new PaySuccessDataModel(source);
        }

        @Override
        public PaySuccessDataModel[] newArray(int size) {
            return new PaySuccessDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, so no special content flags are reported for this model.
        return 0;
    }
}
