/*
 * Builds the request item for one cart product and carries it between Android components as a
 * Parcelable. The item can come from a ShopCartGoodItemBean, a ProductCart, a cached
 * CylaRaCacheItemModel, or bare ids. Each source constructor copies the product id, SKU id, tag
 * ids, secKillFlag, combine type and combo items, but they fill purchaseTime and needComboPanel
 * differently. Apart from the Parcel constructor, no constructor sets delivery or querySource;
 * only their setters do. writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.order.create.business.entity.ProductCart;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.List;

import app.cylara.CylaRaHelper;

public class CardListItem4RequestModel extends BaseParcelableModel {

    private long productId;
    private List<String> tagIds;
    private long skuId;
    private long purchaseTime;
    private int delivery;
    private int querySource;
    private int secKillFlag;
    private int productCombineType;
    private List<CylaRaComboRequestModel> comboItems;
    /**
     * Crosses the Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean needComboPanel;

    /**
     * Sets only productId; tagIds and comboItems stay null, and every number and flag stays 0 or
     * false.
     */
    public CardListItem4RequestModel(long productId) {
        this.productId = productId;
    }

    public int getDelivery() {
        return delivery;
    }

    public int getSecKillFlag() {
        return secKillFlag;
    }

    public int getQuerySource() {
        return querySource;
    }

    public int getProductCombineType() {
        return productCombineType;
    }

    public List<CylaRaComboRequestModel> getComboItems() {
        return comboItems;
    }

    public boolean isNeedComboPanel() {
        return needComboPanel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardListItem4RequestModel> CREATOR = new Creator<CardListItem4RequestModel>() {
        @Override
        public CardListItem4RequestModel createFromParcel(Parcel source) {
            return new CardListItem4RequestModel(source);
        }

        @Override
        public CardListItem4RequestModel[] newArray(int size) {
            return new CardListItem4RequestModel[size];
        }
    };

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public void setQuerySource(int querySource) {
        this.querySource = querySource;
    }

    public void setComboItems(List<CylaRaComboRequestModel> comboItems) {
        this.comboItems = comboItems;
    }

    public void setNeedComboPanel(boolean needComboPanel) {
        this.needComboPanel = needComboPanel;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setSecKillFlag(int secKillFlag) {
        this.secKillFlag = secKillFlag;
    }

    public void setProductCombineType(int productCombineType) {
        this.productCombineType = productCombineType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No superclass data is written here, and the Parcel constructor reads none, so the two
        // sides stay aligned only while both list the same fields in this order.
        dest.writeLong(this.productId);
        dest.writeStringList(this.tagIds);
        dest.writeLong(this.skuId);
        dest.writeLong(this.purchaseTime);
        dest.writeInt(this.delivery);
        dest.writeInt(this.querySource);
        dest.writeInt(this.secKillFlag);
        dest.writeInt(this.productCombineType);
        // Each combo item is written by CylaRaComboRequestModel.writeToParcel and read back
        // through its CREATOR.
        dest.writeTypedList(this.comboItems);
        dest.writeByte(this.needComboPanel ? (byte) 1 : (byte) 0);
    }

    /**
     * Works like the single-id constructor but also sets secKillFlag; skuId, tagIds and
     * purchaseTime keep their defaults.
     */
    public CardListItem4RequestModel(long productId, int secKillFlag) {
        this.productId = productId;
        this.secKillFlag = secKillFlag;
    }


    public CardListItem4RequestModel() {
    }

    /**
     * purchaseTime stays 0 here. comboItems is a new list built by CylaRaComboRequestModel.from,
     * and it is null when the bean has no combo items.
     */
    public CardListItem4RequestModel(ShopCartGoodItemBean bean) {
        this.productId = bean.getProductId();
        this.skuId = bean.getSkuId();
        // tagIds comes from CylaRaHelper.getTagIdCountList applied to the bean's tag items, not
        // from a direct copy of a list.
        this.tagIds = CylaRaHelper.getTagIdCountList(bean.getTagItems());
        this.secKillFlag = bean.getSecKillFlag();
        this.productCombineType = bean.getProductCombineType();
        this.comboItems = CylaRaComboRequestModel.from(bean.getComboItems());
        this.needComboPanel = bean.isNeedComboPanel();
    }

    public CardListItem4RequestModel(ProductCart bean) {
        this.productId = bean.getProductId();
        this.skuId = bean.getSkuId();
        this.tagIds = bean.getTagId();
        // purchaseTime is the wall-clock time in milliseconds at construction, whereas the
        // cached-item constructor reuses the stored add time.
        this.purchaseTime = System.currentTimeMillis();
        this.secKillFlag = bean.getSecKillFlag();
        this.productCombineType = bean.getProductCombineType();
        // A null combo gives null comboItems; otherwise the list from getItems() is assigned
        // without a copy being made here.
        this.comboItems = bean.getCombo() == null ? null : bean.getCombo().getItems();
        // Unlike the other source constructors, needComboPanel is derived here from comboItems
        // through CollectionUtils.isNotEmpty instead of being read from the source.
        this.needComboPanel = CollectionUtils.isNotEmpty(this.comboItems);
    }

    public CardListItem4RequestModel(CylaRaCacheItemModel itemModel) {
        this.productId = itemModel.getProductId();
        this.tagIds = CylaRaHelper.getItemTagIds(itemModel);
        this.skuId = itemModel.getSkuId();
        // Reuses the cached item's add time, so a request rebuilt from the cache keeps that time
        // rather than the current one.
        this.purchaseTime = itemModel.getAddTime();
        this.secKillFlag = itemModel.getSecKillFlag();
        this.productCombineType = itemModel.getProductCombineType();
        this.comboItems = itemModel.getComboItems();
        this.needComboPanel = itemModel.isNeedComboPanel();
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; readByte() != 0 turns the
     * stored byte back into needComboPanel.
     */
    protected CardListItem4RequestModel(Parcel in) {
        this.productId = in.readLong();
        this.tagIds = in.createStringArrayList();
        this.skuId = in.readLong();
        this.purchaseTime = in.readLong();
        this.delivery = in.readInt();
        this.querySource = in.readInt();
        this.secKillFlag = in.readInt();
        this.productCombineType = in.readInt();
        this.comboItems = in.createTypedArrayList(CylaRaComboRequestModel.CREATOR);
        this.needComboPanel = in.readByte() != 0;
    }
}
