/*
 * Holds one store's cart and moves it through Android Parcels on top of BaseCurrencyBean's own
 * state: shop id and name, valid and invalid item lists, tableware count, flags, currency symbol,
 * five money amounts and promotion settings. writeToParcel writes the super part and then
 * seventeen fields in a fixed order. The protected constructor, reached through CREATOR, reads the
 * super part and the same seventeen fields, while readFromParcel reads only the seventeen.
 * CylaRaContainerDataBean rebuilds its store lists through this CREATOR, so this field order is
 * also part of that bean's parcel layout.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class CylaRaStoreContainerBean extends BaseCurrencyBean {
    private long shopId;
    private String shopName;
    /**
     * items and invalidItems are parcelled as typed lists of CylaRaItemBean and rebuilt with
     * CylaRaItemBean.CREATOR; a null list is written as a null marker and read back as null
     * rather than empty.
     */
    private List<CylaRaItemBean> items;
    private List<CylaRaItemBean> invalidItems;
    private long tablewareCount;
    /**
     * 是否停止营业
     */
    private int isClosed;
    private String symbol;
    /**
     * The amount fields start at 0.0, so a bean from the no-arg constructor reports zero until a
     * setter runs; the Parcel constructor overwrites all of them from the stream.
     */
    private double tax = 0.0;
    /**
     * 打包费
     */
    private double packingCharges = 0.0;
    /**
     * 金额优惠
     */
    private double discount = 0.0;
    /**
     * 距离起送差价
     */
    private double gap = 0.0;

    private double totalPrice = 0.0;
    /**
     * 是否有必选道具
     */
    private int hasMandatory;

    private int promoteType;

    /**
     * 商家购买道具最小值是否改变
     */
    private boolean isBuyLimitMinChange;

    /**
     * 是否显示折扣提示
     */
    private int isShowDiscountNotice;

    /**
     * 起送价是否基于原价
     */
    private int startSendMoneyBaseOnOrg;

    public CylaRaStoreContainerBean() {
    }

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

    public List<CylaRaItemBean> getItems() {
        return items;
    }

    public void setItems(List<CylaRaItemBean> items) {
        this.items = items;
    }

    public List<CylaRaItemBean> getInvalidItems() {
        return invalidItems;
    }

    public void setInvalidItems(List<CylaRaItemBean> invalidItems) {
        this.invalidItems = invalidItems;
    }

    public long getTablewareCount() {
        return tablewareCount;
    }

    public void setTablewareCount(long tablewareCount) {
        this.tablewareCount = tablewareCount;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getPackingCharges() {
        return packingCharges;
    }

    public void setPackingCharges(double packingCharges) {
        this.packingCharges = packingCharges;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getGap() {
        return gap;
    }

    public void setGap(double gap) {
        this.gap = gap;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getHasMandatory() {
        return hasMandatory;
    }

    public void setHasMandatory(int hasMandatory) {
        this.hasMandatory = hasMandatory;
    }

    public int getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    public boolean isBuyLimitMinChange() {
        return isBuyLimitMinChange;
    }

    public void setBuyLimitMinChange(boolean buyLimitMinChange) {
        isBuyLimitMinChange = buyLimitMinChange;
    }

    public int getIsShowDiscountNotice() {
        return isShowDiscountNotice;
    }

    public void setIsShowDiscountNotice(int isShowDiscountNotice) {
        this.isShowDiscountNotice = isShowDiscountNotice;
    }

    public int getStartSendMoneyBaseOnOrg() {
        return startSendMoneyBaseOnOrg;
    }

    public void setStartSendMoneyBaseOnOrg(int startSendMoneyBaseOnOrg) {
        this.startSendMoneyBaseOnOrg = startSendMoneyBaseOnOrg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super part goes first; the Parcel constructor calls super(in) before its own reads
        // to match, and moving either call would shift every later field.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.invalidItems);
        dest.writeLong(this.tablewareCount);
        dest.writeInt(this.isClosed);
        dest.writeString(this.symbol);
        // tax, packingCharges, discount, gap and totalPrice are all doubles, so a read order that
        // differs from this one raises no error. For example, with tax 1.5 and packingCharges 2.0
        // written here, swapping their two reads would give tax 2.0 and packingCharges 1.5.
        dest.writeDouble(this.tax);
        dest.writeDouble(this.packingCharges);
        dest.writeDouble(this.discount);
        dest.writeDouble(this.gap);
        dest.writeDouble(this.totalPrice);
        dest.writeInt(this.hasMandatory);
        dest.writeInt(this.promoteType);
        // Written as 1 or 0; the reads treat any non-zero byte as true.
        dest.writeByte(this.isBuyLimitMinChange ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isShowDiscountNotice);
        dest.writeInt(this.startSendMoneyBaseOnOrg);
    }

    /**
     * Reads the seventeen fields in write order but not the BaseCurrencyBean part, so the Parcel
     * must already be past the super fields when this is called.
     */
    public void readFromParcel(Parcel source) {
        this.shopId = source.readLong();
        this.shopName = source.readString();
        this.items = source.createTypedArrayList(CylaRaItemBean.CREATOR);
        this.invalidItems = source.createTypedArrayList(CylaRaItemBean.CREATOR);
        this.tablewareCount = source.readLong();
        this.isClosed = source.readInt();
        this.symbol = source.readString();
        this.tax = source.readDouble();
        this.packingCharges = source.readDouble();
        this.discount = source.readDouble();
        this.gap = source.readDouble();
        this.totalPrice = source.readDouble();
        this.hasMandatory = source.readInt();
        this.promoteType = source.readInt();
        this.isBuyLimitMinChange = source.readByte() != 0;
        this.isShowDiscountNotice = source.readInt();
        this.startSendMoneyBaseOnOrg = source.readInt();
    }

    protected CylaRaStoreContainerBean(Parcel in) {
        super(in);
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.items = in.createTypedArrayList(CylaRaItemBean.CREATOR);
        this.invalidItems = in.createTypedArrayList(CylaRaItemBean.CREATOR);
        this.tablewareCount = in.readLong();
        this.isClosed = in.readInt();
        this.symbol = in.readString();
        this.tax = in.readDouble();
        this.packingCharges = in.readDouble();
        this.discount = in.readDouble();
        this.gap = in.readDouble();
        this.totalPrice = in.readDouble();
        this.hasMandatory = in.readInt();
        this.promoteType = in.readInt();
        this.isBuyLimitMinChange = in.readByte() != 0;
        this.isShowDiscountNotice = in.readInt();
        this.startSendMoneyBaseOnOrg = in.readInt();
    }

    /**
     * createFromParcel always goes through the protected constructor, and newArray returns a
     * null-filled array of the requested size.
     */
    public static final Parcelable.Creator<CylaRaStoreContainerBean> CREATOR = new Parcelable.Creator<CylaRaStoreContainerBean>() {
        @Override
        public CylaRaStoreContainerBean createFromParcel(Parcel source) {
            return new CylaRaStoreContainerBean(source);
        }

        @Override
        public CylaRaStoreContainerBean[] newArray(int size) {
            return new CylaRaStoreContainerBean[size];
        }
    };
}
