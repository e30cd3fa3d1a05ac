/*
 * Extends the shared voucher detail fields with display and stock flags, two image lists and a
 * service note, giving the fuller form of a voucher's detail. Its Parcel layout is the base
 * class's layout followed by its own six fields, so super.writeToParcel and super(in) must each
 * stay first.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VoucherDetailDataBean extends BaseVoucherDetailBean {

    /**
     * APP展示或不展示标识： 0显示1不展示
     */
    private int appShow;
    /**
     * 用户类型：1未注册2已注册
     */
    private int userType;
    /**
     * 主图
     */
    private List<String> imgUrlList;

    /**
     * 详细描述（服务须知、使用规则等）
     */
    private List<String> pictureIntroList;
    /**
     * 服务须知
     */
    private String serviceNote;
    /**
     * 库存状态
     * 0:卖完了
     * 1:未卖完
     */
    private int stockStatus;

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public int getAppShow() {
        return appShow;
    }

    public void setAppShow(int appShow) {
        this.appShow = appShow;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public List<String> getPictureIntroList() {
        return pictureIntroList;
    }

    public void setPictureIntroList(List<String> pictureIntroList) {
        this.pictureIntroList = pictureIntroList;
    }

    public String getServiceNote() {
        return serviceNote;
    }

    public void setServiceNote(String serviceNote) {
        this.serviceNote = serviceNote;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    /**
     * Same 0 flag as the base class; the lists added here hold only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList stores a size and each string; createStringArrayList in the constructor
        // returns null for a null list and a new ArrayList otherwise.
        dest.writeStringList(this.imgUrlList);
        dest.writeInt(this.appShow);
        dest.writeInt(this.userType);
        dest.writeStringList(this.pictureIntroList);
        dest.writeString(this.serviceNote);
        dest.writeInt(this.stockStatus);
    }

    public VoucherDetailDataBean() {
    }

    /**
     * Reads base fields first, then its own in write order: image list, appShow, userType, intro
     * list, note, stock status.
     */
    protected VoucherDetailDataBean(Parcel in) {
        super(in);
        this.imgUrlList = in.createStringArrayList();
        this.appShow = in.readInt();
        this.userType = in.readInt();
        this.pictureIntroList = in.createStringArrayList();
        this.serviceNote = in.readString();
        this.stockStatus = in.readInt();
    }

    /**
     * The CREATOR to use when a Parcel holds this subclass; it reads the base fields and then the
     * six extra ones.
     */
    public static final Parcelable.Creator<VoucherDetailDataBean> CREATOR = new Parcelable.Creator<VoucherDetailDataBean>() {
        @Override
        public VoucherDetailDataBean createFromParcel(Parcel source) {
            return new VoucherDetailDataBean(source);
        }

        @Override
        public VoucherDetailDataBean[] newArray(int size) {
            return new VoucherDetailDataBean[size];
        }
    };
}
