/*
 * Response data of the tobacco and alcohol product check. It says whether personal details must be
 * filled in, carries the details submitted before, and holds an agreement's title and text.
 * writeToParcel writes the base part first, then the user info, the two strings and the flag. The
 * Parcel constructor calls super(in) and then reads its own fields in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 烟酒类商品校验 返回数据
 */
public class CheckTobaccoAlcoholDataBean extends BaseDataBean {

    /**
     * 需要填写个人信息时，返回之前提交的用户信息.
     */
    private UserInformationBean userInformation;

    /**
     * 协议内容.
     */
    private String agreementCopy;

    /**
     * 协议标题.
     */
    private String agreementTitle;
    /**
     * 是否需要填写个人信息
     */
    private boolean needUserInformation;

    public UserInformationBean getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(UserInformationBean userInformation) {
        this.userInformation = userInformation;
    }

    public String getAgreementCopy() {
        return agreementCopy;
    }

    public void setAgreementCopy(String agreementCopy) {
        this.agreementCopy = agreementCopy;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    /**
     * True when the check requires personal details; getUserInformation then returns the earlier
     * submission.
     */
    public boolean isNeedUserInformation() {
        return needUserInformation;
    }

    public void setNeedUserInformation(boolean needUserInformation) {
        this.needUserInformation = needUserInformation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.userInformation, flags);
        dest.writeString(this.agreementCopy);
        dest.writeString(this.agreementTitle);
        // The flag is stored as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.needUserInformation ? (byte) 1 : (byte) 0);
    }

    public CheckTobaccoAlcoholDataBean() {
    }

    protected CheckTobaccoAlcoholDataBean(Parcel in) {
        super(in);
        // userInformation was written with writeParcelable, which stores its class name, so
        // reading it needs UserInformationBean's class loader. If null was written, it reads back
        // as null.
        this.userInformation = in.readParcelable(UserInformationBean.class.getClassLoader());
        this.agreementCopy = in.readString();
        this.agreementTitle = in.readString();
        // Any non-zero byte reads as true. writeToParcel only stores 1 or 0, so true goes out as 1
        // and comes back as true.
        this.needUserInformation = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CheckTobaccoAlcoholDataBean> CREATOR = new Parcelable.Creator<CheckTobaccoAlcoholDataBean>() {
        @Override
        public CheckTobaccoAlcoholDataBean createFromParcel(Parcel source) {
            return new CheckTobaccoAlcoholDataBean(source);
        }

        @Override
        public CheckTobaccoAlcoholDataBean[] newArray(int size) {
            return new CheckTobaccoAlcoholDataBean[size];
        }
    };
}
