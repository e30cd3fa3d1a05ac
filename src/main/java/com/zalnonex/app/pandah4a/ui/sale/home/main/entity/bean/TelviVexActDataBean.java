/*
 * Daily-special activity bean holding the base activity ints, a header bean and a list of
 * ProductBean, made Parcelable with a CREATOR that rebuilds it through the protected Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

/**
 * 每日特惠活动实体
 *
 */
public class TelviVexActDataBean extends BaseActivityDataBean {

    private List<ProductBean> productList;
    private HomeThemeHeaderBean headerVO;

    public HomeThemeHeaderBean getHeaderVO() {
        return headerVO;
    }

    public void setHeaderVO(HomeThemeHeaderBean headerVO) {
        this.headerVO = headerVO;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, header before product list; the Parcel constructor reads
        // them in exactly this order, so adding a field means adding it at the same position in
        // both.
        dest.writeParcelable(this.headerVO, flags);
        dest.writeTypedList(this.productList);
    }

    public TelviVexActDataBean() {
    }

    protected TelviVexActDataBean(Parcel in) {
        super(in);
        this.headerVO = in.readParcelable(HomeThemeHeaderBean.class.getClassLoader());
        // A list written as null comes back as null, not as an empty list.
        this.productList = in.createTypedArrayList(ProductBean.CREATOR);
    }

    public static final Parcelable.Creator<TelviVexActDataBean> CREATOR = new Parcelable.Creator<TelviVexActDataBean>() {
        @Override
        public TelviVexActDataBean createFromParcel(Parcel source) {
            return new TelviVexActDataBean(source);
        }

        @Override
        public TelviVexActDataBean[] newArray(int size) {
            return new TelviVexActDataBean[size];
        }
    };
}
