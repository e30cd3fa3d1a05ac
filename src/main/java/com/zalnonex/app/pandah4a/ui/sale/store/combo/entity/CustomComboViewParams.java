/*
 * Bundles what a custom combo screen needs to open (store, activity and product ids, entry source,
 * delivery type, member rule, quantity, the items to request, the panel's initial data and the
 * cart's matching combo items) so it can be passed as a Parcelable. source defaults to 1, the
 * other numbers to 0, and the lists and panel data to null. writeToParcel lets the base class
 * write first and then appends these fields, which the Parcel constructor reads back in the same
 * field order. Adding a field means changing both methods together.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaComboItemBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel;
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean.ComboPanelDataBean;

import java.util.List;

/**
 * @description 定制套餐参数类
 */
public class CustomComboViewParams extends BaseViewParams {

    /**
     * 门店id
     */
    private String storeId;

    /**
     * 门店活动id
     */
    private String activityId;

    /**
     * 套餐商品id
     */
    private String productId;

    /**
     * 入口
     */
    private int source = 1;

    /**
     * 配送方式
     */
    private int deliveryType;

    /**
     * 会员规则
     */
    private int memberCombinedState;

    /**
     * 购买数量
     */
    private int quantity;

    /**
     * 入参
     */
    private List<CylaRaComboRequestModel> comboItems;

    /**
     * 操作面板初始化数据
     */
    private ComboPanelDataBean comboPanelData;

    /**
     * 购物车对应的套餐小项
     */
    private List<CylaRaComboItemBean> cartComboItems;

    /**
     * Keeps the initializer's source of 1; every other field stays at its Java default until a
     * setter runs.
     */
    public CustomComboViewParams() {
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityId() {
        return this.activityId;
    }

    public List<CylaRaComboItemBean> getCartComboItems() {
        return this.cartComboItems;
    }

    public List<CylaRaComboRequestModel> getComboItems() {
        return this.comboItems;
    }

    public ComboPanelDataBean getComboPanelData() {
        return this.comboPanelData;
    }

    public int getDeliveryType() {
        return this.deliveryType;
    }

    public int getMemberCombinedState() {
        return this.memberCombinedState;
    }

    public String getProductId() {
        return this.productId;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public int getSource() {
        return this.source;
    }

    public String getStoreId() {
        return this.storeId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCartComboItems(List<CylaRaComboItemBean> cartComboItems) {
        this.cartComboItems = cartComboItems;
    }

    public void setComboItems(List<CylaRaComboRequestModel> comboItems) {
        this.comboItems = comboItems;
    }

    public void setComboPanelData(ComboPanelDataBean comboPanelData) {
        this.comboPanelData = comboPanelData;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setMemberCombinedState(int memberCombinedState) {
        this.memberCombinedState = memberCombinedState;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Each read must match the write at the same position: three strings, four ints, a typed list,
     * a parcelable and another typed list. Reading an int where a string was written would not
     * fail but would give wrong values.
     */
    protected CustomComboViewParams(Parcel in) {
        storeId = in.readString();
        activityId = in.readString();
        productId = in.readString();
        source = in.readInt();
        deliveryType = in.readInt();
        memberCombinedState = in.readInt();
        quantity = in.readInt();
        // A list written as null by writeTypedList comes back here as null, not as an empty list,
        // so getComboItems and getCartComboItems can return null.
        comboItems = in.createTypedArrayList(CylaRaComboRequestModel.CREATOR);
        // The class loader of ComboPanelDataBean is passed so the nested object can be rebuilt;
        // panel data written as null reads back as null.
        comboPanelData = in.readParcelable(ComboPanelDataBean.class.getClassLoader());
        cartComboItems = in.createTypedArrayList(CylaRaComboItemBean.CREATOR);
    }

    public static final Parcelable.Creator<CustomComboViewParams> CREATOR = new Parcelable.Creator<CustomComboViewParams>() {
        @Override
        public CustomComboViewParams createFromParcel(Parcel in) {
            return new CustomComboViewParams(in);
        }

        @Override
        public CustomComboViewParams[] newArray(int size) {
            return new CustomComboViewParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(storeId);
        dest.writeString(activityId);
        dest.writeString(productId);
        dest.writeInt(source);
        dest.writeInt(deliveryType);
        dest.writeInt(memberCombinedState);
        dest.writeInt(quantity);
        // writeTypedList records a null list as a marker, so a null list is carried through rather
        // than causing a failure here.
        dest.writeTypedList(comboItems);
        dest.writeParcelable(comboPanelData, flags);
        dest.writeTypedList(cartComboItems);
    }
}
