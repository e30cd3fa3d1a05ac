/*
 * Carries the values a store product view is opened with: store and category identity, the clicked
 * product and menu jump targets, search words and menu ids, open status, the menu tree, currency,
 * business hours text and promotions. It extends BaseViewParams directly rather than
 * BaseStoreViewParams, so it keeps its own copies of fields such as storeId and clickProduct.
 * Builder fills the store, menu-tree and status values, and the category, jump menu, type, crowd
 * and search values are set afterwards through setters. writeToParcel appends the superclass data
 * and then every field, and the Parcel constructor reads the fields back in the same order when
 * CREATOR is invoked.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;

import java.util.ArrayList;
import java.util.List;

public class StoreProductViewParams extends BaseViewParams {
    private long storeId;
    private boolean jump2MandatoryMenu;
    private long clickProductId;
    private String storeName;
    private String merchantCategoryName;
    private long merchantCategoryId;
    private ProductBean clickProduct;
    private int jumpWithMenuId;
    private int type;
    private int crowdType;
    private int jumpMenuId4ClickProduct;
    private boolean needAddClickProduct;
    private int redirectToGoodsDetail;
    private List<Long> searchMenuIdList;

    private String searchWords;

    /**
     * The store's business status (0 open) and whether it takes orders while closed (1 yes), as
     * the store's base info gives them.
     */
    private int shopStatus;
    private int isCloseCanBuy;

    /**
     * What the older store page hands its product page: the menu tree, the currency symbol, the
     * product to open on arrival, the store's business hours text and its promotions.
     */
    private List<MenuContainerBean> menuList;
    private String currency;
    private long productId4Jump;
    private String startBusinessInfo;
    private List<StorePromoteBean> promoteList;

    public StoreProductViewParams() {
    }

    /**
     * Reads each field in the order writeToParcel writes it, so the two must change together. For
     * example, a writeInt inserted before writeLong(storeId) without a matching read would make
     * storeId take that int's four bytes plus the first four bytes of the real storeId, and every
     * later value would shift.
     */
    protected StoreProductViewParams(Parcel in) {
        this.storeId = in.readLong();
        // Any nonzero byte becomes true, matching the 1 or 0 written in writeToParcel.
        this.jump2MandatoryMenu = in.readByte() != 0;
        this.clickProductId = in.readLong();
        this.storeName = in.readString();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        this.clickProduct = in.readParcelable(ProductBean.class.getClassLoader());
        this.jumpWithMenuId = in.readInt();
        this.type = in.readInt();
        this.crowdType = in.readInt();
        this.jumpMenuId4ClickProduct = in.readInt();
        this.needAddClickProduct = in.readByte() != 0;
        this.redirectToGoodsDetail = in.readInt();
        // readList fills a new ArrayList, so searchMenuIdList comes back as a list, empty when
        // nothing was stored, and never as null.
        this.searchMenuIdList = new ArrayList<>();
        in.readList(this.searchMenuIdList, Long.class.getClassLoader());
        this.searchWords = in.readString();
        this.shopStatus = in.readInt();
        this.isCloseCanBuy = in.readInt();
        // menuList and promoteList use the typed-list form, which records null as length -1 and
        // brings null back.
        this.menuList = in.createTypedArrayList(MenuContainerBean.CREATOR);
        this.currency = in.readString();
        this.productId4Jump = in.readLong();
        this.startBusinessInfo = in.readString();
        this.promoteList = in.createTypedArrayList(StorePromoteBean.CREATOR);
    }

    /**
     * Android reads this static field by name to recreate instances from a parcel. newArray builds
     * typed arrays.
     */
    public static final Parcelable.Creator<StoreProductViewParams> CREATOR = new Parcelable.Creator<StoreProductViewParams>() {
        @Override
        public StoreProductViewParams createFromParcel(Parcel source) {
            return new StoreProductViewParams(source);
        }

        @Override
        public StoreProductViewParams[] newArray(int size) {
            return new StoreProductViewParams[size];
        }
    };

    /**
     * Copies the thirteen values a Builder holds. merchantCategoryName, merchantCategoryId,
     * jumpWithMenuId, type, crowdType, jumpMenuId4ClickProduct, needAddClickProduct,
     * searchMenuIdList and searchWords stay at null, 0 or false until their setters run. Lists and
     * beans are shared with the Builder by reference.
     */
    public StoreProductViewParams(Builder builder) {
        this.storeId = builder.storeId;
        this.jump2MandatoryMenu = builder.jump2MandatoryMenu;
        this.clickProductId = builder.clickProductId;
        this.storeName = builder.storeName;
        this.clickProduct = builder.clickProduct;
        this.redirectToGoodsDetail = builder.redirectToGoodsDetail;
        this.menuList = builder.menuList;
        this.currency = builder.currency;
        this.productId4Jump = builder.productId4Jump;
        this.startBusinessInfo = builder.startBusinessInfo;
        this.promoteList = builder.promoteList;
        this.shopStatus = builder.shopStatus;
        this.isCloseCanBuy = builder.isCloseCanBuy;
    }

    public List<MenuContainerBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuContainerBean> menuList) {
        this.menuList = menuList;
    }

    /**
     * menuList has setMenuList, but currency, productId4Jump, startBusinessInfo and promoteList
     * have only getters, so after construction they change only through a Builder or a parcel.
     */
    public String getCurrency() {
        return currency;
    }

    public long getProductId4Jump() {
        return productId4Jump;
    }

    public String getStartBusinessInfo() {
        return startBusinessInfo;
    }

    public List<StorePromoteBean> getPromoteList() {
        return promoteList;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public boolean isJump2MandatoryMenu() {
        return jump2MandatoryMenu;
    }

    public void setJump2MandatoryMenu(boolean jump2MandatoryMenu) {
        this.jump2MandatoryMenu = jump2MandatoryMenu;
    }

    public long getClickProductId() {
        return clickProductId;
    }

    public void setClickProductId(long clickProductId) {
        this.clickProductId = clickProductId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public void setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
    }

    public long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public void setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public ProductBean getClickProduct() {
        return clickProduct;
    }

    public void setClickProduct(ProductBean clickProduct) {
        this.clickProduct = clickProduct;
    }

    public int getJumpWithMenuId() {
        return jumpWithMenuId;
    }

    /**
     * The setters for jumpWithMenuId, type, crowdType, needAddClickProduct, searchWords,
     * searchMenuIdList, redirectToGoodsDetail, shopStatus and isCloseCanBuy return this, so they
     * can be chained onto builder(). The other setters return void.
     */
    public StoreProductViewParams setJumpWithMenuId(int jumpWithMenuId) {
        this.jumpWithMenuId = jumpWithMenuId;
        return this;
    }

    public int getType() {
        return type;
    }

    public StoreProductViewParams setType(int type) {
        this.type = type;
        return this;
    }

    public int getCrowdType() {
        return crowdType;
    }

    public StoreProductViewParams setCrowdType(int crowdType) {
        this.crowdType = crowdType;
        return this;
    }

    public int getJumpMenuId4ClickProduct() {
        return jumpMenuId4ClickProduct;
    }

    public void setJumpMenuId4ClickProduct(int jumpMenuId4ClickProduct) {
        this.jumpMenuId4ClickProduct = jumpMenuId4ClickProduct;
    }

    public boolean isNeedAddClickProduct() {
        return needAddClickProduct;
    }

    public StoreProductViewParams setNeedAddClickProduct(boolean needAddClickProduct) {
        this.needAddClickProduct = needAddClickProduct;
        return this;
    }

    public String getSearchWords() {
        return searchWords;
    }

    public StoreProductViewParams setSearchWords(String searchWords) {
        this.searchWords = searchWords;
        return this;
    }

    public List<Long> getSearchMenuIdList() {
        return searchMenuIdList;
    }

    public StoreProductViewParams setSearchMenuIdList(List<Long> searchMenuIdList) {
        this.searchMenuIdList = searchMenuIdList;
        return this;
    }

    public int getRedirectToGoodsDetail() {
        return redirectToGoodsDetail;
    }

    public StoreProductViewParams setRedirectToGoodsDetail(int redirectToGoodsDetail) {
        this.redirectToGoodsDetail = redirectToGoodsDetail;
        return this;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    /**
     * shopStatus and isCloseCanBuy can be given both through Builder and through these setters,
     * and the later call decides the value.
     */
    public StoreProductViewParams setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
        return this;
    }

    public int getIsCloseCanBuy() {
        return isCloseCanBuy;
    }

    public StoreProductViewParams setIsCloseCanBuy(int isCloseCanBuy) {
        this.isCloseCanBuy = isCloseCanBuy;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first. Each field after it is written in exactly the order the
        // Parcel constructor reads it.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        dest.writeByte(this.jump2MandatoryMenu ? (byte) 1 : (byte) 0);
        dest.writeLong(this.clickProductId);
        dest.writeString(this.storeName);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        // clickProduct may be null. writeParcelable records that, and readParcelable then returns
        // null.
        dest.writeParcelable(this.clickProduct, flags);
        dest.writeInt(this.jumpWithMenuId);
        dest.writeInt(this.type);
        dest.writeInt(this.crowdType);
        dest.writeInt(this.jumpMenuId4ClickProduct);
        dest.writeByte(this.needAddClickProduct ? (byte) 1 : (byte) 0);
        dest.writeInt(this.redirectToGoodsDetail);
        // writeList records null as length -1. The reader still yields an empty list rather than
        // null.
        dest.writeList(this.searchMenuIdList);
        dest.writeString(this.searchWords);
        dest.writeInt(this.shopStatus);
        dest.writeInt(this.isCloseCanBuy);
        dest.writeTypedList(this.menuList);
        dest.writeString(this.currency);
        dest.writeLong(this.productId4Jump);
        dest.writeString(this.startBusinessInfo);
        dest.writeTypedList(this.promoteList);
    }

    /**
     * Gathers values starting from the required store id. Each builder() call creates a new
     * instance that shares the list and bean objects held here.
     */
    public static class Builder {
        private long storeId;
        private boolean jump2MandatoryMenu;
        private long clickProductId;
        private String storeName;
        private ProductBean clickProduct;
        private int redirectToGoodsDetail;
        private List<MenuContainerBean> menuList;
        private String currency;
        private long productId4Jump;
        private String startBusinessInfo;
        private List<StorePromoteBean> promoteList;
        private int shopStatus;
        private int isCloseCanBuy;

        /**
         * Only storeId is required, and every other value defaults to null, 0 or false.
         */
        public Builder(long storeId) {
            this.storeId = storeId;
        }

        public Builder setMenuList(List<MenuContainerBean> menuList) {
            this.menuList = menuList;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder setProductId4Jump(long productId4Jump) {
            this.productId4Jump = productId4Jump;
            return this;
        }

        public Builder setStartBusinessInfo(String startBusinessInfo) {
            this.startBusinessInfo = startBusinessInfo;
            return this;
        }

        public Builder setPromoteList(List<StorePromoteBean> promoteList) {
            this.promoteList = promoteList;
            return this;
        }

        public Builder setShopStatus(int shopStatus) {
            this.shopStatus = shopStatus;
            return this;
        }

        public Builder setIsCloseCanBuy(int isCloseCanBuy) {
            this.isCloseCanBuy = isCloseCanBuy;
            return this;
        }

        public Builder setJump2MandatoryMenu(boolean jump2MandatoryMenu) {
            this.jump2MandatoryMenu = jump2MandatoryMenu;
            return this;
        }

        public Builder setClickProductId(long clickProductId) {
            this.clickProductId = clickProductId;
            return this;
        }

        public Builder setStoreName(String storeName) {
            this.storeName = storeName;
            return this;
        }

        public StoreProductViewParams.Builder setRedirectToGoodsDetail(int redirectToGoodsDetail) {
            this.redirectToGoodsDetail = redirectToGoodsDetail;
            return this;
        }

        public Builder setClickProduct(ProductBean clickProduct) {
            this.clickProduct = clickProduct;
            return this;
        }

        /**
         * Despite its name, this builds: it passes this Builder to the public constructor.
         */
        public StoreProductViewParams builder() {
            return new StoreProductViewParams(this);
        }
    }
}
