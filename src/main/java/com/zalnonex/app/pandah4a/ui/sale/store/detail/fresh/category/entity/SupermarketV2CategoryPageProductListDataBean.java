/*
 * Holds one page of products for the supermarket category page: the product list, the total count,
 * the page number and size, and a flag telling whether more pages exist. It extends BaseDataBean,
 * so the base fields go first in both the write and the read. A caller that pages through results
 * can use hasMore to decide whether to ask for another page.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class SupermarketV2CategoryPageProductListDataBean extends BaseDataBean {
    /**
     * Products are parcelled as a typed list through ProductBean.CREATOR, so a null list stays
     * null.
     */
    private List<ProductBean> list;
    private int total;
    private boolean hasMore;
    private int pageNo;
    private int pageSize;

    public SupermarketV2CategoryPageProductListDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ProductBean> getList() {
        return list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The parcel order differs from the declaration order. After the base fields come list, total,
     * pageNo, pageSize, and last hasMore as a 1 or 0 byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeByte(this.hasMore ? (byte) 1 : (byte) 0);
    }

    /**
     * super(in) must run first so the base fields are read before this class's own fields. The
     * reads then follow the write order exactly.
     */
    protected SupermarketV2CategoryPageProductListDataBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ProductBean.CREATOR);
        this.total = in.readInt();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.hasMore = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SupermarketV2CategoryPageProductListDataBean> CREATOR = new Parcelable.Creator<SupermarketV2CategoryPageProductListDataBean>() {
        @Override
        public SupermarketV2CategoryPageProductListDataBean createFromParcel(Parcel source) {
            return new SupermarketV2CategoryPageProductListDataBean(source);
        }

        @Override
        public SupermarketV2CategoryPageProductListDataBean[] newArray(int size) {
            return new SupermarketV2CategoryPageProductListDataBean[size];
        }
    };
}
