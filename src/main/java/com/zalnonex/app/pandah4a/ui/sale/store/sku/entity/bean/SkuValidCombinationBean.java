/*
 * Describes one purchasable SKU: original and promotional prices, id and name, promotion and
 * discount-limit settings, a member price with level and discount info, two description texts and
 * secKillFlag. Lombok generates the accessors. The class is Parcelable, and writeToParcel and the
 * Parcel constructor keep one field order after the base class's fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MemberDiscountInfoBean;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SkuValidCombinationBean extends BaseCurrencyBean {
    /**
     * 商品价格
     */
    private int orgPrice;
    /**
     * 促销价格
     */
    private int price;
    /**
     * sku唯一ID
     */
    private long productSkuId;
    /**
     * sku名称
     */
    private String productSkuName;


    private int saleLimit;


    private int promoteStockNum;

    /**
     * 促销比例
     */
    private double promoteRate;
    /**
     * 促销类型
     */
    private int promoteType;

    /**
     * 单品满减优惠方案
     */
    private String promoteSn;
    /**
     * 最大可优惠数量
     */
    private int discountLimitNum;
    /**
     * 优惠限制类型
     */
    private int discountLimitType;
    /**
     * 优惠金额限制
     */
    private int discountValueLimit;
    /**
     * sku 金额
     */
    private int estimatedPrice = -1;
    /**
     * 会员标签金额
     */
    private int memberEstimatedPrice = -1;
    /**
     * 会员标签等级
     */
    private int memberLevel = -1;
    /**
     * 会员折扣信息
     */
    private MemberDiscountInfoBean memberDiscountInfo;
    /**
     * 限购
     */
    private String limitDesc;
    /**
     * 优惠门槛描述
     */
    private String discountThresholdDesc;
    /**
     * 是否秒杀商品
     */
    private int secKillFlag;

    /**
     * Leaves numbers at 0 and references null, except estimatedPrice, memberEstimatedPrice and
     * memberLevel, which keep their initial -1.
     */
    public SkuValidCombinationBean() {
        // Empty.
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.orgPrice);
        dest.writeInt(this.price);
        dest.writeLong(this.productSkuId);
        dest.writeString(this.productSkuName);
        dest.writeInt(this.saleLimit);
        dest.writeInt(this.promoteStockNum);
        // promoteRate is a double, so it needs writeDouble here and readDouble on the way back;
        // writing it as an int would shift every later field.
        dest.writeDouble(this.promoteRate);
        dest.writeInt(this.promoteType);
        dest.writeString(this.promoteSn);
        dest.writeInt(this.discountLimitNum);
        dest.writeInt(this.discountLimitType);
        dest.writeInt(this.discountValueLimit);
        dest.writeInt(this.estimatedPrice);
        dest.writeInt(this.memberEstimatedPrice);
        dest.writeInt(this.memberLevel);
        // memberDiscountInfo may be null; writeParcelable and readParcelable carry the null
        // through.
        dest.writeParcelable(this.memberDiscountInfo, flags);
        dest.writeString(this.limitDesc);
        dest.writeString(this.discountThresholdDesc);
        dest.writeInt(this.secKillFlag);
    }

    protected SkuValidCombinationBean(Parcel in) {
        // Reads the base class fields first, then this class's fields in writeToParcel order.
        super(in);
        this.orgPrice = in.readInt();
        this.price = in.readInt();
        this.productSkuId = in.readLong();
        this.productSkuName = in.readString();
        this.saleLimit = in.readInt();
        this.promoteStockNum = in.readInt();
        this.promoteRate = in.readDouble();
        this.promoteType = in.readInt();
        this.promoteSn = in.readString();
        this.discountLimitNum = in.readInt();
        this.discountLimitType = in.readInt();
        this.discountValueLimit = in.readInt();
        this.estimatedPrice = in.readInt();
        this.memberEstimatedPrice = in.readInt();
        this.memberLevel = in.readInt();
        // The class loader of MemberDiscountInfoBean lets the Parcel locate that class when it
        // recreates the nested object.
        this.memberDiscountInfo = in.readParcelable(MemberDiscountInfoBean.class.getClassLoader());
        this.limitDesc = in.readString();
        this.discountThresholdDesc = in.readString();
        this.secKillFlag = in.readInt();
    }

    /**
     * Android uses this to restore instances; newArray only allocates an array of nulls.
     */
    public static final Creator<SkuValidCombinationBean> CREATOR = new Creator<SkuValidCombinationBean>() {
        @Override
        public SkuValidCombinationBean createFromParcel(Parcel source) {
            return new SkuValidCombinationBean(source);
        }

        @Override
        public SkuValidCombinationBean[] newArray(int size) {
            return new SkuValidCombinationBean[size];
        }
    };
}
