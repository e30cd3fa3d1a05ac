/*
 * Describes one building type for the address form: a numeric type and a display name, plus flags
 * for extra building-name text, a house number and an access code. The bean is parcelable so lists
 * of it can travel between screens inside other params. writeToParcel, readFromParcel and the
 * Parcel constructor must all keep the same field order, or values shift into the wrong fields.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * <a> @word 楼宇信息 </a>
 *
 */
public class AddressBuildingTypeBean extends BaseParcelableBean {
    /**
     * Numeric code of the type; it defaults to 0 when the bean is built with the empty constructor
     * and never set.
     */
    private int buildingType;
    private String buildingTypeName;
    /**
     * Text tied to the extra building-name field; it may be null, and writeString and readString
     * carry a null through unchanged.
     */
    private String buildingNameExtDesc;
    /**
     * The six flags form three need/needCheck pairs for building-name extension, house number and
     * access code; they are stored independently, and nothing here ties a check flag to its need
     * flag.
     */
    private boolean needBuildingNameExt;
    private boolean needCheckBuildingNameExt;
    private boolean needHouseNum;
    private boolean needCheckHouseNum;
    private boolean needAccessCode;
    private boolean needCheckAccessCode;

    public AddressBuildingTypeBean() {

    }
    public int getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(int buildingType) {
        this.buildingType = buildingType;
    }

    public String getBuildingTypeName() {
        return buildingTypeName;
    }

    public void setBuildingTypeName(String buildingTypeName) {
        this.buildingTypeName = buildingTypeName;
    }

    public String getBuildingNameExtDesc() {
        return buildingNameExtDesc;
    }

    public void setBuildingNameExtDesc(String buildingNameExtDesc) {
        this.buildingNameExtDesc = buildingNameExtDesc;
    }

    public boolean isNeedBuildingNameExt() {
        return needBuildingNameExt;
    }

    public void setNeedBuildingNameExt(boolean needBuildingNameExt) {
        this.needBuildingNameExt = needBuildingNameExt;
    }

    public boolean isNeedCheckBuildingNameExt() {
        return needCheckBuildingNameExt;
    }

    public void setNeedCheckBuildingNameExt(boolean needCheckBuildingNameExt) {
        this.needCheckBuildingNameExt = needCheckBuildingNameExt;
    }

    public boolean isNeedHouseNum() {
        return needHouseNum;
    }

    public void setNeedHouseNum(boolean needHouseNum) {
        this.needHouseNum = needHouseNum;
    }

    public boolean isNeedCheckHouseNum() {
        return needCheckHouseNum;
    }

    public void setNeedCheckHouseNum(boolean needCheckHouseNum) {
        this.needCheckHouseNum = needCheckHouseNum;
    }

    public boolean isNeedAccessCode() {
        return needAccessCode;
    }

    public void setNeedAccessCode(boolean needAccessCode) {
        this.needAccessCode = needAccessCode;
    }

    public boolean isNeedCheckAccessCode() {
        return needCheckAccessCode;
    }

    public void setNeedCheckAccessCode(boolean needCheckAccessCode) {
        this.needCheckAccessCode = needCheckAccessCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.buildingType);
        dest.writeString(this.buildingTypeName);
        dest.writeString(this.buildingNameExtDesc);
        // Each boolean is written as one byte, 1 for true and 0 for false, in this fixed order;
        // the readers turn any nonzero byte back into true.
        dest.writeByte(this.needBuildingNameExt ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needCheckBuildingNameExt ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needHouseNum ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needCheckHouseNum ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needAccessCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needCheckAccessCode ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance rather than creating a new one, reading in the same order
     * writeToParcel used; the parcel must be positioned at the start of this bean's data.
     */
    public void readFromParcel(Parcel source) {
        this.buildingType = source.readInt();
        this.buildingTypeName = source.readString();
        this.buildingNameExtDesc = source.readString();
        this.needBuildingNameExt = source.readByte() != 0;
        this.needCheckBuildingNameExt = source.readByte() != 0;
        this.needHouseNum = source.readByte() != 0;
        this.needCheckHouseNum = source.readByte() != 0;
        this.needAccessCode = source.readByte() != 0;
        this.needCheckAccessCode = source.readByte() != 0;
    }

    /**
     * Used by CREATOR; reads an int, two strings, then six bytes. For example, bytes 1,0,1,1,0,0
     * give needBuildingNameExt true, needCheckBuildingNameExt false, needHouseNum true,
     * needCheckHouseNum true and both access-code flags false.
     */
    protected AddressBuildingTypeBean(Parcel in) {
        this.buildingType = in.readInt();
        this.buildingTypeName = in.readString();
        this.buildingNameExtDesc = in.readString();
        this.needBuildingNameExt = in.readByte() != 0;
        this.needCheckBuildingNameExt = in.readByte() != 0;
        this.needHouseNum = in.readByte() != 0;
        this.needCheckHouseNum = in.readByte() != 0;
        this.needAccessCode = in.readByte() != 0;
        this.needCheckAccessCode = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AddressBuildingTypeBean> CREATOR = new Parcelable.Creator<AddressBuildingTypeBean>() {
        @Override
        public AddressBuildingTypeBean createFromParcel(Parcel source) {
            return new AddressBuildingTypeBean(source);
        }

        @Override
        public AddressBuildingTypeBean[] newArray(int size) {
            return new AddressBuildingTypeBean[size];
        }
    };
}
