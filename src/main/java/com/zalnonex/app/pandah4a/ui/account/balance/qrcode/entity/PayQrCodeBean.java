/*
 * Holds the barcode string, QR code string and order number of a payment code from the network
 * layer, and carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay mirrored: base class state first, then barcode, qrCode and orderSn in that
 * order.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class PayQrCodeBean extends BaseDataBean {

    private String barcode;

    private String qrCode;

    private String orderSn;

    public String getBarcode() {
        return barcode;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class data goes first because the Parcel constructor calls super(in) before reading
        // these three strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.barcode);
        dest.writeString(this.qrCode);
        dest.writeString(this.orderSn);
    }

    public PayQrCodeBean() {
    }

    protected PayQrCodeBean(Parcel in) {
        super(in);
        this.barcode = in.readString();
        this.qrCode = in.readString();
        this.orderSn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PayQrCodeBean> CREATOR = new Parcelable.Creator<PayQrCodeBean>() {
        @Override
        public PayQrCodeBean createFromParcel(Parcel source) {return new PayQrCodeBean(source);}

        @Override
        public PayQrCodeBean[] newArray(int size) {return new PayQrCodeBean[size];}
    };
}
