/*
 * Carries what the user chose on the allergen entry page, the selected allergen tags and a
 * free-text note, between Android components as a Parcel. writeToParcel and the protected Parcel
 * constructor handle the tag list first and then the text. The CREATOR is how Android builds the
 * object back from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean;

import java.util.List;

/**
 * @description: 填写过敏源
 **/
public class CheckOutAllergenViewParams extends BaseViewParams {
    private List<AllergenTagBean> selectedAllergenTags;

    private String customAllergenText;

    public CheckOutAllergenViewParams() {
    }


    public String getCustomAllergenText() {
        return customAllergenText;
    }

    public List<AllergenTagBean> getSelectedAllergenTags() {
        return selectedAllergenTags;
    }

    public void setCustomAllergenText(String customAllergenText) {
        this.customAllergenText = customAllergenText;
    }

    public void setSelectedAllergenTags(List<AllergenTagBean> selectedAllergenTags) {
        this.selectedAllergenTags = selectedAllergenTags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // writeTypedList writes each tag through the tag's own writeToParcel, so AllergenTagBean
        // has to stay Parcelable.
        dest.writeTypedList(this.selectedAllergenTags);
        dest.writeString(this.customAllergenText);
    }

    protected CheckOutAllergenViewParams(Parcel in) {
        // Tags are rebuilt with AllergenTagBean.CREATOR; a list written as null is read back as
        // null.
        this.selectedAllergenTags = in.createTypedArrayList(AllergenTagBean.CREATOR);
        this.customAllergenText = in.readString();
    }

    public static final Parcelable.Creator<CheckOutAllergenViewParams> CREATOR = new Parcelable.Creator<CheckOutAllergenViewParams>() {
        @Override
        public CheckOutAllergenViewParams createFromParcel(Parcel source) {
            return new CheckOutAllergenViewParams(source);
        }

        @Override
        public CheckOutAllergenViewParams[] newArray(int size) {
            return new CheckOutAllergenViewParams[size];
        }
    };

}
