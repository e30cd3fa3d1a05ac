/*
 * Groups the home page's content modules by slot, each slot holding a single HomeModuleBean or a
 * list of them. The slots are a background, top banners, a top ad, two view areas, a mid ad, two-,
 * three- and four-column sections, an editable two-column list and bottom banners. writeToParcel
 * writes the three single modules with writeParcelable and the eight lists with writeTypedList,
 * interleaved in slot order. The Parcel constructor reads them back in the same interleaving.
 * Neither side calls BaseDataBean's Parcel constructor or writeToParcel, so no parent state
 * travels with the parcel. HomeRemoteBean carries one instance as indexModuleVo.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean;

import java.util.List;

/**
 * Getters return the stored list references themselves, so a caller that changes a returned list
 * also changes this bean.
 */
public class HomeModuleListBean extends BaseDataBean {

    /**
     * Reads must follow writeToParcel exactly: a single module, a list, a single, two lists, a
     * single, then five lists.
     */
    protected HomeModuleListBean(Parcel in) {
        // Single modules are read with HomeModuleBean's class loader because writeParcelable
        // stored the concrete class name; an empty slot comes back as null.
        background = in.readParcelable(HomeModuleBean.class.getClassLoader());
        // Lists are rebuilt with HomeModuleBean.CREATOR because writeTypedList stores no class
        // names. A null list comes back as null, and an empty list comes back as an empty
        // ArrayList.
        topBannerList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        topAd = in.readParcelable(HomeModuleBean.class.getClassLoader());
        viewAreaList1 = in.createTypedArrayList(HomeModuleBean.CREATOR);
        viewAreaList2 = in.createTypedArrayList(HomeModuleBean.CREATOR);
        midAd = in.readParcelable(HomeModuleBean.class.getClassLoader());
        bisectionList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        bisectionCanEditList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        trisectionList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        quadrisectionList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        bottomBannerList = in.createTypedArrayList(HomeModuleBean.CREATOR);
    }

    public static final Creator<HomeModuleListBean> CREATOR = new Creator<HomeModuleListBean>() {
        @Override
        public HomeModuleListBean createFromParcel(Parcel source) {
            return new HomeModuleListBean(source);
        }

        @Override
        public HomeModuleListBean[] newArray(int size) {
            return new HomeModuleListBean[size];
        }
    };

    /**
     * This is a single module rather than a list, so it is parceled with writeParcelable and read
     * with a class loader.
     */
    private HomeModuleBean background;

    /**
     * 首页头部广告位
     */
    private List<HomeModuleBean> topBannerList;

    /**
     * 首页顶栏广告位
     */
    private HomeModuleBean topAd;

    /**
     * 第一视图区域
     **/
    private List<HomeModuleBean> viewAreaList1;

    /**
     * 第二视图区域
     **/
    private List<HomeModuleBean> viewAreaList2;

    /**
     * 首页中部楼层广告位
     */
    private HomeModuleBean midAd;

    /**
     * 首页模块二分区
     */
    private List<HomeModuleBean> bisectionList;
    /**
     * This list is written and read directly after bisectionList. The two are independent lists of
     * HomeModuleBean and share no entries in this code.
     */
    private List<HomeModuleBean> bisectionCanEditList;
    /**
     * 首页模块三分区
     */
    private List<HomeModuleBean> trisectionList;

    /**
     * 首页模块四分区
     */
    private List<HomeModuleBean> quadrisectionList;

    /**
     * 首页底部广告位
     */
    private List<HomeModuleBean> bottomBannerList;

    public HomeModuleListBean() {
    }

    public HomeModuleBean getBackground() {
        return background;
    }

    public List<HomeModuleBean> getBisectionCanEditList() {
        return bisectionCanEditList;
    }

    public List<HomeModuleBean> getBisectionList() {
        return bisectionList;
    }

    public List<HomeModuleBean> getBottomBannerList() {
        return bottomBannerList;
    }

    public HomeModuleBean getMidAd() {
        return midAd;
    }

    public List<HomeModuleBean> getQuadrisectionList() {
        return quadrisectionList;
    }

    public HomeModuleBean getTopAd() {
        return topAd;
    }

    public List<HomeModuleBean> getTopBannerList() {
        return topBannerList;
    }

    public List<HomeModuleBean> getTrisectionList() {
        return trisectionList;
    }

    public List<HomeModuleBean> getViewAreaList1() {
        return viewAreaList1;
    }

    public List<HomeModuleBean> getViewAreaList2() {
        return viewAreaList2;
    }

    public void setBackground(HomeModuleBean background) {
        this.background = background;
    }

    public void setBisectionCanEditList(List<HomeModuleBean> bisectionCanEditList) {
        this.bisectionCanEditList = bisectionCanEditList;
    }

    public void setBisectionList(List<HomeModuleBean> bisectionList) {
        this.bisectionList = bisectionList;
    }

    public void setBottomBannerList(List<HomeModuleBean> bottomBannerList) {
        this.bottomBannerList = bottomBannerList;
    }

    public void setMidAd(HomeModuleBean midAd) {
        this.midAd = midAd;
    }

    public void setQuadrisectionList(List<HomeModuleBean> quadrisectionList) {
        this.quadrisectionList = quadrisectionList;
    }

    public void setTopAd(HomeModuleBean topAd) {
        this.topAd = topAd;
    }

    public void setTopBannerList(List<HomeModuleBean> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public void setTrisectionList(List<HomeModuleBean> trisectionList) {
        this.trisectionList = trisectionList;
    }

    public void setViewAreaList1(List<HomeModuleBean> viewAreaList1) {
        this.viewAreaList1 = viewAreaList1;
    }

    public void setViewAreaList2(List<HomeModuleBean> viewAreaList2) {
        this.viewAreaList2 = viewAreaList2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Turning a slot from a single module into a list, or reordering these writes, needs the
        // same change in the Parcel constructor.
        dest.writeParcelable(this.background, flags);
        dest.writeTypedList(this.topBannerList);
        dest.writeParcelable(this.topAd, flags);
        dest.writeTypedList(this.viewAreaList1);
        dest.writeTypedList(this.viewAreaList2);
        dest.writeParcelable(this.midAd, flags);
        dest.writeTypedList(this.bisectionList);
        dest.writeTypedList(this.bisectionCanEditList);
        dest.writeTypedList(this.trisectionList);
        dest.writeTypedList(this.quadrisectionList);
        dest.writeTypedList(this.bottomBannerList);
    }

}
