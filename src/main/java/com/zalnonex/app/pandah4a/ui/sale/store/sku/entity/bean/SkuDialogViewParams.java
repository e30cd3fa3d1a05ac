/*
 * Holds what a SKU dialog needs to open: shop, product and SKU identity, display name and image,
 * delivery type, tags already chosen, source fields, and extra state used when options are picked
 * for an item inside a combo. Three constructors fill it from a product model, a product bean or a
 * cart item, and the chained setters fill in the rest. It travels as a Parcelable, so
 * writeToParcel and the Parcel constructor list the fields in one order, and that order must be
 * kept.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;

import java.util.List;

public class SkuDialogViewParams extends BaseViewParams {
    /**
     * Values for sourceType; only SOURCE_TYPE_COMBO_ITEM is checked in this class, by
     * isComboItemMode.
     */
    public static final int SOURCE_TYPE_CHANGE = 1;
    public static final int SOURCE_TYPE_COMBO_ITEM = 2;
    /**
     * 来源页面
     */
    private String sourcePage;
    /**
     * 店铺id
     */
    private long shopId;
    /**
     * 商品id
     */
    private long productId;
    /**
     * 商品图
     */
    private String productImg;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * sku id
     */
    private long skuId;
    /**
     * 已经选标签
     */
    private List<CylaRaItemTagBean> selectedTagValueList;
    /**
     * Defaults to 0, which matches neither constant, until setSourceType is called.
     */
    private int sourceType;
    /**
     * 店铺名
     */
    private String shopName;
    /**
     * 店铺类目名称
     */
    private String merchantCategoryName;
    /**
     * 店铺类目id
     */
    private long merchantCategoryId;
    /**
     * 首页加商品到购物车时的来源
     */
    private String addBtnSource;
    /**
     * sku 数据
     */
    private SkuDetailBean skuDetailBean;
    /**
     * 配送类型
     */
    private int deliveryType;
    /**
     * 商品规格组ID
     */
    private String productSkuGroupId;
    /**
     * 单个sku 规格Id
     */
    private String productSkuGroupValueId;

    /**
     * 套餐内部商品规格弹框使用，已选择的商品规格值
     */
    private List<String> comboSelectedTagIds;
    /**
     * 套餐内部商品可选最大值
     */
    private int comboMaxQuantity = 1;
    /**
     * 套餐内部商品已经选择数量
     */
    private int comboQuantity = 1;

    /**
     * shopId is always taken from the model, but every other field, sourcePage included, is copied
     * only when the model holds a product bean; with a null bean the params carry just the shop id
     * and productId stays 0.
     */
    public SkuDialogViewParams(final String sourcePage, @NonNull final ProductModel productModel) {
        ProductBean productBean = productModel.getProductBean();
        this.shopId = productModel.getShopId();
        if (null != productBean) {
            this.sourcePage = sourcePage;
            this.productId = productBean.getProductId();
            this.productName = productBean.getProductName();
            this.productImg = productModel.getProductImg();
            this.deliveryType = productBean.getPickUpType();
        }
    }

    /**
     * Copies straight from the bean, with deliveryType taken from its pick-up type; skuId stays 0
     * and selectedTagValueList stays null here.
     */
    public SkuDialogViewParams(final String sourcePage, @NonNull ProductBean productBean) {
        this.shopId = productBean.getShopId();
        this.sourcePage = sourcePage;
        this.productId = productBean.getProductId();
        this.productName = productBean.getProductName();
        this.productImg = productBean.getProductImg();
        this.deliveryType = productBean.getPickUpType();
    }

    /**
     * Builds params from an item already in the cart, so unlike the product constructors it also
     * fills skuId and the item's tag list, and the shop id comes from the caller rather than from
     * the item.
     */
    public SkuDialogViewParams(final String sourcePage, final long shopId,
            @NonNull final ShopCartGoodItemBean item) {
        this.sourcePage = sourcePage;
        this.shopId = shopId;
        this.productId = item.getProductId();
        this.skuId = item.getSkuId();
        this.selectedTagValueList = item.getTagItems();
        this.productName = item.getProductName();
        this.productImg = item.getProductImg();
        this.deliveryType = item.getPickUpType();
    }

    /**
     * Leaves every field at its default: ids and sourceType 0, references null, and both combo
     * quantities 1.
     */
    public SkuDialogViewParams() {
        // Empty.
    }

    public String getAddBtnSource() {
        return addBtnSource;
    }

    public int getComboMaxQuantity() {
        return comboMaxQuantity;
    }

    public int getComboQuantity() {
        return comboQuantity;
    }

    public List<String> getComboSelectedTagIds() {
        return comboSelectedTagIds;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSkuGroupId() {
        return productSkuGroupId;
    }

    public String getProductSkuGroupValueId() {
        return productSkuGroupValueId;
    }

    public List<CylaRaItemTagBean> getSelectedTagValueList() {
        return selectedTagValueList;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public SkuDetailBean getSkuDetailBean() {
        return skuDetailBean;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * True only when sourceType equals SOURCE_TYPE_COMBO_ITEM; for example sourceType 1
     * (SOURCE_TYPE_CHANGE) and the default 0 both return false.
     */
    public boolean isComboItemMode() {
        return sourceType == SOURCE_TYPE_COMBO_ITEM;
    }

    /**
     * Setters return this so several can follow a constructor, e.g. new SkuDialogViewParams(page,
     * bean).setShopName(name).setSourceType(SOURCE_TYPE_COMBO_ITEM).
     */
    public SkuDialogViewParams setAddBtnSource(String addBtnSource) {
        this.addBtnSource = addBtnSource;
        return this;
    }

    public SkuDialogViewParams setComboMaxQuantity(int comboMaxQuantity) {
        this.comboMaxQuantity = comboMaxQuantity;
        return this;
    }

    public SkuDialogViewParams setComboQuantity(int comboQuantity) {
        this.comboQuantity = comboQuantity;
        return this;
    }

    public SkuDialogViewParams setComboSelectedTagIds(List<String> comboSelectedTagIds) {
        this.comboSelectedTagIds = comboSelectedTagIds;
        return this;
    }

    public SkuDialogViewParams setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    public SkuDialogViewParams setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
        return this;
    }

    public SkuDialogViewParams setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
        return this;
    }

    public SkuDialogViewParams setProductId(long productId) {
        this.productId = productId;
        return this;
    }

    public SkuDialogViewParams setProductImg(String productImg) {
        this.productImg = productImg;
        return this;
    }

    public SkuDialogViewParams setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public SkuDialogViewParams setProductSkuGroupId(String productSkuGroupId) {
        this.productSkuGroupId = productSkuGroupId;
        return this;
    }

    public SkuDialogViewParams setProductSkuGroupValueId(String productSkuGroupValueId) {
        this.productSkuGroupValueId = productSkuGroupValueId;
        return this;
    }

    public SkuDialogViewParams setSelectedTagValueList(List<CylaRaItemTagBean> selectedTagValueList) {
        this.selectedTagValueList = selectedTagValueList;
        return this;
    }

    public SkuDialogViewParams setShopId(long shopId) {
        this.shopId = shopId;
        return this;
    }

    public SkuDialogViewParams setShopName(String shopName) {
        this.shopName = shopName;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a setter chain.
     */
    public void setSkuDetailBean(SkuDetailBean skuDetailBean) {
        this.skuDetailBean = skuDetailBean;
    }

    public SkuDialogViewParams setSkuId(long skuId) {
        this.skuId = skuId;
        return this;
    }

    public SkuDialogViewParams setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
        return this;
    }

    public SkuDialogViewParams setSourceType(int sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // From here on, the Parcel constructor reads the fields back in this exact order; a write
        // added, dropped or moved without the matching read shifts every later value.
        dest.writeString(this.sourcePage);
        dest.writeLong(this.shopId);
        dest.writeLong(this.productId);
        dest.writeString(this.productImg);
        dest.writeString(this.productName);
        dest.writeLong(this.skuId);
        // Paired with createTypedArrayList and CylaRaItemTagBean.CREATOR in the Parcel
        // constructor; a null list reads back as null.
        dest.writeTypedList(this.selectedTagValueList);
        dest.writeInt(this.sourceType);
        dest.writeString(this.shopName);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        dest.writeString(this.addBtnSource);
        // A null SKU detail is allowed: writeParcelable marks it, and readParcelable returns null
        // for it.
        dest.writeParcelable(this.skuDetailBean, flags);
        dest.writeInt(this.deliveryType);
        dest.writeString(this.productSkuGroupId);
        dest.writeString(this.productSkuGroupValueId);
        // A null list is written as length -1 and reads back as null through
        // createStringArrayList.
        dest.writeStringList(this.comboSelectedTagIds);
        // Both combo quantities are always written, so a parcelled copy keeps the values set on
        // the original rather than the field defaults of 1.
        dest.writeInt(this.comboMaxQuantity);
        dest.writeInt(this.comboQuantity);
    }

    /**
     * Rebuilds an instance in the order writeToParcel used; each read consumes the next value, so
     * any mismatch assigns values to the wrong fields.
     */
    protected SkuDialogViewParams(Parcel in) {
        this.sourcePage = in.readString();
        this.shopId = in.readLong();
        this.productId = in.readLong();
        this.productImg = in.readString();
        this.productName = in.readString();
        this.skuId = in.readLong();
        this.selectedTagValueList = in.createTypedArrayList(CylaRaItemTagBean.CREATOR);
        this.sourceType = in.readInt();
        this.shopName = in.readString();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        this.addBtnSource = in.readString();
        // The class loader of SkuDetailBean lets the Parcel find that class when it recreates the
        // nested object.
        this.skuDetailBean = in.readParcelable(SkuDetailBean.class.getClassLoader());
        this.deliveryType = in.readInt();
        this.productSkuGroupId = in.readString();
        this.productSkuGroupValueId = in.readString();
        this.comboSelectedTagIds = in.createStringArrayList();
        this.comboMaxQuantity = in.readInt();
        this.comboQuantity = in.readInt();
    }

    /**
     * The Parcelable contract requires this; Android calls createFromParcel to restore the params
     * from a Parcel, such as one carried in an Intent or fragment arguments.
     */
    public static final Creator<SkuDialogViewParams> CREATOR = new Creator<SkuDialogViewParams>() {
        @Override
        public SkuDialogViewParams createFromParcel(Parcel source) {
            return new SkuDialogViewParams(source);
        }

        @Override
        public SkuDialogViewParams[] newArray(int size) {
            return new SkuDialogViewParams[size];
        }
    };
}
