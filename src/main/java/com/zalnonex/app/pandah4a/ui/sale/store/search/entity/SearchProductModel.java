/*
 * Carries a product together with the search word and module name it was found under, packed as a
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel and the Parcel constructor
 * must handle the three fields in the same order: product, search word, module name. Reordering
 * either one without the other would read the values into the wrong fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

/**
 * @desc 搜索使用的商品数据model
 */
public class SearchProductModel extends BaseParcelableModel {

    private ProductBean productBean;
    private String searchWord;
    private String moduleName;

    public SearchProductModel(ProductBean productBean, String searchWord, String moduleName) {
        this.productBean = productBean;
        this.searchWord = searchWord;
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The product is written as a nested Parcelable, so ProductBean must itself be Parcelable
        // and supply its own CREATOR.
        dest.writeParcelable(this.productBean, flags);
        dest.writeString(this.searchWord);
        dest.writeString(this.moduleName);
    }

    public SearchProductModel() {
    }

    protected SearchProductModel(Parcel in) {
        // Passing ProductBean's class loader lets readParcelable find the ProductBean CREATOR when
        // the parcel is read back in another component.
        this.productBean = in.readParcelable(ProductBean.class.getClassLoader());
        this.searchWord = in.readString();
        this.moduleName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name when it rebuilds the model, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SearchProductModel> CREATOR = new Parcelable.Creator<SearchProductModel>() {
        @Override
        public SearchProductModel createFromParcel(Parcel source) {
            return new SearchProductModel(source);
        }

        @Override
        public SearchProductModel[] newArray(int size) {
            return new SearchProductModel[size];
        }
    };
}
