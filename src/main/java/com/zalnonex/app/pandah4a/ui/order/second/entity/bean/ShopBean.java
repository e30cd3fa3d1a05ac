/*
 * Carries one shop's data for an order screen and moves it between Android components as a
 * Parcelable. Plain getters and setters hold the values. writeToParcel flattens them, and the
 * protected Parcel constructor, reached through CREATOR, rebuilds them. Both walk the same
 * eighteen fields in the same order with matching primitive kinds, so the stream has no field tags
 * and any change on one side must be mirrored on the other. The nested fullSubList and productList
 * are written as typed lists and are read back through the CREATOR of FullSubBean and of
 * ProductBean.
 */
package com.zalnonex.app.pandah4a.ui.order.second.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class ShopBean extends BaseParcelableBean {

    private long shopId;
    private String shopName;
    private int shopStatus;
    private String shopLogo;
    private String praiseAverage;
    /**
     * Elements must be Parcelable with a public CREATOR, since the list is written with
     * writeTypedList and read back with FullSubBean.CREATOR.
     */
    private List<FullSubBean> fullSubList;
    /**
     * Amounts are held twice, as a number and as a string; each setter sets its own field and the
     * parcel carries both, so nothing in this class keeps the pair consistent.
     */
    private long startSendMoney;
    private String startSendMoneyStr;
    private long sendMoney;
    private String sendMoneyStr;
    private String distance;
    private long predictDeliveryTime;
    /**
     * Stored and parcelled as a plain int; no value range is checked anywhere in this class.
     */
    private int isShowDelivery;
    private String evaluation;
    private List<ProductBean> productList;
    private String merchantCategoryName;
    private String shopStatusTimeStr;
    private int preorderClosedSupport;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getPraiseAverage() {
        return praiseAverage;
    }

    public void setPraiseAverage(String praiseAverage) {
        this.praiseAverage = praiseAverage;
    }

    public List<FullSubBean> getFullSubList() {
        return fullSubList;
    }

    public void setFullSubList(List<FullSubBean> fullSubList) {
        this.fullSubList = fullSubList;
    }

    public long getStartSendMoney() {
        return startSendMoney;
    }

    public void setStartSendMoney(long startSendMoney) {
        this.startSendMoney = startSendMoney;
    }

    public String getStartSendMoneyStr() {
        return startSendMoneyStr;
    }

    public void setStartSendMoneyStr(String startSendMoneyStr) {
        this.startSendMoneyStr = startSendMoneyStr;
    }

    public long getSendMoney() {
        return sendMoney;
    }

    public void setSendMoney(long sendMoney) {
        this.sendMoney = sendMoney;
    }

    public String getSendMoneyStr() {
        return sendMoneyStr;
    }

    public void setSendMoneyStr(String sendMoneyStr) {
        this.sendMoneyStr = sendMoneyStr;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public long getPredictDeliveryTime() {
        return predictDeliveryTime;
    }

    public void setPredictDeliveryTime(long predictDeliveryTime) {
        this.predictDeliveryTime = predictDeliveryTime;
    }

    public int getIsShowDelivery() {
        return isShowDelivery;
    }

    public void setIsShowDelivery(int isShowDelivery) {
        this.isShowDelivery = isShowDelivery;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public void setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
    }

    public String getShopStatusTimeStr() {
        return shopStatusTimeStr;
    }

    public void setShopStatusTimeStr(String shopStatusTimeStr) {
        this.shopStatusTimeStr = shopStatusTimeStr;
    }

    public int getPreorderClosedSupport() {
        return preorderClosedSupport;
    }

    public void setPreorderClosedSupport(int preorderClosedSupport) {
        this.preorderClosedSupport = preorderClosedSupport;
    }


    /**
     * Returns 0 because no field holds a file descriptor, which is the only case this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the wire format (long, string, int, string, string, typed list, and
        // so on), and ShopBean(Parcel) reads it back purely by position.
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        dest.writeInt(this.shopStatus);
        dest.writeString(this.shopLogo);
        dest.writeString(this.praiseAverage);
        // A null list is written as a marker and comes back as null rather than as an empty list,
        // so readers must null-check fullSubList.
        dest.writeTypedList(this.fullSubList);
        dest.writeLong(this.startSendMoney);
        dest.writeString(this.startSendMoneyStr);
        dest.writeLong(this.sendMoney);
        dest.writeString(this.sendMoneyStr);
        dest.writeString(this.distance);
        dest.writeLong(this.predictDeliveryTime);
        dest.writeInt(this.isShowDelivery);
        dest.writeString(this.evaluation);
        // The same null rule applies to productList; each element is written through ProductBean's
        // own writeToParcel.
        dest.writeTypedList(this.productList);
        dest.writeString(this.merchantCategoryName);
        dest.writeString(this.shopStatusTimeStr);
        dest.writeInt(this.preorderClosedSupport);
    }

    /**
     * Leaves every field at its Java default (0 or null) until the setters run.
     */
    public ShopBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reading one too many or too few
     * shifts every later value.
     */
    protected ShopBean(Parcel in) {
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.shopStatus = in.readInt();
        this.shopLogo = in.readString();
        this.praiseAverage = in.readString();
        this.fullSubList = in.createTypedArrayList(FullSubBean.CREATOR);
        this.startSendMoney = in.readLong();
        this.startSendMoneyStr = in.readString();
        this.sendMoney = in.readLong();
        this.sendMoneyStr = in.readString();
        this.distance = in.readString();
        this.predictDeliveryTime = in.readLong();
        this.isShowDelivery = in.readInt();
        this.evaluation = in.readString();
        this.productList = in.createTypedArrayList(ProductBean.CREATOR);
        this.merchantCategoryName = in.readString();
        this.shopStatusTimeStr = in.readString();
        this.preorderClosedSupport = in.readInt();
    }

    /**
     * Android uses this to rebuild instances; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<ShopBean> CREATOR = new Parcelable.Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel source) {
            return new ShopBean(source);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };
}
