package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

/**
 * One limited-time activity row of the English home page (EnHomeContainerDataBean
 * activityShopModelVOList): title, subtitle, the page a tap opens and its stores, priced in the
 * row's currency.
 */
public class EnHomeActivitySpecialContainerBean extends BaseCurrencyBean {

    private String title;
    private String subTitle;
    private String url;
    private List<RecommendStoreBean> shopVOList;

    public EnHomeActivitySpecialContainerBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<RecommendStoreBean> getShopVOList() {
        return shopVOList;
    }

    public void setShopVOList(List<RecommendStoreBean> shopVOList) {
        this.shopVOList = shopVOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.url);
        dest.writeTypedList(this.shopVOList);
    }

    protected EnHomeActivitySpecialContainerBean(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subTitle = in.readString();
        this.url = in.readString();
        this.shopVOList = in.createTypedArrayList(RecommendStoreBean.CREATOR);
    }

    public static final Creator<EnHomeActivitySpecialContainerBean> CREATOR = new Creator<EnHomeActivitySpecialContainerBean>() {
        @Override
        public EnHomeActivitySpecialContainerBean createFromParcel(Parcel source) {
            return new EnHomeActivitySpecialContainerBean(source);
        }

        @Override
        public EnHomeActivitySpecialContainerBean[] newArray(int size) {
            return new EnHomeActivitySpecialContainerBean[size];
        }
    };
}
