/*
 * Carries the order data for a point order, adding a chosen FixPoint, a distance string and a
 * FixPointTime slot to the fields of CreateOrderBean. It moves all of them across a Parcel. The
 * Parcel constructor and readFromParcel both let the parent read its fields first, then read the
 * three extra fields in the order writeToParcel writes them. Those three methods must change
 * together whenever a field is added.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPoint;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;

import lib.router.core.api.annotation.entity.marker.Router;

@Router
public class CreatePointOrderBean extends CreateOrderBean {

    /**
     * Android looks up this static CREATOR field by name when unparcelling, and it rebuilds each
     * instance through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CreatePointOrderBean> CREATOR = new Parcelable.Creator<CreatePointOrderBean>() {
        @Override
        public CreatePointOrderBean createFromParcel(Parcel source) {
            return new CreatePointOrderBean(source);
        }

        @Override
        public CreatePointOrderBean[] newArray(int size) {
            return new CreatePointOrderBean[size];
        }
    };

    private FixPoint        fixPoint;
    private String          toFixPointDistance;
    private FixPointTime    fixPointTime;

    public CreatePointOrderBean() {
        super();
    }

    /**
     * Parent fields are read first because writeToParcel writes them first. The casts require the
     * stored objects to be the FixPoint and FixPointTime that were written with writeSerializable.
     */
    protected CreatePointOrderBean(Parcel in) {
        super(in);
        this.fixPoint = (FixPoint) in.readSerializable();
        this.toFixPointDistance = in.readString();
        this.fixPointTime = (FixPointTime) in.readSerializable();
    }

    public FixPoint getFixPoint() {
        return fixPoint;
    }

    public FixPointTime getFixPointTime() {
        return fixPointTime;
    }

    public String getToFixPointDistance() {
        return toFixPointDistance;
    }

    public void setFixPoint(FixPoint fixPoint) {
        this.fixPoint = fixPoint;
    }

    public void setFixPointTime(FixPointTime fixPointTime) {
        this.fixPointTime = fixPointTime;
    }

    public void setToFixPointDistance(String toFixPointDistance) {
        this.toFixPointDistance = toFixPointDistance;
    }

    /**
     * Refills an existing instance using the same read order as the Parcel constructor, so it
     * stays correct only while that order matches writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.fixPoint = (FixPoint) in.readSerializable();
        this.toFixPointDistance = in.readString();
        this.fixPointTime = (FixPointTime) in.readSerializable();
    }

    /**
     * The write order here is the contract both readers follow: parent fields, then fixPoint,
     * toFixPointDistance and fixPointTime.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.fixPoint);
        dest.writeString(this.toFixPointDistance);
        dest.writeSerializable(this.fixPointTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
