package com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * The buyer's identity already on file for a tobacco/alcohol order: names and date of birth, used
 * to prefill the authentication form.
 */
public class UserInformationBean extends BaseParcelableBean {

    private String firstName;
    private String middleName;
    private String lastName;
    private String dateOfBirth;

    public UserInformationBean() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.lastName);
        dest.writeString(this.dateOfBirth);
    }

    protected UserInformationBean(Parcel in) {
        this.firstName = in.readString();
        this.middleName = in.readString();
        this.lastName = in.readString();
        this.dateOfBirth = in.readString();
    }

    public static final Creator<UserInformationBean> CREATOR = new Creator<UserInformationBean>() {
        @Override
        public UserInformationBean createFromParcel(Parcel source) {
            return new UserInformationBean(source);
        }

        @Override
        public UserInformationBean[] newArray(int size) {
            return new UserInformationBean[size];
        }
    };
}
