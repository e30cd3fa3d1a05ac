/*
 * Describes one general goods line in the cart. It adds stock, restriction, promotion, meal deal,
 * expiry and estimate data to the cart line fields of BaseShopCartBean. Values arrive through the
 * setters, and fastjson maps the JSON key setMealVOList onto torroZaList. Parcelling runs down
 * the hierarchy: BaseGoodsBean, then BaseShopCartBean, then the sixteen fields here. The Parcel
 * constructors read each step back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsPromotionLimitBean;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean;

import java.util.List;

/**
 * 购物车的商品信息
 */
public class NormalShopCartBean extends BaseShopCartBean {

    /**
     * 商品主图
     */
    private String goodsPic;
    /**
     * 实时库存
     */
    private int stock;
    /**
     * 规格值
     */
    private String specValue;
    /**
     * 商品类型
     */
    private int goodsType;
    /**
     * 限购数量
     */
    @Deprecated
    private int restrictionAmount;
    /**
     * 限购文案
     */
    private String restrictionText;

    /**
     * 烟酒类商品标注
     */
    private String tobaccoAlcoholDesc;

    /**
     * 是否使用活动价格
     */
    private int isUsedActivityPrice;
    /**
     * 优惠标签名称
     */
    private String promotionLabelName;
    /**
     * 优惠组互斥商品信息
     */
    private GoodsPromotionLimitBean preferentialMutualExclusion;
    /**
     * 套餐信息
     */
    @JSONField(name = "setMealVOList")
    private List<SyneNoContainerBean> torroZaList;

    /**
     * 库存不足标识
     */
    private boolean insufficientInventory;

    /**
     * 专属商品专题名称
     */
    private String specialTopicName;

    /**
     * 该批次商品最短保质期
     */
    private String expireDate;

    /**
     * 预估价格
     */
    private String estimatedPrice;

    /**
     * 预估件数
     */
    private int estimatedPiece;

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * restrictionAmount is marked deprecated but still has accessors and still takes its slot in
     * the parcel. Dropping it means removing its write and its read together.
     */
    public int getRestrictionAmount() {
        return restrictionAmount;
    }

    public void setRestrictionAmount(int restrictionAmount) {
        this.restrictionAmount = restrictionAmount;
    }

    public String getRestrictionText() {
        return restrictionText;
    }

    public void setRestrictionText(String restrictionText) {
        this.restrictionText = restrictionText;
    }

    public String getTobaccoAlcoholDesc() {
        return tobaccoAlcoholDesc;
    }

    public void setTobaccoAlcoholDesc(String tobaccoAlcoholDesc) {
        this.tobaccoAlcoholDesc = tobaccoAlcoholDesc;
    }

    public int getIsUsedActivityPrice() {
        return isUsedActivityPrice;
    }

    public void setIsUsedActivityPrice(int isUsedActivityPrice) {
        this.isUsedActivityPrice = isUsedActivityPrice;
    }

    public String getPromotionLabelName() {
        return promotionLabelName;
    }

    public void setPromotionLabelName(String promotionLabelName) {
        this.promotionLabelName = promotionLabelName;
    }

    public GoodsPromotionLimitBean getPreferentialMutualExclusion() {
        return preferentialMutualExclusion;
    }

    public void setPreferentialMutualExclusion(GoodsPromotionLimitBean preferentialMutualExclusion) {
        this.preferentialMutualExclusion = preferentialMutualExclusion;
    }

    public List<SyneNoContainerBean> getTorroZaList() {
        return torroZaList;
    }

    public void setTorroZaList(List<SyneNoContainerBean> torroZaList) {
        this.torroZaList = torroZaList;
    }

    /**
     * This flag is stored separately from stock, and nothing in this class derives one from the
     * other.
     */
    public boolean isInsufficientInventory() {
        return insufficientInventory;
    }

    public void setInsufficientInventory(boolean insufficientInventory) {
        this.insufficientInventory = insufficientInventory;
    }

    public String getSpecialTopicName() {
        return specialTopicName;
    }

    public void setSpecialTopicName(String specialTopicName) {
        this.specialTopicName = specialTopicName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * These four accessors override ones declared in BaseGoodsBean or its supertypes and use this
     * class's own estimatedPrice and estimatedPiece fields. Any call through a superclass
     * reference on a NormalShopCartBean therefore reads and writes these fields.
     */
    @Override
    public String getEstimatedPrice() {
        return estimatedPrice;
    }

    @Override
    public void setEstimatedPrice(String estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    @Override
    public int getEstimatedPiece() {
        return estimatedPiece;
    }

    @Override
    public void setEstimatedPiece(int estimatedPiece) {
        this.estimatedPiece = estimatedPiece;
    }

    public NormalShopCartBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor calls super(in) before reading goodsPic,
        // so the superclass fields occupy the start of the stream.
        super.writeToParcel(dest, flags);
        dest.writeString(this.goodsPic);
        dest.writeInt(this.stock);
        dest.writeString(this.specValue);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.restrictionAmount);
        dest.writeString(this.restrictionText);
        dest.writeString(this.tobaccoAlcoholDesc);
        dest.writeInt(this.isUsedActivityPrice);
        dest.writeString(this.promotionLabelName);
        // A null value is written as a null marker and read back as null. Otherwise
        // GoodsPromotionLimitBean must be loadable by the class loader passed in the Parcel
        // constructor.
        dest.writeParcelable(this.preferentialMutualExclusion, flags);
        // Writes the count, or -1 when null, and then each SyneNoContainerBean through its
        // own writeToParcel. The constructor reads it back with that class's CREATOR.
        dest.writeTypedList(this.torroZaList);
        // The flag is stored as one byte, 1 for true and 0 for false. The read below treats any
        // non-zero byte as true.
        dest.writeByte(this.insufficientInventory ? (byte) 1 : (byte) 0);
        dest.writeString(this.specialTopicName);
        dest.writeString(this.expireDate);
        dest.writeString(this.estimatedPrice);
        // estimatedPiece is the last value in the stream. A new field goes after it here and after
        // the matching read at the end of the Parcel constructor.
        dest.writeInt(this.estimatedPiece);
    }

    protected NormalShopCartBean(Parcel in) {
        super(in);
        this.goodsPic = in.readString();
        this.stock = in.readInt();
        this.specValue = in.readString();
        this.goodsType = in.readInt();
        this.restrictionAmount = in.readInt();
        this.restrictionText = in.readString();
        this.tobaccoAlcoholDesc = in.readString();
        this.isUsedActivityPrice = in.readInt();
        this.promotionLabelName = in.readString();
        this.preferentialMutualExclusion = in.readParcelable(GoodsPromotionLimitBean.class.getClassLoader());
        this.torroZaList = in.createTypedArrayList(SyneNoContainerBean.CREATOR);
        this.insufficientInventory = in.readByte() != 0;
        this.specialTopicName = in.readString();
        this.expireDate = in.readString();
        this.estimatedPrice = in.readString();
        this.estimatedPiece = in.readInt();
    }

    /**
     * NormalCartSettleBean uses this creator to rebuild each general goods line. Together with the
     * super constructors it restores all three layers of fields.
     */
    public static final Parcelable.Creator<NormalShopCartBean> CREATOR = new Parcelable.Creator<NormalShopCartBean>() {
        @Override
        public NormalShopCartBean createFromParcel(Parcel source) {
            return new NormalShopCartBean(source);
        }

        @Override
        public NormalShopCartBean[] newArray(int size) {
            return new NormalShopCartBean[size];
        }
    };
}
