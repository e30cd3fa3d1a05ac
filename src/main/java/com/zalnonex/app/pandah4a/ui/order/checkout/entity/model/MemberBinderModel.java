/*
 * Carries a list of PayItemBean entries for the checkout's member section on top of the base
 * model's fields. The list is parcelled after the base fields with writeTypedList and read back
 * with createTypedArrayList using PayItemBean.CREATOR, so each entry is rebuilt as a new object.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import java.util.List;

public class MemberBinderModel extends BaseBinderModel {
    private List<PayItemBean> patternDTOList;

    public List<PayItemBean> getPatternDTOList() {
        return patternDTOList;
    }

    public void setPatternDTOList(List<PayItemBean> patternDTOList) {
        this.patternDTOList = patternDTOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.patternDTOList);
    }

    public MemberBinderModel() {
    }

    protected MemberBinderModel(Parcel in) {
        super(in);
        // A null list that was written out comes back as null, and an empty one comes back as an
        // empty ArrayList, so readers can tell the two apart.
        this.patternDTOList = in.createTypedArrayList(PayItemBean.CREATOR);
    }

    public static final Parcelable.Creator<MemberBinderModel> CREATOR = new Parcelable.Creator<MemberBinderModel>() {
        @Override
        public MemberBinderModel createFromParcel(Parcel source) {
            return new MemberBinderModel(source);
        }

        @Override
        public MemberBinderModel[] newArray(int size) {
            return new MemberBinderModel[size];
        }
    };
}
