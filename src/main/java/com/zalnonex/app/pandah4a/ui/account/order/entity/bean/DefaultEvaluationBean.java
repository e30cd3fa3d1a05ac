/*
 * Holds two string lists, one for good reviews and one for bad reviews, and moves them across
 * Android Parcels after the base data bean's own fields. writeToParcel writes the base data, then
 * goodEvaList, then badEvaList. The Parcel constructor calls super(in) first and then reads the
 * lists in that order. A null list is written as null and comes back as null from
 * createStringArrayList.
 */
package com.zalnonex.app.pandah4a.ui.account.order.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class DefaultEvaluationBean extends BaseDataBean {
    public static final Creator<DefaultEvaluationBean> CREATOR = new Creator<DefaultEvaluationBean>() {
        @Override
        public DefaultEvaluationBean createFromParcel(Parcel in) {
            return new DefaultEvaluationBean(in);
        }

        @Override
        public DefaultEvaluationBean[] newArray(int size) {
            return new DefaultEvaluationBean[size];
        }
    };

    public List<String> getGoodEvaList() {
        return goodEvaList;
    }

    /**
     * 好评内容
     */
    private List<String> goodEvaList;
    public List<String> getBadEvaList() {
        return badEvaList;
    }

    /**
     * 差评内容
     */
    private List<String> badEvaList;

    public DefaultEvaluationBean() {
    }

    /**
     * Refills the two lists of an existing instance in the order writeToParcel writes them.
     */
    public void readFromParcel(Parcel in) {
        goodEvaList = in.createStringArrayList();
        badEvaList = in.createStringArrayList();
    }

    public void setBadEvaList(List<String> badEvaList) {
        this.badEvaList = badEvaList;
    }

    public void setGoodEvaList(List<String> goodEvaList) {
        this.goodEvaList = goodEvaList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        // The good list must come before the bad list. Both readers take them in this order, and
        // swapping them would swap the two lists.
        dest.writeStringList(goodEvaList);
        dest.writeStringList(badEvaList);
    }



    protected DefaultEvaluationBean(Parcel in) {
        // super(in) has to consume the base fields before the lists can be read.
        super(in);
        goodEvaList = in.createStringArrayList();
        badEvaList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
