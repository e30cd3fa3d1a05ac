/*
 * Parcelable page of review data: an overall score and count, per-item scores as SoldaRenInfoBean,
 * a list of SoldaRenBean reviews, a hasNext flag, a page URL and a title, with Lombok supplying
 * the accessors. writeToParcel writes BaseDataBean's part and then these seven values. The Parcel
 * constructor calls super(in), reads them back in the same order, and rebuilds both lists with
 * each element class's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.group.eval.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SoldaRenDataBean extends BaseDataBean {

    private float totalScore;
    private int total;
    private List<SoldaRenInfoBean> detailItemDTOS;
    private List<SoldaRenBean> evaluateList;
    private boolean hasNext;
    private String addEvaluatePageUrl;
    private String moduleTitle;

    public SoldaRenDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.totalScore);
        dest.writeInt(this.total);
        // writeTypedList stores a length and then writes each element through its own
        // writeToParcel. A null list is written as length -1 and comes back as null.
        dest.writeTypedList(this.detailItemDTOS);
        dest.writeTypedList(this.evaluateList);
        dest.writeByte(this.hasNext ? (byte) 1 : (byte) 0);
        dest.writeString(this.addEvaluatePageUrl);
        dest.writeString(this.moduleTitle);
    }

    /**
     * Overwrites every field of an existing instance. It reads the same seven-value sequence that
     * the Parcel constructor reads after super(in), starting at the parcel's current position.
     */
    public void readFromParcel(Parcel source) {
        this.totalScore = source.readFloat();
        this.total = source.readInt();
        this.detailItemDTOS = source.createTypedArrayList(SoldaRenInfoBean.CREATOR);
        this.evaluateList = source.createTypedArrayList(SoldaRenBean.CREATOR);
        this.hasNext = source.readByte() != 0;
        this.addEvaluatePageUrl = source.readString();
        this.moduleTitle = source.readString();
    }

    protected SoldaRenDataBean(Parcel in) {
        super(in);
        this.totalScore = in.readFloat();
        this.total = in.readInt();
        this.detailItemDTOS = in.createTypedArrayList(SoldaRenInfoBean.CREATOR);
        this.evaluateList = in.createTypedArrayList(SoldaRenBean.CREATOR);
        this.hasNext = in.readByte() != 0;
        this.addEvaluatePageUrl = in.readString();
        this.moduleTitle = in.readString();
    }

    public static final Parcelable.Creator<SoldaRenDataBean> CREATOR = new Parcelable.Creator<SoldaRenDataBean>() {
        @Override
        public SoldaRenDataBean createFromParcel(Parcel source) {
            return new SoldaRenDataBean(source);
        }

        @Override
        public SoldaRenDataBean[] newArray(int size) {
            return new SoldaRenDataBean[size];
        }
    };
}
