/*
 * Carries the values a store view is opened with (store id, order number, clicked product, search
 * results and menu jump target) and moves them between Android components as a Parcelable. Values
 * arrive through plain or chained setters or through the copy constructor. writeToParcel appends
 * the superclass data and then this class's fields, and the protected Parcel constructor reads the
 * fields back in that same field order when CREATOR is invoked. StoreDetailViewParams extends both
 * the write and the read, so its own fields come after these.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class BaseStoreViewParams extends BaseViewParams {
    private long storeId;
    private int type;
    private String orderSn;
    private int isShowSelfCollection4Order;
    private long clickProductId;
    /**
     * Travels through a parcel as a single byte, as does needAddClickProduct.
     */
    private boolean jump2MandatoryMenu;
    private List<OrderProductSimpleModel> productList;
    private ProductBean clickProduct;
    private int jumpWithMenuId;
    private String sendRecordSn;
    private int redPacketId;
    private int deliveryType;
    private List<ProductBean> searchedProductList;
    private String searchWords;
    private int saType;
    private boolean needAddClickProduct;
    private int isFromDirect;

    public BaseStoreViewParams() {
    }

    /**
     * Copies thirteen of the seventeen fields from another instance. sendRecordSn, redPacketId,
     * saType and needAddClickProduct stay at null, 0, 0 and false, so a caller that needs them
     * sets them on the copy. Lists and the product bean are shared by reference, not duplicated,
     * so a change made to a list through one instance shows through the other.
     */
    public BaseStoreViewParams(BaseStoreViewParams viewParams) {
        this.storeId = viewParams.storeId;
        this.type = viewParams.type;
        this.orderSn = viewParams.orderSn;
        this.isShowSelfCollection4Order = viewParams.isShowSelfCollection4Order;
        this.clickProductId = viewParams.clickProductId;
        this.jump2MandatoryMenu = viewParams.jump2MandatoryMenu;
        this.productList = viewParams.productList;
        this.clickProduct = viewParams.clickProduct;
        this.jumpWithMenuId = viewParams.jumpWithMenuId;
        this.searchedProductList = viewParams.getSearchedProductList();
        this.searchWords = viewParams.getSearchWords();
        this.deliveryType = viewParams.getDeliveryType();
        this.isFromDirect = viewParams.isFromDirect;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getIsShowSelfCollection4Order() {
        return isShowSelfCollection4Order;
    }

    public void setIsShowSelfCollection4Order(int isShowSelfCollection4Order) {
        this.isShowSelfCollection4Order = isShowSelfCollection4Order;
    }

    public long getClickProductId() {
        return clickProductId;
    }

    /**
     * Returns this so calls can chain. The setters for storeId, type, orderSn,
     * isShowSelfCollection4Order, jump2MandatoryMenu, productList and clickProduct return void and
     * cannot be chained.
     */
    public BaseStoreViewParams setClickProductId(long clickProductId) {
        this.clickProductId = clickProductId;
        return this;
    }

    public boolean isJump2MandatoryMenu() {
        return jump2MandatoryMenu;
    }

    public void setJump2MandatoryMenu(boolean jump2MandatoryMenu) {
        this.jump2MandatoryMenu = jump2MandatoryMenu;
    }

    public List<OrderProductSimpleModel> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderProductSimpleModel> productList) {
        this.productList = productList;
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

    public BaseStoreViewParams setJumpWithMenuId(int jumpWithMenuId) {
        this.jumpWithMenuId = jumpWithMenuId;
        return this;
    }

    public String getSendRecordSn() {
        return sendRecordSn;
    }

    public BaseStoreViewParams setSendRecordSn(String sendRecordSn) {
        this.sendRecordSn = sendRecordSn;
        return this;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public BaseStoreViewParams setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public BaseStoreViewParams setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    public List<ProductBean> getSearchedProductList() {
        return searchedProductList;
    }

    public BaseStoreViewParams setSearchedProductList(List<ProductBean> searchedProductList) {
        this.searchedProductList = searchedProductList;
        return this;
    }

    public String getSearchWords() {
        return searchWords;
    }

    public BaseStoreViewParams setSearchWords(String searchWords) {
        this.searchWords = searchWords;
        return this;
    }

    public int getSaType() {
        return saType;
    }

    public BaseStoreViewParams setSaType(int saType) {
        this.saType = saType;
        return this;
    }

    public boolean isNeedAddClickProduct() {
        return needAddClickProduct;
    }

    public BaseStoreViewParams setNeedAddClickProduct(boolean needAddClickProduct) {
        this.needAddClickProduct = needAddClickProduct;
        return this;
    }

    public int getIsFromDirect() {
        return isFromDirect;
    }

    public BaseStoreViewParams setIsFromDirect(int isFromDirect) {
        this.isFromDirect = isFromDirect;
        return this;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written first. The field writes after it follow the same order as the
        // field reads in the Parcel constructor, so a new field must go at the same position in
        // both, or every later value is read from the wrong bytes.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        dest.writeInt(this.type);
        dest.writeString(this.orderSn);
        dest.writeInt(this.isShowSelfCollection4Order);
        dest.writeLong(this.clickProductId);
        // A boolean is written as one byte, 1 for true and 0 for false. The reader turns any
        // nonzero byte back into true.
        dest.writeByte(this.jump2MandatoryMenu ? (byte) 1 : (byte) 0);
        // writeTypedList records a null list as length -1, which createTypedArrayList turns back
        // into null, so an absent list stays absent rather than becoming empty.
        dest.writeTypedList(this.productList);
        // clickProduct may be null. writeParcelable then writes a null marker, and readParcelable
        // returns null.
        dest.writeParcelable(this.clickProduct, flags);
        dest.writeInt(this.jumpWithMenuId);
        dest.writeString(this.sendRecordSn);
        dest.writeInt(this.redPacketId);
        dest.writeInt(this.deliveryType);
        dest.writeTypedList(this.searchedProductList);
        dest.writeString(this.searchWords);
        dest.writeInt(this.saType);
        dest.writeByte(this.needAddClickProduct ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isFromDirect);
    }

    /**
     * Rebuilds an instance from a parcel, one read per field write in writeToParcel's order. It is
     * protected so that subclasses can call it first and then read their own fields.
     */
    protected BaseStoreViewParams(Parcel in) {
        this.storeId = in.readLong();
        this.type = in.readInt();
        this.orderSn = in.readString();
        this.isShowSelfCollection4Order = in.readInt();
        this.clickProductId = in.readLong();
        this.jump2MandatoryMenu = in.readByte() != 0;
        this.productList = in.createTypedArrayList(OrderProductSimpleModel.CREATOR);
        // Passing ProductBean's class loader lets the parcel resolve the product class named in
        // the stream.
        this.clickProduct = in.readParcelable(ProductBean.class.getClassLoader());
        this.jumpWithMenuId = in.readInt();
        this.sendRecordSn = in.readString();
        this.redPacketId = in.readInt();
        this.deliveryType = in.readInt();
        this.searchedProductList = in.createTypedArrayList(ProductBean.CREATOR);
        this.searchWords = in.readString();
        this.saType = in.readInt();
        this.needAddClickProduct = in.readByte() != 0;
        this.isFromDirect = in.readInt();
    }

    /**
     * Android reads this static field by name to recreate instances from a parcel. newArray serves
     * typed array creation.
     */
    public static final Parcelable.Creator<BaseStoreViewParams> CREATOR = new Parcelable.Creator<BaseStoreViewParams>() {
        @Override
        public BaseStoreViewParams createFromParcel(Parcel source) {
            return new BaseStoreViewParams(source);
        }

        @Override
        public BaseStoreViewParams[] newArray(int size) {
            return new BaseStoreViewParams[size];
        }
    };
}
