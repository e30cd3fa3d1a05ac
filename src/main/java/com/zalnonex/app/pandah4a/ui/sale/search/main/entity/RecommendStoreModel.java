/*
 * Wraps a RecommendStoreBean together with its full-reduction offers and products, in the shape
 * SearchResultRvAdapter binds. The constructor takes each list from the bean when it holds one,
 * and otherwise parses the bean's JSON string. Any failure is logged, and the lists not yet built
 * stay null. For Parcelable, writeToParcel writes the bean, then the offer list, then the product
 * list. Both readFromParcel and the parcel constructor must read in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.FullReductionBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商店实体
 *
 */
public class RecommendStoreModel extends BaseParcelableModel {

    public static final Parcelable.Creator<RecommendStoreModel> CREATOR = new Parcelable.Creator<RecommendStoreModel>() {
        @Override
        public RecommendStoreModel createFromParcel(Parcel in) {
            return new RecommendStoreModel(in);
        }

        @Override
        public RecommendStoreModel[] newArray(int size) {
            return new RecommendStoreModel[size];
        }
    };

    private RecommendStoreBean storeBean;
    private List<FullReductionBean> fullSubList;
    private List<ProductBean> productList;

    /**
     * Offers are built before products, so if the offer step throws, products are never attempted
     * and both lists stay null.
     */
    public RecommendStoreModel(@NonNull RecommendStoreBean storeBean) {
        this.storeBean = storeBean;
        try {
            fullSubList = createFullSubList();
            productList = createProductList();
        } catch (Exception e) {
            LogUtils.error(RecommendStoreModel.class.getSimpleName(), e);
        }

    }

    /**
     * A list already on the bean wins, even an empty one. A null list with empty JSON gives null.
     * Otherwise the JSON is parsed, so a null list with JSON for two offers yields two parsed
     * entries.
     */
    private List<FullReductionBean> createFullSubList() {
        if (storeBean.getFullSubList() != null) {
            return storeBean.getFullSubList();
        } else if (StringUtils.isEmpty(storeBean.getFullSubJson())) {
            return null;
        } else {
            return JsonUtils.parseArray(storeBean.getFullSubJson(), FullReductionBean.class);
        }
    }

    /**
     * Same precedence as the offer list: the bean's list first, then null for empty JSON, then a
     * parsed list.
     */
    private List<ProductBean> createProductList() {
        if (storeBean.getProductList() != null) {
            return storeBean.getProductList();
        } else if (StringUtils.isEmpty(storeBean.getProductJson())) {
            return null;
        } else {
            return JsonUtils.parseArray(storeBean.getProductJson(), ProductBean.class);
        }
    }

    public List<FullReductionBean> getFullSubList() {
        return fullSubList;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public RecommendStoreBean getStoreBean() {
        return storeBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the parcel constructor step for step. productList is read into a new ArrayList, so
     * after a round trip it is a list, possibly empty, rather than null.
     */
    public void readFromParcel(Parcel in) {
        storeBean = in.readParcelable(RecommendStoreBean.class.getClassLoader());
        ArrayList<FullReductionBean> fullSubJson = in.createTypedArrayList(FullReductionBean.CREATOR);
        fullSubList = fullSubJson;
        ArrayList<ProductBean> productJson = new ArrayList<>();
        // readList needs ProductBean's class loader to rebuild the elements that writeList wrote.
        in.readList(productJson, ProductBean.class.getClassLoader());
        productList = productJson;
    }

    public void setFullSubList(List<FullReductionBean> fullSubList) {
        this.fullSubList = fullSubList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public void setStoreBean(RecommendStoreBean storeBean) {
        this.storeBean = storeBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is bean, typed offers, then generic products; both readers depend on it.
        dest.writeParcelable(this.storeBean, flags);
        dest.writeTypedList(this.fullSubList);
        dest.writeList(this.productList);
    }

    protected RecommendStoreModel(Parcel in) {
        this.storeBean = in.readParcelable(RecommendStoreBean.class.getClassLoader());
        ArrayList<FullReductionBean> fullSubJson = in.createTypedArrayList(FullReductionBean.CREATOR);
        this.fullSubList = fullSubJson;
        ArrayList<ProductBean> productJson = new ArrayList<>();
        in.readList(productJson, ProductBean.class.getClassLoader());
        this.productList = productJson;
    }
}
