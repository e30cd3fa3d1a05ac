/*
 * Describes one option a shopper can pick for a combo item: the item range and product it belongs
 * to, its name, image, label, SKU group and value ids, fixed quantity, extra price, default SKU,
 * availability and whether a SKU panel must be shown. extraAmount starts at -1, and a negative
 * value means the price was not returned, so readers must test for it before showing or adding the
 * amount. The bean is a Parcelable with a nested ComboAvailabilityBean, written and read in a
 * fixed order that differs from the declaration order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @description 小项options数据类
 */
public class ComboItemOptionBean extends BaseParcelableBean {

    /**
     * 自选价格，为负数时表示没有返回对应数据
     */
    private long extraAmount = -1L;
    /**
     * 选择范围id
     */
    private String comboItemId;
    /**
     * 商品id
     */
    private String productId;
    /**
     * 商品名
     */
    private String name;
    /**
     * 商品图片
     */
    private String imageUrl;
    /**
     * 商品标签
     */
    private int productLabel;
    /**
     * 商品属性id
     */
    private String productSkuGroupId;
    /**
     * 商品属性值id
     */
    private String productSkuGroupValueId;
    /**
     * 固定数量
     */
    private int fixedQuantity;
    /**
     * 商品默认规格id
     */
    private String defaultSkuId;
    /**
     * 商品默认规格名称
     */
    private String defaultSkuValueName;
    /**
     * 小项可选性数据类
     */
    private ComboAvailabilityBean availability;
    /**
     * 是否需要选择规格
     */
    private boolean needSkuPanel;

    /**
     * Leaves extraAmount at -1, marking the extra price as not returned, and availability at null.
     */
    public ComboItemOptionBean() {
        // 默认构造函数
    }

    /**
     * extraAmount is read ninth, after fixedQuantity, not first as declared; the order must mirror
     * writeToParcel or every later value shifts.
     */
    protected ComboItemOptionBean(Parcel in) {
        comboItemId = in.readString();
        productId = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        productLabel = in.readInt();
        productSkuGroupId = in.readString();
        productSkuGroupValueId = in.readString();
        fixedQuantity = in.readInt();
        extraAmount = in.readLong();
        defaultSkuId = in.readString();
        defaultSkuValueName = in.readString();
        // The nested availability is rebuilt with its own class loader; when null was written,
        // null comes back, so getAvailability can return null.
        availability = in.readParcelable(ComboAvailabilityBean.class.getClassLoader());
        // needSkuPanel was stored as one byte; any non-zero value reads as true.
        needSkuPanel = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ComboItemOptionBean> CREATOR = new Parcelable.Creator<ComboItemOptionBean>() {
        @Override
        public ComboItemOptionBean createFromParcel(Parcel in) {
            return new ComboItemOptionBean(in);
        }

        @Override
        public ComboItemOptionBean[] newArray(int size) {
            return new ComboItemOptionBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comboItemId);
        dest.writeString(productId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeInt(productLabel);
        dest.writeString(productSkuGroupId);
        dest.writeString(productSkuGroupValueId);
        dest.writeInt(fixedQuantity);
        // The long is written unchanged, so the -1 no-data marker survives the round trip.
        dest.writeLong(extraAmount);
        dest.writeString(defaultSkuId);
        dest.writeString(defaultSkuValueName);
        // Writes the nested bean in place; it must stay between defaultSkuValueName and
        // needSkuPanel to match the reader.
        dest.writeParcelable(availability, flags);
        dest.writeByte((byte) (needSkuPanel ? 1 : 0));
    }

    public ComboAvailabilityBean getAvailability() {
        return this.availability;
    }

    public String getComboItemId() {
        return this.comboItemId;
    }

    public String getDefaultSkuId() {
        return this.defaultSkuId;
    }

    public String getDefaultSkuValueName() {
        return this.defaultSkuValueName;
    }

    /**
     * Example: -1 (the default) means no price was returned, 0 means the option adds nothing, and
     * a positive value is an added amount; callers must check for a negative value before summing.
     */
    public long getExtraAmount() {
        return this.extraAmount;
    }

    public int getFixedQuantity() {
        return this.fixedQuantity;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getProductId() {
        return this.productId;
    }

    public int getProductLabel() {
        return this.productLabel;
    }

    public String getProductSkuGroupId() {
        return this.productSkuGroupId;
    }

    public String getProductSkuGroupValueId() {
        return this.productSkuGroupValueId;
    }

    public boolean isNeedSkuPanel() {
        return this.needSkuPanel;
    }

    public void setAvailability(ComboAvailabilityBean availability) {
        this.availability = availability;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public void setDefaultSkuId(String defaultSkuId) {
        this.defaultSkuId = defaultSkuId;
    }

    public void setDefaultSkuValueName(String defaultSkuValueName) {
        this.defaultSkuValueName = defaultSkuValueName;
    }

    /**
     * Passing any negative value marks the price as missing again.
     */
    public void setExtraAmount(long extraAmount) {
        this.extraAmount = extraAmount;
    }

    public void setFixedQuantity(int fixedQuantity) {
        this.fixedQuantity = fixedQuantity;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedSkuPanel(boolean needSkuPanel) {
        this.needSkuPanel = needSkuPanel;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductLabel(int productLabel) {
        this.productLabel = productLabel;
    }

    public void setProductSkuGroupId(String productSkuGroupId) {
        this.productSkuGroupId = productSkuGroupId;
    }

    public void setProductSkuGroupValueId(String productSkuGroupValueId) {
        this.productSkuGroupValueId = productSkuGroupValueId;
    }
}
