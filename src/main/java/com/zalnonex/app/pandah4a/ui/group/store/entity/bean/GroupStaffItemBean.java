/*
 * Describes one staff member recommended by a shop and moves that data across a Parcel. The data
 * covers identity, job, years of work, photo and a featured specialty. writeToParcel writes the
 * fields in declaration order, and the protected constructor, which CREATOR calls, reads them in
 * that same order. Ints, a long and strings are mixed, so each read must use the matching method
 * (readInt, readLong or readString) at the same position.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/*
 * @desc Staff recommendation information
 */
public class GroupStaffItemBean extends BaseParcelableBean {


    /**
     * staffId is an int while shopId is a long, and the parcel code writes and reads each at its
     * own width. Changing either type means changing both writeToParcel and the constructor.
     */
    private int staffId;
    private long shopId;
    private String staffName;
    private String staffJob;
    /**
     * A plain int with no range check; a bean built by the no-argument constructor reports 0 until
     * it is set.
     */
    private int workYear;
    private String staffImg;
    private String feature;
    private String featureIntroduce;

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffJob() {
        return staffJob;
    }

    public void setStaffJob(String staffJob) {
        this.staffJob = staffJob;
    }

    public int getWorkYear() {
        return workYear;
    }

    public void setWorkYear(int workYear) {
        this.workYear = workYear;
    }

    public String getStaffImg() {
        return staffImg;
    }

    public void setStaffImg(String staffImg) {
        this.staffImg = staffImg;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getFeatureIntroduce() {
        return featureIntroduce;
    }

    public void setFeatureIntroduce(String featureIntroduce) {
        this.featureIntroduce = featureIntroduce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.staffId);
        dest.writeLong(this.shopId);
        dest.writeString(this.staffName);
        dest.writeString(this.staffJob);
        dest.writeInt(this.workYear);
        dest.writeString(this.staffImg);
        dest.writeString(this.feature);
        dest.writeString(this.featureIntroduce);
    }

    public GroupStaffItemBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: int, long, string, string, int, string,
     * string, string. If, for example, a long were read where an int was written, every later
     * field would be misaligned.
     */
    protected GroupStaffItemBean(Parcel in) {
        this.staffId = in.readInt();
        this.shopId = in.readLong();
        this.staffName = in.readString();
        this.staffJob = in.readString();
        this.workYear = in.readInt();
        this.staffImg = in.readString();
        this.feature = in.readString();
        this.featureIntroduce = in.readString();
    }

    public static final Parcelable.Creator<GroupStaffItemBean> CREATOR = new Parcelable.Creator<GroupStaffItemBean>() {
        @Override
        public GroupStaffItemBean createFromParcel(Parcel source) {
            return new GroupStaffItemBean(source);
        }

        @Override
        public GroupStaffItemBean[] newArray(int size) {
            return new GroupStaffItemBean[size];
        }
    };
}
