package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

/**
 * 店铺菜单商品分页接口的返回：当前页的商品、当前页码和总页数
 */
public class StoreProductContainerDataBean extends BaseDataBean {

    private List<ProductBean> list;
    private int pageNum;
    private int totalPage;

    public List<ProductBean> getList() {
        return list;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.totalPage);
    }

    public StoreProductContainerDataBean() {
    }

    protected StoreProductContainerDataBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ProductBean.CREATOR);
        this.pageNum = in.readInt();
        this.totalPage = in.readInt();
    }

    public static final Parcelable.Creator<StoreProductContainerDataBean> CREATOR = new Parcelable.Creator<StoreProductContainerDataBean>() {
        @Override
        public StoreProductContainerDataBean createFromParcel(Parcel source) {
            return new StoreProductContainerDataBean(source);
        }

        @Override
        public StoreProductContainerDataBean[] newArray(int size) {
            return new StoreProductContainerDataBean[size];
        }
    };
}
