/*
 * Adds a supermarket flag, searched menu ids, a goods-detail redirect value, a deeplink and a
 * promotion number to BaseStoreViewParams. Instances come either from the no-argument constructor
 * plus setters or from Builder. Builder's builder() copies its values into a new instance through
 * the inherited setters and this class's own setters. In a parcel these fields follow the
 * base-class data, and the Parcel constructor reads the base part through super(in) before reading
 * its own fields in write order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailViewParams extends BaseStoreViewParams {
    /**
     * Starts at -1 rather than 0, and Builder uses the same default, so an unset value differs
     * from an explicit 0.
     */
    private int isSupermarket = -1;
    private List<Long> searchMenuIdList;
    private int redirectToGoodsDetail;
    private String freshDeeplink;
    private String promotionSn;

    public StoreDetailViewParams() {
    }


    /**
     * Copies only what Builder holds. freshDeeplink, promotionSn, deliveryType, jumpWithMenuId and
     * the other base fields without a Builder setter keep their defaults until set on the result.
     */
    private StoreDetailViewParams(StoreDetailViewParams.Builder builder) {
        // Builder values go through setters because the base-class fields are private to
        // BaseStoreViewParams.
        this.setIsSupermarket(builder.isSupermarket);
        this.setStoreId(builder.storeId);
        this.setType(builder.type);
        this.setOrderSn(builder.orderSn);
        this.setClickProductId(builder.clickProductId);
        this.setJump2MandatoryMenu(builder.jump2MandatoryMenu);
        this.setProductList(builder.productList);
        this.setClickProduct(builder.clickProduct);
        this.setSearchedProductList(builder.searchedProductList);
        this.setSearchWords(builder.searchWords);
        this.setRedirectToGoodsDetail(builder.redirectToGoodsDetail);
        this.setSearchMenuIdList(builder.searchMenuIdList);
        this.setIsFromDirect(builder.isFromDirect);
    }

    public int getIsSupermarket() {
        return isSupermarket;
    }

    public List<Long> getSearchMenuIdList() {
        return searchMenuIdList;
    }

    public StoreDetailViewParams setSearchMenuIdList(List<Long> searchMenuIdList) {
        this.searchMenuIdList = searchMenuIdList;
        return this;
    }

    public int getRedirectToGoodsDetail() {
        return redirectToGoodsDetail;
    }

    public StoreDetailViewParams setRedirectToGoodsDetail(int redirectToGoodsDetail) {
        this.redirectToGoodsDetail = redirectToGoodsDetail;
        return this;
    }

    public String getFreshDeeplink() {
        return freshDeeplink;
    }

    public void setFreshDeeplink(String freshDeeplink) {
        this.freshDeeplink = freshDeeplink;
    }

    public StoreDetailViewParams setIsSupermarket(int isSupermarket) {
        this.isSupermarket = isSupermarket;
        return this;
    }

    public String getPromotionSn() {
        return promotionSn;
    }

    public StoreDetailViewParams setPromotionSn(String promotionSn) {
        this.promotionSn = promotionSn;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first and read first through super(in), so the five writes below
        // must stay in the same order as the reads after super(in).
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isSupermarket);
        dest.writeString(this.freshDeeplink);
        dest.writeString(this.promotionSn);
        dest.writeInt(this.redirectToGoodsDetail);
        // writeList stores each Long as a generic value, unlike the typed lists in the base class.
        dest.writeList(this.searchMenuIdList);
    }


    protected StoreDetailViewParams(Parcel in) {
        super(in);
        this.isSupermarket = in.readInt();
        this.freshDeeplink = in.readString();
        this.promotionSn = in.readString();
        this.redirectToGoodsDetail = in.readInt();
        // A fresh ArrayList is created before readList fills it, so after unparceling
        // searchMenuIdList is a list, possibly empty, and never null, even when null was written.
        this.searchMenuIdList = new ArrayList<>();
        in.readList(this.searchMenuIdList, Long.class.getClassLoader());
    }

    /**
     * Android reads this static field by name to recreate StoreDetailViewParams from a parcel.
     */
    public static final Parcelable.Creator<StoreDetailViewParams> CREATOR = new Parcelable.Creator<StoreDetailViewParams>() {
        @Override
        public StoreDetailViewParams createFromParcel(Parcel source) {
            return new StoreDetailViewParams(source);
        }

        @Override
        public StoreDetailViewParams[] newArray(int size) {
            return new StoreDetailViewParams[size];
        }
    };

    /**
     * Gathers values starting from the required store id and produces a new instance on each
     * builder() call. Two calls give two instances that share the same list and bean objects.
     */
    public static class Builder {
        private int isSupermarket = -1;
        private long storeId;
        private int type;
        private String orderSn;
        private long clickProductId;
        private boolean jump2MandatoryMenu;
        private List<OrderProductSimpleModel> productList;
        private ProductBean clickProduct;
        private List<ProductBean> searchedProductList;
        private String searchWords;
        private List<Long> searchMenuIdList;
        private int redirectToGoodsDetail;

        private int isFromDirect;

        public Builder(long storeId) {
            this.storeId = storeId;
            // type starts at 0, and setType changes it.
            this.type = 0;
        }

        public StoreDetailViewParams.Builder setIsSupermarket(int isSupermarket) {
            this.isSupermarket = isSupermarket;
            return this;
        }


        public StoreDetailViewParams.Builder setSearchMenuIdList(List<Long> searchMenuIdList) {
            this.searchMenuIdList = searchMenuIdList;
            return this;
        }

        public StoreDetailViewParams.Builder setRedirectToGoodsDetail(int redirectToGoodsDetail) {
            this.redirectToGoodsDetail = redirectToGoodsDetail;
            return this;
        }

        public StoreDetailViewParams.Builder setType(int type) {
            this.type = type;
            return this;
        }

        public StoreDetailViewParams.Builder setOrderSn(String orderSn) {
            this.orderSn = orderSn;
            return this;
        }

        public StoreDetailViewParams.Builder setClickProductId(long clickProductId) {
            this.clickProductId = clickProductId;
            return this;
        }

        public StoreDetailViewParams.Builder setJump2MandatoryMenu(boolean jump2MandatoryMenu) {
            this.jump2MandatoryMenu = jump2MandatoryMenu;
            return this;
        }

        public StoreDetailViewParams.Builder setProductList(List<OrderProductSimpleModel> productList) {
            this.productList = productList;
            return this;
        }

        public StoreDetailViewParams.Builder setClickProduct(ProductBean clickProduct) {
            this.clickProduct = clickProduct;
            return this;
        }

        public StoreDetailViewParams.Builder setSearchedProductList(List<ProductBean> searchedProductList) {
            this.searchedProductList = searchedProductList;
            return this;
        }

        public StoreDetailViewParams.Builder setSearchWords(String searchWords) {
            this.searchWords = searchWords;
            return this;
        }

        public StoreDetailViewParams.Builder setIsFromDirect(int isFromDirect) {
            this.isFromDirect = isFromDirect;
            return this;
        }

        /**
         * Despite its name, this builds: it runs the private constructor with this Builder's
         * current values.
         */
        public StoreDetailViewParams builder() {
            return new StoreDetailViewParams(this);
        }
    }
}
