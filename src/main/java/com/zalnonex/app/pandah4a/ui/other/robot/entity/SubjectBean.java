/*
 * Pairs one OrderBean with a list of IssuesBean items and sends them through a Parcel, issues
 * first and order second. writeToParcel, the Parcel constructor and readFromParcel all follow that
 * same order.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectBean extends BaseParcelableBean {

    /**
     * 订单
     */
    private  OrderBean order;

    private List<IssuesBean> issues;

    public SubjectBean() {
    }

    public List<IssuesBean> getIssues() {
        return issues;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void readFromParcel(Parcel source) {
        // readList fills a list it is given, so an empty one is created first; if a null issues
        // list was written, the result is an empty list rather than null.
        issues = new ArrayList<>();
        source.readList(issues, IssuesBean.class.getClassLoader());
        order = source.readParcelable(OrderBean.class.getClassLoader());
    }

    public void setIssues(List<IssuesBean> issues) {
        this.issues = issues;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.issues);
        // A null order is written as a null marker, and readParcelable returns null for it.
        dest.writeParcelable(this.order, flags);
    }

    protected SubjectBean(Parcel in) {
        // As in readFromParcel, the list must exist before readList can fill it, and a null list
        // that was written reads back as empty.
        issues= new ArrayList<>();
        in.readList(issues, IssuesBean.class.getClassLoader());
        this.order = in.readParcelable(OrderBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SubjectBean> CREATOR = new Parcelable.Creator<SubjectBean>() {
        @Override
        public SubjectBean createFromParcel(Parcel source) {
            return new SubjectBean(source);
        }

        @Override
        public SubjectBean[] newArray(int size) {
            return new SubjectBean[size];
        }
    };
}
