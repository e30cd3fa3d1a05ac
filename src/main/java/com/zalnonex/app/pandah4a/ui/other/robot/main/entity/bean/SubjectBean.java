/*
 * Bundles a list of issue beans with one order bean and makes the pair Parcelable. The list is
 * written first and the order second. readFromParcel and the Parcel constructor both read back in
 * that order, each into a new ArrayList, and pass the element classes' loaders so the stored types
 * can be resolved.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean;

import com.zalnonex.app.pandah4a.ui.other.robot.entity.IssuesBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectBean extends BaseParcelableBean {

    private List<IssuesBean> issues;
    private OrderBean order;

    public List<IssuesBean> getIssues() {
        return issues;
    }

    public OrderBean getOrder() {
        return order;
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
        // writeParcelable stores the order's class name along with its data, which is why the read
        // side passes OrderBean's class loader.
        dest.writeParcelable(this.order, flags);
    }

    public void readFromParcel(Parcel source) {
        // A fresh list is needed because readList adds items into the list it is given instead of
        // returning one, so reusing an old list would append to its entries.
        this.issues = new ArrayList<IssuesBean>();
        source.readList(this.issues, IssuesBean.class.getClassLoader());
        this.order = source.readParcelable(OrderBean.class.getClassLoader());
    }

    public SubjectBean() {
    }

    protected SubjectBean(Parcel in) {
        this.issues = new ArrayList<IssuesBean>();
        in.readList(this.issues, IssuesBean.class.getClassLoader());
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
