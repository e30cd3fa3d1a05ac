/*
 * Carries the default good and bad review texts used to prefill an evaluation; these lists are the
 * inputs EvaluateHelper.getDefaultEvaluationByLevel takes the first entry from. The Parcel
 * constructor used by CREATOR reads the base class data first, then the good list, then the bad
 * list, matching writeToParcel, so both sides must keep this order.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * @Description DefaultEvaluationBean 默认评价bean
 */
public class DefaultEvaluationBean extends BaseDataBean {

    public static final Parcelable.Creator<DefaultEvaluationBean> CREATOR = new Parcelable.Creator<DefaultEvaluationBean>() {
        @Override
        public DefaultEvaluationBean createFromParcel(Parcel source) {
            return new DefaultEvaluationBean(source);
        }

        @Override
        public DefaultEvaluationBean[] newArray(int size) {
            return new DefaultEvaluationBean[size];
        }
    };

    private List<String> goodEvaList;
    private List<String> badEvaList;

    public DefaultEvaluationBean() {
    }

    public List<String> getGoodEvaList() {
        return goodEvaList;
    }

    public void setGoodEvaList(List<String> goodEvaList) {
        this.goodEvaList = goodEvaList;
    }

    public List<String> getBadEvaList() {
        return badEvaList;
    }

    public void setBadEvaList(List<String> badEvaList) {
        this.badEvaList = badEvaList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList stores a length and then each string; a null list is restored as null by
        // createStringArrayList, not as an empty list.
        dest.writeStringList(this.goodEvaList);
        dest.writeStringList(this.badEvaList);
    }

    public void readFromParcel(Parcel source) {
        this.goodEvaList = source.createStringArrayList();
        this.badEvaList = source.createStringArrayList();
    }

    protected DefaultEvaluationBean(Parcel in) {
        super(in);
        this.goodEvaList = in.createStringArrayList();
        this.badEvaList = in.createStringArrayList();
    }
}
