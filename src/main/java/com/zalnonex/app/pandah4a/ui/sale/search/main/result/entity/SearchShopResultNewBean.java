/*
 * Holds a shop search result: shop list, member-shop flag, filter groups, total count, an upper
 * list, a search code and a brand ad. It extends BaseDataBean, whose fields are parceled first by
 * super.writeToParcel. They are read back either by the super constructor or, in readFromParcel,
 * field by field. Nested beans use their own parceling: lists go through writeTypedList and
 * createTypedArrayList with each type's CREATOR, and single objects through writeParcelable and
 * readParcelable with a class loader.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.MainSearchUpperListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

/**
 * 搜索店铺结果
 */
public class SearchShopResultNewBean  extends BaseDataBean {

    /**
     * 个人店铺和尖货 集合
     */
    private List<RecommendStoreBean> shopList;
    /**
     * 是否存在个人店铺 1:存在  2:不存在
     */
    private int hasMemberShop;
    private List<FilterGroupBean> filterGroup;

    /**
     * Stored separately from shopList and not derived from its size, so the two can differ.
     */
    private int totalShopNum;
    private MainSearchUpperListBean upperListVO;
    private SearchCodeBean searchCodeVO;
    /**
     * 品牌广告
     */
    private SearchBrandZoneBean brandZone;

    @Override
    public int describeContents() {
        return 0;
    }

    public SearchBrandZoneBean getBrandZone() {
        return brandZone;
    }

    public List<FilterGroupBean> getFilterGroup() {
        return filterGroup;
    }

    public int getHasMemberShop() {
        return hasMemberShop;
    }

    public SearchCodeBean getSearchCodeVO() {
        return searchCodeVO;
    }

    public List<RecommendStoreBean> getShopList() {
        return shopList;
    }

    public int  getTotalShopNum() {
        return totalShopNum;
    }

    public MainSearchUpperListBean getUpperListVO() {
        return upperListVO;
    }

    public void setBrandZone(SearchBrandZoneBean brandZone) {
        this.brandZone = brandZone;
    }

    public void setFilterGroup(List<FilterGroupBean> filterGroup) {
        this.filterGroup = filterGroup;
    }

    public void setHasMemberShop(int hasMemberShop) {
        this.hasMemberShop = hasMemberShop;
    }

    public void setSearchCodeVO(SearchCodeBean searchCodeVO) {
        this.searchCodeVO = searchCodeVO;
    }

    public void setShopList(List<RecommendStoreBean> shopList) {
        this.shopList = shopList;
    }

    public void setTotalShopNum(int totalShopNum) {
        this.totalShopNum = totalShopNum;
    }

    public void setUpperListVO(MainSearchUpperListBean upperListVO) {
        this.upperListVO = upperListVO;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, and both read paths expect them at the front of the
        // stream.
        super.writeToParcel(dest, flags);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null rather than an empty list.
        dest.writeTypedList(this.shopList);
        dest.writeInt(this.hasMemberShop);
        dest.writeTypedList(this.filterGroup);
        dest.writeInt(this.totalShopNum);
        // The order here is searchCodeVO, upperListVO, brandZone, which differs from the field
        // declaration order. Both read paths follow this write order.
        dest.writeParcelable(this.searchCodeVO, flags);
        dest.writeParcelable(this.upperListVO, flags);
        dest.writeParcelable(this.brandZone, flags);
    }

    /**
     * Refills an existing instance from a Parcel written by writeToParcel. Instead of calling
     * super, it reads the parent's fields by hand: currency, result code, error, time, reason. It
     * stays correct only while that sequence matches what super.writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.currency = source.readString();
        setSuperResultCode(source.readInt());
        setSuperError(source.readString());
        setSuperNowTime(source.readLong());
        setSuperReason(source.readString());
        this.shopList = source.createTypedArrayList(RecommendStoreBean.CREATOR);
        this.hasMemberShop = source.readInt();
        this.filterGroup = source.createTypedArrayList(FilterGroupBean.CREATOR);
        this.totalShopNum = source.readInt();
        // readParcelable needs a class loader that can find the nested class, and each bean's own
        // loader lets it locate that type's CREATOR.
        this.searchCodeVO = source.readParcelable(SearchCodeBean.class.getClassLoader());
        this.upperListVO = source.readParcelable(MainSearchUpperListBean.class.getClassLoader());
        this.brandZone = source.readParcelable(SearchBrandZoneBean.class.getClassLoader());
    }

    public SearchShopResultNewBean() {
    }

    /**
     * super(in) consumes the parent's fields first, leaving the stream positioned at shopList.
     */
    protected SearchShopResultNewBean(Parcel in) {
        super(in);
        this.shopList = in.createTypedArrayList(RecommendStoreBean.CREATOR);
        this.hasMemberShop = in.readInt();
        this.filterGroup = in.createTypedArrayList(FilterGroupBean.CREATOR);
        this.totalShopNum = in.readInt();
        this.searchCodeVO = in.readParcelable(SearchCodeBean.class.getClassLoader());
        this.upperListVO = in.readParcelable(MainSearchUpperListBean.class.getClassLoader());
        this.brandZone = in.readParcelable(SearchBrandZoneBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchShopResultNewBean> CREATOR = new Parcelable.Creator<SearchShopResultNewBean>() {
        @Override
        public SearchShopResultNewBean createFromParcel(Parcel source) {
            return new SearchShopResultNewBean(source);
        }

        @Override
        public SearchShopResultNewBean[] newArray(int size) {
            return new SearchShopResultNewBean[size];
        }
    };
}
