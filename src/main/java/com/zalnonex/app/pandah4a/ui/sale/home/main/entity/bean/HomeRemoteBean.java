/*
 * Holds the home page payload returned by the server as a BaseDataBean and makes it Parcelable, so
 * the whole payload can be passed between Android components. Apart from plain getter and setter
 * pairs, the only logic is the parcel round trip. writeToParcel writes the base class data first
 * and then each field in a fixed order. The Parcel constructor reads them back in exactly that
 * order, so the two sequences must always be edited together. Nested beans and lists are rebuilt
 * through their own CREATORs or class loaders, so each of those types must itself be Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordBean;

import java.util.List;

/**
 * 首页请求远程数据
 */
public class HomeRemoteBean extends BaseDataBean {

    /**
     * Module layout for the home page. It is written with writeParcelable, so a null value comes
     * back as null after the round trip.
     */
    private HomeModuleListBean indexModuleVo;
    private AddressBean address;
    /**
     * Hot search words, carried with writeTypedList. A null list is recorded as a count of -1, and
     * createTypedArrayList then gives back null. An empty list comes back as a new empty
     * ArrayList.
     */
    private List<SearchHotWordBean> hotSearch;
    private String location;
    private String amountAboutToExpire;

    private String farawayListBanner;
    private String farawayH5;
    /**
     * Travels through the parcel as a single byte, not as a boolean.
     */
    private boolean cityFlag;

    private String recordInfo;


    /**
     * Rebuilt on read by ThemeActLocationBean.CREATOR. themeScoreList below is rebuilt the same
     * way by its own element CREATOR.
     */
    private List<ThemeActLocationBean> locationVOList;
    private List<ThemeActScoreBean> themeScoreList;

    /**
     * These two ints, and the int flags further down, keep the Java default of 0 until a setter or
     * the parcel sets them. This class gives them no meaning.
     */
    private int type;
    private int circleOut;

    /**
     * 是否新首页
     */
    private int isNewHomeUI;
    /**
     * 标点地址
     */
    private HomeMarkingVenueBean venueVO;

    /**
     * Both ints are written right after venueVO and read back at the same position.
     */
    private int pandaLeagueHomeView;
    private int pandaLeagueHomeViewTimes;

    /**
     * 商品列表间的banner广告
     */
    private List<HomeModuleBean> shopListBanners;

    /**
     * 商品列表间的广告模块
     */
    private List<HomeShopListBannerBean> shopListBannerModules;

    public HomeModuleListBean getIndexModuleVo() {
        return indexModuleVo;
    }

