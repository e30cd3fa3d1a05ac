/*
 * Holds location and shop settings for one platform as a Parcelable data bean: portal, region,
 * city, default shop and post code, plus the hpfLogic flag. It serializes by first letting
 * BaseDataBean write its own fields and then appending its nine fields in a fixed order. The
 * protected Parcel constructor reads them back in exactly that order. CREATOR exposes that
 * constructor to the Parcel machinery.
 */
package com.zalnonex.app.pandah4a.base.logic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class FreshPlatformInfoBean extends BaseDataBean {

    private long portalId;
    private long regionId;
    private boolean hpfLogic;
    private long defaultShopId;
    private String cityName;
    private long hpfCityId;
    private String portalName;
    private String regionName;
    private String postCode;

    public long getPortalId() {
        return portalId;
    }

    public void setPortalId(long portalId) {
        this.portalId = portalId;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public boolean isHpfLogic() {
        return hpfLogic;
    }

    public void setHpfLogic(boolean hpfLogic) {
        this.hpfLogic = hpfLogic;
    }

    public long getDefaultShopId() {
        return defaultShopId;
    }

    public void setDefaultShopId(long defaultShopId) {
        this.defaultShopId = defaultShopId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getHpfCityId() {
        return hpfCityId;
    }

    public void setHpfCityId(long hpfCityId) {
        this.hpfCityId = hpfCityId;
    }

    public String getPortalName() {
        return portalName;
    }

    public void setPortalName(String portalName) {
        this.portalName = portalName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /**
     * Numeric ids start at 0, hpfLogic at false and the strings at null; callers fill them through
     * the setters.
     */
    public FreshPlatformInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields go first, and the Parcel constructor calls super(in) first to match.
        // Writing this class's fields before them would shift every later read.
        super.writeToParcel(dest, flags);
        // The sequence is portalId, regionId, hpfLogic, defaultShopId, cityName, hpfCityId,
        // portalName, regionName, postCode. Any field added or moved here needs the same change in
        // the Parcel constructor.
        dest.writeLong(this.portalId);
        dest.writeLong(this.regionId);
        // Parcel has no boolean writer here, so the flag travels as one byte: 1 for true, 0 for
        // false.
        dest.writeByte(this.hpfLogic ? (byte) 1 : (byte) 0);
        dest.writeLong(this.defaultShopId);
        dest.writeString(this.cityName);
        dest.writeLong(this.hpfCityId);
        dest.writeString(this.portalName);
        dest.writeString(this.regionName);
        dest.writeString(this.postCode);
    }

    protected FreshPlatformInfoBean(Parcel in) {
        super(in);
        this.portalId = in.readLong();
        this.regionId = in.readLong();
        // Any nonzero byte reads as true, so the 1 written above restores true and 0 restores
        // false.
        this.hpfLogic = in.readByte() != 0;
        this.defaultShopId = in.readLong();
        this.cityName = in.readString();
        // hpfCityId is a long sitting between two strings; reading it as any other type would
        // misalign the remaining three strings.
        this.hpfCityId = in.readLong();
        this.portalName = in.readString();
        this.regionName = in.readString();
        this.postCode = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, so base and subclass fields are
     * restored in one pass.
     */
    public static final Parcelable.Creator<FreshPlatformInfoBean> CREATOR = new Parcelable.Creator<FreshPlatformInfoBean>() {
        @Override
        public FreshPlatformInfoBean createFromParcel(Parcel source) {
            return new FreshPlatformInfoBean(source);
        }

        @Override
        public FreshPlatformInfoBean[] newArray(int size) {
            return new FreshPlatformInfoBean[size];
        }
    };
}
