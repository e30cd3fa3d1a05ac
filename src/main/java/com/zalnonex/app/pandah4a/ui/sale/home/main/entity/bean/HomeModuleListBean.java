/*
 * Home-page module layout bean holding a background, top banners, top and middle ads, three
 * view-area lists, a newcomer red-packet bean, bisection, editable bisection, trisection and
 * quadrisection lists, and bottom banners, almost all as HomeModuleBean. It only stores what it is
 * given: getters return the stored references and setters replace them. The whole structure, on
 * top of the BaseDataBean state, is carried through a Parcel, and the protected constructor must
 * read the thirteen fields in the same order that writeToParcel writes them.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;

import java.util.List;

/**
 * 首页模块列表实体
 *
 */
public class HomeModuleListBean extends BaseDataBean {

    /**
     * 背景
     */
    private HomeModuleBean background;
    /**
     * 广告区-上
     */
    private List<HomeModuleBean> topBannerList;
    /**
     * Single modules such as topAd and midAd may be null and are parcelled with writeParcelable,
     * while the list fields use typed lists.
     */
    private HomeModuleBean topAd;
    private List<HomeModuleBean> viewAreaList1;
    private List<HomeModuleBean> viewAreaList2;
    /**
     * Kept and parcelled separately from viewAreaList1 and viewAreaList2, right after them.
     */
    private List<HomeModuleBean> viewAreaListNew;
    private HomeModuleBean midAd;
    /**
     * 新人红包
     */
    private NewcomerRedContainerDataBean newUserRedPacketVo;
    /**
     * 两等分
     */
    private List<HomeModuleBean> bisectionList;
    /**
     * 两等分可编辑
     */
    private List<HomeModuleBean> bisectionCanEditList;
    /**
     * 三等分
     */
    private List<HomeModuleBean> trisectionList;
    /**
     * 四等分
     */
    private List<HomeModuleBean> quadrisectionList;
    /**
     * 广告区-下
     */
    private List<HomeModuleBean> bottomBannerList;

    public HomeModuleBean getBackground() {
        return background;
    }

    public void setBackground(HomeModuleBean background) {
        this.background = background;
    }

    public List<HomeModuleBean> getTopBannerList() {
        return topBannerList;
    }

    public void setTopBannerList(List<HomeModuleBean> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public HomeModuleBean getTopAd() {
        return topAd;
    }

    public void setTopAd(HomeModuleBean topAd) {
        this.topAd = topAd;
    }

    public List<HomeModuleBean> getViewAreaList1() {
        return viewAreaList1;
    }

    public void setViewAreaList1(List<HomeModuleBean> viewAreaList1) {
        this.viewAreaList1 = viewAreaList1;
    }

    public List<HomeModuleBean> getViewAreaList2() {
        return viewAreaList2;
    }

    public void setViewAreaList2(List<HomeModuleBean> viewAreaList2) {
        this.viewAreaList2 = viewAreaList2;
    }

    public List<HomeModuleBean> getViewAreaListNew() {
        return viewAreaListNew;
    }

    public void setViewAreaListNew(List<HomeModuleBean> viewAreaListNew) {
        this.viewAreaListNew = viewAreaListNew;
    }

    public HomeModuleBean getMidAd() {
        return midAd;
    }

    public void setMidAd(HomeModuleBean midAd) {
        this.midAd = midAd;
    }

    public NewcomerRedContainerDataBean getNewUserRedPacketVo() {
        return newUserRedPacketVo;
    }

    public void setNewUserRedPacketVo(NewcomerRedContainerDataBean newUserRedPacketVo) {
        this.newUserRedPacketVo = newUserRedPacketVo;
    }

    public List<HomeModuleBean> getBisectionList() {
        return bisectionList;
    }

    public void setBisectionList(List<HomeModuleBean> bisectionList) {
        this.bisectionList = bisectionList;
    }

    public List<HomeModuleBean> getBisectionCanEditList() {
        return bisectionCanEditList;
    }

    public void setBisectionCanEditList(List<HomeModuleBean> bisectionCanEditList) {
        this.bisectionCanEditList = bisectionCanEditList;
    }

    public List<HomeModuleBean> getTrisectionList() {
        return trisectionList;
    }

    public void setTrisectionList(List<HomeModuleBean> trisectionList) {
        this.trisectionList = trisectionList;
    }

    public List<HomeModuleBean> getQuadrisectionList() {
        return quadrisectionList;
    }

    public void setQuadrisectionList(List<HomeModuleBean> quadrisectionList) {
        this.quadrisectionList = quadrisectionList;
    }

    public List<HomeModuleBean> getBottomBannerList() {
        return bottomBannerList;
    }

    public void setBottomBannerList(List<HomeModuleBean> bottomBannerList) {
        this.bottomBannerList = bottomBannerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseDataBean state goes first, matching super(in) in the constructor.
        super.writeToParcel(dest, flags);
        // writeParcelable writes the object's class name before its data, so readParcelable can
        // rebuild the stored subclass, and a null module comes back as null.
        dest.writeParcelable(this.background, flags);
        // writeTypedList writes no class name, so each element is rebuilt with
        // HomeModuleBean.CREATOR and comes back as a HomeModuleBean; a null list is written as -1
        // and read back as null.
        dest.writeTypedList(this.topBannerList);
        dest.writeParcelable(this.topAd, flags);
        dest.writeTypedList(this.viewAreaList1);
        dest.writeTypedList(this.viewAreaList2);
        dest.writeTypedList(this.viewAreaListNew);
        dest.writeParcelable(this.midAd, flags);
        // The only field not of a HomeModuleBean type; the constructor reads it with
        // NewcomerRedContainerDataBean's class loader.
        dest.writeParcelable(this.newUserRedPacketVo, flags);
        dest.writeTypedList(this.bisectionList);
        dest.writeTypedList(this.bisectionCanEditList);
        dest.writeTypedList(this.trisectionList);
        dest.writeTypedList(this.quadrisectionList);
        // Last of thirteen writes; a new field must be added at the same position here and in the
        // constructor, or every later read shifts.
        dest.writeTypedList(this.bottomBannerList);
    }

    public HomeModuleListBean() {
    }

    protected HomeModuleListBean(Parcel in) {
        super(in);
        // The class loader passed lets readParcelable find the CREATOR of the class named in the
        // parcel.
        this.background = in.readParcelable(HomeModuleBean.class.getClassLoader());
        this.topBannerList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.topAd = in.readParcelable(HomeModuleBean.class.getClassLoader());
        this.viewAreaList1 = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.viewAreaList2 = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.viewAreaListNew = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.midAd = in.readParcelable(HomeModuleBean.class.getClassLoader());
        this.newUserRedPacketVo = in.readParcelable(NewcomerRedContainerDataBean.class.getClassLoader());
        // From here the four section lists and the bottom banners follow the write order exactly,
        // all through HomeModuleBean.CREATOR.
        this.bisectionList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.bisectionCanEditList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.trisectionList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.quadrisectionList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.bottomBannerList = in.createTypedArrayList(HomeModuleBean.CREATOR);
    }

    /**
     * Used by the framework to rebuild the bean from a Parcel and to size arrays of it.
     */
    public static final Parcelable.Creator<HomeModuleListBean> CREATOR = new Parcelable.Creator<HomeModuleListBean>() {
        @Override
        public HomeModuleListBean createFromParcel(Parcel source) {
            return new HomeModuleListBean(source);
        }

        @Override
        public HomeModuleListBean[] newArray(int size) {
            return new HomeModuleListBean[size];
        }
    };
}
