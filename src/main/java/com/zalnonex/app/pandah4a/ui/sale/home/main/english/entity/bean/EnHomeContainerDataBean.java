/*
 * Data for the English home page: limited-time activity shops, the resolved address, top banners,
 * configured modules, record text and two status ints. It is Parcelable so it can pass between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, after the base class's own data. A null list is written and read back as null.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean;

import java.util.List;

public class EnHomeContainerDataBean extends BaseDataBean {
    /**
     * Codes for isCityOpen naming which language sides a city is open for. The setter and the
     * parcel accept any int, so other values are not rejected.
     */
    public static final int CITY_OPEN_TYPE_ENGLISH = 1;
    public static final int CITY_OPEN_TYPE_CHINESE = 2;
    public static final int CITY_OPEN_TYPE_ALL = 3;
    public static final int CITY_OPEN_TYPE_NONE = 4;

    private List<EnHomeActivitySpecialContainerBean> activityShopModelVOList;//限时活动数据对象
    private AddressBean address;//地址
    private List<HomeModuleBean> bannerList;//顶部banner
    private List<HomeModuleBean> areaVOList;//配置驱动模块
    private String recordInfo;// 记录信息文案
    /**
     * Compared by name with the CITY_OPEN_TYPE_ codes above. It defaults to 0, which matches none
     * of them, until it is set.
     */
    private int isCityOpen;// 城市开通类型
    private int circleOut; // 商圈状态

    public List<EnHomeActivitySpecialContainerBean> getActivityShopModelVOList() {
        return activityShopModelVOList;
    }

    public void setActivityShopModelVOList(List<EnHomeActivitySpecialContainerBean> activityShopModelVOList) {
        this.activityShopModelVOList = activityShopModelVOList;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<HomeModuleBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<HomeModuleBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<HomeModuleBean> getAreaVOList() {
        return areaVOList;
    }

    public void setAreaVOList(List<HomeModuleBean> areaVOList) {
        this.areaVOList = areaVOList;
    }

    public String getRecordInfo() {
        return recordInfo;
    }

    public void setRecordInfo(String recordInfo) {
        this.recordInfo = recordInfo;
    }

    public int getIsCityOpen() {
        return isCityOpen;
    }

    public void setIsCityOpen(int isCityOpen) {
        this.isCityOpen = isCityOpen;
    }

    public int getCircleOut() {
        return circleOut;
    }

    public void setCircleOut(int circleOut) {
        this.circleOut = circleOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading
        // anything else. After that the order must match the reads exactly: activity list,
        // address, banners, modules, recordInfo, isCityOpen, circleOut. Otherwise each later field
        // would read another field's bytes.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.activityShopModelVOList);
        dest.writeParcelable(this.address, flags);
        dest.writeTypedList(this.bannerList);
        dest.writeTypedList(this.areaVOList);
        dest.writeString(this.recordInfo);
        dest.writeInt(this.isCityOpen);
        dest.writeInt(this.circleOut);
    }

    public EnHomeContainerDataBean() {
    }

    protected EnHomeContainerDataBean(Parcel in) {
        super(in);
        this.activityShopModelVOList = in.createTypedArrayList(EnHomeActivitySpecialContainerBean.CREATOR);
        // readParcelable needs AddressBean's class loader to find its CREATOR. A null address
        // written by writeParcelable comes back as null.
        this.address = in.readParcelable(AddressBean.class.getClassLoader());
        this.bannerList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.areaVOList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.recordInfo = in.readString();
        this.isCityOpen = in.readInt();
        this.circleOut = in.readInt();
    }

    public static final Parcelable.Creator<EnHomeContainerDataBean> CREATOR = new Parcelable.Creator<EnHomeContainerDataBean>() {
        @Override
        public EnHomeContainerDataBean createFromParcel(Parcel source) {
            return new EnHomeContainerDataBean(source);
        }

        @Override
        public EnHomeContainerDataBean[] newArray(int size) {
            return new EnHomeContainerDataBean[size];
        }
    };
}
