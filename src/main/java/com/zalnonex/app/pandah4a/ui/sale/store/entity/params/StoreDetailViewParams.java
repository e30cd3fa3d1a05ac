/*
 * Carries the arguments for opening a store details page through a Parcel: store id, whether it is
 * a reservation store, pickup-point ids, the tomorrow flag, pre-sale order details, reorder data
 * and product ids to jump to or that were clicked. The constructor that takes a Builder is
 * private, so code outside this package and its subclasses gets an instance only from
 * Builder.builder() or CREATOR. Each field also has a public getter and setter, so it can still
 * change after construction. writeToParcel writes the superclass data first and then the twelve
 * fields in their declared order, and the Parcel constructor and readFromParcel read them back in
 * that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderDetailBean;

public class StoreDetailViewParams extends BaseViewParams {

    private long storeId;

    /**
     * 1:店铺预约,0:普通的店铺到时购买的店铺
     */
    private int type;

    /**
     * 所属地址Id
     */
    private String fixPointId;

    /**
     * 所属自提点Id
     */
    private String fixPointTimeId;

    /**
     * 是否预定明天
     * 0，不预定
     * 1，预定
     */
    private int isTomorrow;

    /**
     * Pre-sale defined unit price, optional product information
     */
    private OrderDetailBean orderDetails;

    /**
     * jump to the store home page for reorder
     * When the product does not support the product options, you can fill in productId + skuId directly
     * 0 is no jump
     */
    private int againProductId;

    /**
     * jump to the store home page for reorder
     */
    private String orderSn;

    private long productId4Jump;
    private long clickProductId;
    /**
     * An int flag, and it stays 0 unless set; jump2MandatoryMenu below likewise stays false.
     */
    private int isShowSelfCollection4Order;

    private boolean jump2MandatoryMenu;


    /**
     * Copies each Builder field; orderDetails is the same object the Builder holds, not a copy.
     */
    private StoreDetailViewParams(Builder builder) {
        this.storeId = builder.storeId;
        this.type = builder.type;
        this.fixPointId = builder.fixPointId;
        this.fixPointTimeId = builder.fixPointTimeId;
        this.isTomorrow = builder.isTomorrow;
        this.orderDetails = builder.orderDetails;
        this.againProductId = builder.againProductId;
        this.orderSn = builder.orderSn;
        this.productId4Jump = builder.productId4Jump;
        this.clickProductId = builder.clickProductId;
        this.isShowSelfCollection4Order = builder.isShowSelfCollection4Order;
        this.jump2MandatoryMenu = builder.jump2MandatoryMenu;
    }

    /**
     * Holds the same fields as the outer class; any it never sets keep Java defaults (0, false or
     * null), so againProductId, for example, stays 0 unless setAgainProductId is called.
     */
    public static class Builder {
        private long storeId;
        private int type;
        private String fixPointId;
        private String fixPointTimeId;
        private int isTomorrow;
        private OrderDetailBean orderDetails;
        private int againProductId;
        private String orderSn;
        private long productId4Jump;
        private long clickProductId;
        private int isShowSelfCollection4Order;
        private boolean jump2MandatoryMenu;

        /**
         * storeId is the only required value. type is set to 0 here, which is also its default, so
         * a Builder that never calls setType gives the ordinary, non-reservation kind of store.
         */
        public Builder(long storeId) {
            this.storeId = storeId;
            this.type = 0;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setFixPointId(String fixPointId) {
            this.fixPointId = fixPointId;
            return this;
        }

        public Builder setFixPointTimeId(String fixPointTimeId) {
            this.fixPointTimeId = fixPointTimeId;
            return this;
        }

        public Builder setIsTomorrow(int isTomorrow) {
            this.isTomorrow = isTomorrow;
            return this;
        }

        public Builder setOrderDetails(OrderDetailBean orderDetails) {
            this.orderDetails = orderDetails;
            return this;
        }

        public Builder setAgainProductId(int againProductId) {
            this.againProductId = againProductId;
            return this;
        }

        public Builder setOrderSn(String orderSn) {
            this.orderSn = orderSn;
            return this;
        }

        public Builder setProductId4Jump(long productId4Jump) {
            this.productId4Jump = productId4Jump;
            return this;
        }

        public Builder setClickProductId(long clickProductId) {
            this.clickProductId = clickProductId;
            return this;
        }

        public Builder setIsShowSelfCollection4Order(int isShowSelfCollection4Order) {
            this.isShowSelfCollection4Order = isShowSelfCollection4Order;
            return this;
        }

        public Builder setJump2MandatoryMenu(boolean jump2MandatoryMenu) {
            this.jump2MandatoryMenu = jump2MandatoryMenu;
            return this;
        }

        /**
         * Each call makes a new instance from the Builder's current values, so one Builder can
         * make several: builder(), then setType(1), then builder() again gives two objects whose
         * type differs.
         */
        public StoreDetailViewParams builder() {
            return new StoreDetailViewParams(this);
        }
    }




    public long getProductId4Jump() {
        return productId4Jump;
    }

    public long getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
    }

    public int getAgainProductId() {
        return againProductId;
    }

    public String getOrderSn() {
        return orderSn;
    }


    public String getFixPointId() {
        return fixPointId;
    }

    public String getFixPointTimeId() {
        return fixPointTimeId;
    }

    public int getIsTomorrow() {
        return isTomorrow;
    }

    public OrderDetailBean getOrderDetails() {
        return orderDetails;
    }

    /**
     * These setters change only the built instance; the Builder that made it keeps its own values.
     */
    public void setAgainProductId(int againProductId) {
        this.againProductId = againProductId;
    }

    public void setFixPointId(String fixPointId) {
        this.fixPointId = fixPointId;
    }

    public void setFixPointTimeId(String fixPointTimeId) {
        this.fixPointTimeId = fixPointTimeId;
    }

    public void setIsTomorrow(int isTomorrow) {
        this.isTomorrow = isTomorrow;
    }

    public void setOrderDetails(OrderDetailBean orderDetails) {
        this.orderDetails = orderDetails;
    }

    public long getClickProductId() {
        return clickProductId;
    }

    public void setClickProductId(long clickProductId) {
        this.clickProductId = clickProductId;
    }

    public int getIsShowSelfCollection4Order() {
        return isShowSelfCollection4Order;
    }

    public void setIsShowSelfCollection4Order(int isShowSelfCollection4Order) {
        this.isShowSelfCollection4Order = isShowSelfCollection4Order;
    }

    public boolean isJump2MandatoryMenu() {
        return jump2MandatoryMenu;
    }

    public void setJump2MandatoryMenu(boolean jump2MandatoryMenu) {
        this.jump2MandatoryMenu = jump2MandatoryMenu;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setProductId4Jump(long productId4Jump) {
        this.productId4Jump = productId4Jump;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Android rebuilds the object through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<StoreDetailViewParams> CREATOR = new Parcelable.Creator<StoreDetailViewParams>() {
        @Override
        public StoreDetailViewParams createFromParcel(Parcel source) {
            return new StoreDetailViewParams(source);
        }

        @Override
        public StoreDetailViewParams[] newArray(int size) {
            return new StoreDetailViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * Refills an existing instance, reading fields in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.storeId = in.readLong();
        this.type = in.readInt();
        this.fixPointId = in.readString();
        this.fixPointTimeId = in.readString();
        this.isTomorrow = in.readInt();
        // Passing OrderDetailBean's class loader lets Android find that class while unmarshalling;
        // a null written by writeParcelable reads back as null.
        this.orderDetails = in.readParcelable(OrderDetailBean.class.getClassLoader());
        this.againProductId = in.readInt();
        this.orderSn = in.readString();
        this.productId4Jump = in.readLong();
        this.clickProductId = in.readLong();
        this.isShowSelfCollection4Order = in.readInt();
        // One byte holds the boolean, and any nonzero value reads as true.
        this.jump2MandatoryMenu = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        dest.writeInt(this.type);
        dest.writeString(this.fixPointId);
        dest.writeString(this.fixPointTimeId);
        dest.writeInt(this.isTomorrow);
        // The same flags are passed on, so OrderDetailBean writes itself under the flags this
        // object was given.
        dest.writeParcelable(this.orderDetails, flags);
        dest.writeInt(this.againProductId);
        dest.writeString(this.orderSn);
        dest.writeLong(this.productId4Jump);
        dest.writeLong(this.clickProductId);
        dest.writeInt(this.isShowSelfCollection4Order);
        dest.writeByte(this.jump2MandatoryMenu ? (byte) 1 : (byte) 0);
    }

    /**
     * Called by CREATOR; it reads the same sequence as readFromParcel, but into a new object.
     */
    protected StoreDetailViewParams(Parcel in) {
        this.storeId = in.readLong();
        this.type = in.readInt();
        this.fixPointId = in.readString();
        this.fixPointTimeId = in.readString();
        this.isTomorrow = in.readInt();
        this.orderDetails = in.readParcelable(OrderDetailBean.class.getClassLoader());
        this.againProductId = in.readInt();
        this.orderSn = in.readString();
        this.productId4Jump = in.readLong();
        this.clickProductId = in.readLong();
        this.isShowSelfCollection4Order = in.readInt();
        this.jump2MandatoryMenu = in.readByte() != 0;
    }
}
