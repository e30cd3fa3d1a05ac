/*
 * Holds the server's answer to an allergen check: whether the entry passed, the allergen text, the
 * words that were hit and a message. It can be sent as a Parcel. writeToParcel writes the base
 * class data first, and the Parcel constructor reads that data first through super(in). After
 * that, both sides handle the four fields in one shared order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * @description: 校验过敏源
 **/
public class AllergenValidateDataBean extends BaseDataBean {

    private boolean valid;
    private String allergenInfo;
    private List<String> hitWords;
    private String message;

    public AllergenValidateDataBean() {
    }

    public String getAllergenInfo() {
        return allergenInfo;
    }

    public List<String> getHitWords() {
        return hitWords;
    }

    public String getMessage() {
        return message;
    }

    public boolean isValid() {
        return valid;
    }

    public void setAllergenInfo(String allergenInfo) {
        this.allergenInfo = allergenInfo;
    }

    public void setHitWords(List<String> hitWords) {
        this.hitWords = hitWords;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        dest.writeString(this.allergenInfo);
        dest.writeStringList(this.hitWords);
        dest.writeString(this.message);
    }

    protected AllergenValidateDataBean(Parcel in) {
        super(in);
        this.valid = in.readByte() != 0;
        this.allergenInfo = in.readString();
        // createStringArrayList returns null when a null list was written and a new ArrayList
        // otherwise, so hitWords may be null after unparcelling.
        this.hitWords = in.createStringArrayList();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<AllergenValidateDataBean> CREATOR = new Parcelable.Creator<AllergenValidateDataBean>() {
        @Override
        public AllergenValidateDataBean createFromParcel(Parcel source) {
            return new AllergenValidateDataBean(source);
        }

        @Override
        public AllergenValidateDataBean[] newArray(int size) {
            return new AllergenValidateDataBean[size];
        }
    };
}