    public void setIndexModuleVo(HomeModuleListBean indexModuleVo) {
        this.indexModuleVo = indexModuleVo;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<SearchHotWordBean> getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(List<SearchHotWordBean> hotSearch) {
        this.hotSearch = hotSearch;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAmountAboutToExpire() {
        return amountAboutToExpire;
    }

    public void setAmountAboutToExpire(String amountAboutToExpire) {
        this.amountAboutToExpire = amountAboutToExpire;
    }

    public String getFarawayListBanner() {
        return farawayListBanner;
    }

    public void setFarawayListBanner(String farawayListBanner) {
        this.farawayListBanner = farawayListBanner;
    }

    public String getFarawayH5() {
        return farawayH5;
    }

    public void setFarawayH5(String farawayH5) {
        this.farawayH5 = farawayH5;
    }

    public boolean isCityFlag() {
        return cityFlag;
    }

    public void setCityFlag(boolean cityFlag) {
        this.cityFlag = cityFlag;
    }

    public String getRecordInfo() {
        return recordInfo;
    }

    public void setRecordInfo(String recordInfo) {
        this.recordInfo = recordInfo;
    }


    public List<ThemeActLocationBean> getLocationVOList() {
        return locationVOList;
    }

    public void setLocationVOList(List<ThemeActLocationBean> locationVOList) {
        this.locationVOList = locationVOList;
    }

    public List<ThemeActScoreBean> getThemeScoreList() {
        return themeScoreList;
    }

    public void setThemeScoreList(List<ThemeActScoreBean> themeScoreList) {
        this.themeScoreList = themeScoreList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCircleOut() {
        return circleOut;
    }

    public void setCircleOut(int circleOut) {
        this.circleOut = circleOut;
    }

    public int getIsNewHomeUI() {
        return isNewHomeUI;
    }

    public void setIsNewHomeUI(int isNewHomeUI) {
        this.isNewHomeUI = isNewHomeUI;
    }

    public HomeMarkingVenueBean getVenueVO() {
        return venueVO;
    }

    public void setVenueVO(HomeMarkingVenueBean venueVO) {
        this.venueVO = venueVO;
    }

    public int getPandaLeagueHomeView() {
        return pandaLeagueHomeView;
    }

    public void setPandaLeagueHomeView(int pandaLeagueHomeView) {
        this.pandaLeagueHomeView = pandaLeagueHomeView;
    }

    public int getPandaLeagueHomeViewTimes() {
        return pandaLeagueHomeViewTimes;
    }

    public void setPandaLeagueHomeViewTimes(int pandaLeagueHomeViewTimes) {
        this.pandaLeagueHomeViewTimes = pandaLeagueHomeViewTimes;
    }


    public List<HomeModuleBean> getShopListBanners() {
        return shopListBanners;
    }

    public void setShopListBanners(List<HomeModuleBean> shopListBanners) {
        this.shopListBanners = shopListBanners;
    }

    public List<HomeShopListBannerBean> getShopListBannerModules() {
        return shopListBannerModules;
    }

    public void setShopListBannerModules(List<HomeShopListBannerBean> shopListBannerModules) {
        this.shopListBannerModules = shopListBannerModules;
    }

    /**
     * Returning 0 declares that the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call must stay first because the Parcel constructor calls super(in) first.
        // Moving it on either side would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.indexModuleVo, flags);
        dest.writeParcelable(this.address, flags);
        dest.writeTypedList(this.hotSearch);
        dest.writeString(this.location);
        dest.writeString(this.amountAboutToExpire);
        dest.writeString(this.farawayListBanner);
        dest.writeString(this.farawayH5);
        // Example: when cityFlag is true, byte 1 is written. On read, any non-zero byte yields
        // true, so 1 gives true and 0 gives false.
        dest.writeByte(this.cityFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.recordInfo);
        dest.writeTypedList(this.locationVOList);
        dest.writeTypedList(this.themeScoreList);
        // The block of type, circleOut and isNewHomeUI sits between the list writes and venueVO.
        // Swapping two of these ints would not fail at runtime; it would silently exchange their
        // values on read.
        dest.writeInt(this.type);
        dest.writeInt(this.circleOut);
        dest.writeInt(this.isNewHomeUI);
        dest.writeParcelable(this.venueVO, flags);
        dest.writeInt(this.pandaLeagueHomeView);
        dest.writeInt(this.pandaLeagueHomeViewTimes);
        dest.writeTypedList(this.shopListBanners);
        dest.writeTypedList(this.shopListBannerModules);
    }

    /**
     * Leaves every field at its Java default: null for objects and lists, false for cityFlag and 0
     * for the ints.
     */
    public HomeRemoteBean() {
    }

    /**
     * Reads in the exact order of writeToParcel. Each readParcelable call is given the nested
     * type's class loader so the stored class can be instantiated.
     */
    protected HomeRemoteBean(Parcel in) {
        super(in);
        this.indexModuleVo = in.readParcelable(HomeModuleListBean.class.getClassLoader());
        this.address = in.readParcelable(AddressBean.class.getClassLoader());
        // Returns null if a null list was written, so callers of getHotSearch must handle null as
        // well as empty.
        this.hotSearch = in.createTypedArrayList(SearchHotWordBean.CREATOR);
        this.location = in.readString();
        this.amountAboutToExpire = in.readString();
        this.farawayListBanner = in.readString();
        this.farawayH5 = in.readString();
        this.cityFlag = in.readByte() != 0;
        this.recordInfo = in.readString();
        this.locationVOList = in.createTypedArrayList(ThemeActLocationBean.CREATOR);
        this.themeScoreList = in.createTypedArrayList(ThemeActScoreBean.CREATOR);
        this.type = in.readInt();
        this.circleOut = in.readInt();
        this.isNewHomeUI = in.readInt();
        this.venueVO = in.readParcelable(HomeMarkingVenueBean.class.getClassLoader());
        this.pandaLeagueHomeView = in.readInt();
        this.pandaLeagueHomeViewTimes = in.readInt();
        this.shopListBanners = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.shopListBannerModules = in.createTypedArrayList(HomeShopListBannerBean.CREATOR);
    }

    /**
     * The Android framework uses this to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array of the requested size
     * filled with nulls.
     */
    public static final Parcelable.Creator<HomeRemoteBean> CREATOR = new Parcelable.Creator<HomeRemoteBean>() {
        @Override
        public HomeRemoteBean createFromParcel(Parcel source) {
            return new HomeRemoteBean(source);
        }

        @Override
        public HomeRemoteBean[] newArray(int size) {
            return new HomeRemoteBean[size];
        }
    };
}
