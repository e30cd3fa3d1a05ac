/*
 * Wraps a recommended store bean together with its full-reduction list and product list, worked
 * out once in the constructor. Each list comes from a ready list on the bean when there is one,
 * and otherwise from parsing a JSON string on the bean. Any exception while building the lists is
 * logged and leaves the remaining lists null, so callers must accept null lists. The model moves
 * through an Android Parcel as the store bean, a typed full-reduction list and a generic product
 * list, read back in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.FullReductionBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.ArrayList;
import java.util.List;

public class RecommendStoreModel extends BaseParcelableModel {

    private RecommendStoreBean storeBean;
    private List<FullReductionBean> fullSubList;
    private List<ProductBean> productList;

    /**
     * fullSubList is built before productList. A failure in the second step therefore keeps the
     * first list and leaves productList null. A null storeBean makes the first step throw, so both
     * lists stay null.
     */
    public RecommendStoreModel(RecommendStoreBean storeBean) {
        this.storeBean = storeBean;
        try {
            fullSubList = createFullSubList();
            productList = createProductList();
        } catch (Exception e) {
            ToolException.printStackTrace(RecommendStoreModel.class.getSimpleName(), e);
        }
    }

    public RecommendStoreBean getStoreBean() {
        return storeBean;
    }

    public void setStoreBean(RecommendStoreBean storeBean) {
        this.storeBean = storeBean;
    }

    public List<FullReductionBean> getFullSubList() {
        return fullSubList;
    }

    public void setFullSubList(List<FullReductionBean> fullSubList) {
        this.fullSubList = fullSubList;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    /**
     * A list already on the bean wins over its JSON. It returns null when there is no list and the
     * JSON string is empty or null.
     */
    private List<FullReductionBean> createFullSubList() {
        if (storeBean.getFullSubList() != null) {
            return storeBean.getFullSubList();
        }
        if (ToolText.isEmptyOrNull(storeBean.getFullSubJson())) {
            return null;
        }
        return ToolJson.json2List(storeBean.getFullSubJson(), FullReductionBean.class);
    }

    /**
     * Checks three sources in order: productVOList, then productList, then productJson parsed as
     * ProductBean. The first non-null list is returned even if it is empty.
     */
    private List<ProductBean> createProductList() {
        if (storeBean.getProductVOList() != null) {
            return storeBean.getProductVOList();
        }
        if (storeBean.getProductList() != null) {
            return storeBean.getProductList();
        }
        if (ToolText.isEmptyOrNull(storeBean.getProductJson())) {
            return null;
        }
        return ToolJson.json2List(storeBean.getProductJson(), ProductBean.class);
    }

    /* PARCEL */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // fullSubList uses the typed writer while productList uses the generic writeList, so the
        // readers must use createTypedArrayList and readList in the same order.
        dest.writeParcelable(this.storeBean, flags);
        dest.writeTypedList(this.fullSubList);
        dest.writeList(this.productList);
    }

    public void readFromParcel(Parcel source) {
        this.storeBean = source.readParcelable(RecommendStoreBean.class.getClassLoader());
        this.fullSubList = source.createTypedArrayList(FullReductionBean.CREATOR);
        // The list is created before readList fills it, so after a parcel round trip productList
        // is a list, even one that is empty, while fullSubList can come back null.
        this.productList = new ArrayList<ProductBean>();
        source.readList(this.productList, ProductBean.class.getClassLoader());
    }

    protected RecommendStoreModel(Parcel in) {
        this.storeBean = in.readParcelable(RecommendStoreBean.class.getClassLoader());
        this.fullSubList = in.createTypedArrayList(FullReductionBean.CREATOR);
        this.productList = new ArrayList<ProductBean>();
        in.readList(this.productList, ProductBean.class.getClassLoader());
    }

    /**
     * Builds instances through the protected Parcel constructor, which skips the list building
     * done by the public constructor.
     */
    public static final Parcelable.Creator<RecommendStoreModel> CREATOR = new Parcelable.Creator<RecommendStoreModel>() {
        @Override
        public RecommendStoreModel createFromParcel(Parcel source) {
            return new RecommendStoreModel(source);
        }

        @Override
        public RecommendStoreModel[] newArray(int size) {
            return new RecommendStoreModel[size];
        }
    };
}
