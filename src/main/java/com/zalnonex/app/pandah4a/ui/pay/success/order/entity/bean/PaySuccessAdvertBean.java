/*
 * Describes an advert slot on the payment success page: an image and link for a self-operated
 * advert, a Google ad unit id, and an adSense value that selects one of the AD_SENSE_* options. It
 * is Parcelable, and writeToParcel and the Parcel constructor handle the seven fields in the same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class PaySuccessAdvertBean extends BaseParcelableBean {

    /**
     * These constants are the allowed values of adSense; because an int field defaults to 0, an
     * instance whose adSense is never set reads as AD_SENSE_CLOSE.
     */
    public static final int AD_SENSE_CLOSE = 0;

    public static final int AD_SENSE_SELF_OPERATED =1;

    public static final int AD_SENSE_GOOGLE_AD =2;

    private String adPic;

    private String adLinkUrl;

    /**
     * type and adType are separate int fields carried side by side; this class defines no value
     * set for either.
     */
    private int type;

    private int adType;

    private String adId;

    // 广告类型  0-关闭广告位，1-自营广告，2-Google广告，默认0
    private int adSense;

    // Google广告unit id
    private String googleAdUnitId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdLinkUrl() {
        return adLinkUrl;
    }

    public String getAdPic() {
        return adPic;
    }

    public int getAdSense() {
        return adSense;
    }

    public int getAdType() {
        return adType;
    }

    public String getGoogleAdUnitId() {
        return googleAdUnitId;
    }

    public int getType() {
        return type;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdLinkUrl(String adLinkUrl) {
        this.adLinkUrl = adLinkUrl;
    }

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }

    public void setAdSense(int adSense) {
        this.adSense = adSense;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setGoogleAdUnitId(String googleAdUnitId) {
        this.googleAdUnitId = googleAdUnitId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is adPic, adLinkUrl, type, adType, adId, adSense, googleAdUnitId. The
        // Parcel constructor reads the values back in this order, so a new field has to be
        // inserted at the same position on both sides.
        dest.writeString(this.adPic);
        dest.writeString(this.adLinkUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.adType);
        dest.writeString(this.adId);
        dest.writeInt(this.adSense);
        dest.writeString(this.googleAdUnitId);
    }

    protected PaySuccessAdvertBean(Parcel in) {
        this.adPic = in.readString();
        this.adLinkUrl = in.readString();
        this.type = in.readInt();
        this.adType = in.readInt();
        this.adId = in.readString();
        this.adSense = in.readInt();
        this.googleAdUnitId = in.readString();
    }

    public static final Parcelable.Creator<PaySuccessAdvertBean> CREATOR = new Parcelable.Creator<PaySuccessAdvertBean>() {
        @Override
        public PaySuccessAdvertBean createFromParcel(Parcel source) {
            return new PaySuccessAdvertBean(source);
        }

        @Override
        public PaySuccessAdvertBean[] newArray(int size) {
            return new PaySuccessAdvertBean[size];
        }
    };

    public PaySuccessAdvertBean() {
    }
}
