/*
 * Holds the data for the basic row of a voucher order detail, adding order fields to the inherited
 * basic voucher info: entity list and count, package prices, image and voucher links, time tip,
 * return flag, status and order number. It is made only through its Builder. The Builder's setters
 * fill the builder, builder() calls the constructor, and the constructor first lets the parent
 * copy its own fields through super, then pulls each extra field out with the Builder's static
 * accessors. Fields the builder never set stay null or 0.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherBasicInfoBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherEntityBean;

import java.util.List;

public class VoucherOrderDetailBasicBinderModel extends VoucherBasicInfoBinderModel {
    /**
     * Kept as an int, not a boolean, and the code here only stores and returns it without reading
     * any meaning from its values.
     */
    private int isReturnOrder;
    /**
     * The two coupon package prices, perVoucherNum and voucherOrderSn have getters but no setters
     * in this class. They can only be given through the Builder and stay fixed after construction.
     */
    private String couponPackageOriginalPrice;
    private String couponPackagePrice;

    private List<VoucherEntityBean> entityList;

    /**
     * entityNum is stored on its own and is not derived from the size of entityList.
     */
    private int entityNum;
    private String imgUrl;
    private String voucherSnUrl;
    private String voucherOrderSn;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Unlike the price fields, orderStatus also has a setter, so it can change after the model is
     * built.
     */
    private int orderStatus;

    public String getCouponPackageOriginalPrice() {
        return couponPackageOriginalPrice;
    }

    public String getCouponPackagePrice() {
        return couponPackagePrice;
    }

    public List<VoucherEntityBean> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<VoucherEntityBean> entityList) {
        this.entityList = entityList;
    }

    public int getEntityNum() {
        return entityNum;
    }

    public void setEntityNum(int entityNum) {
        this.entityNum = entityNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsReturnOrder() {
        return isReturnOrder;
    }

    public void setIsReturnOrder(int isReturnOrder) {
        this.isReturnOrder = isReturnOrder;
    }

    public int getPerVoucherNum() {
        return perVoucherNum;
    }

    public void setTimeTip(String timeTip) {
        this.timeTip = timeTip;
    }

    public String getTimeTip() {
        return timeTip;
    }

    private String timeTip;
    private int perVoucherNum;

    public String getVoucherSnUrl() {
        return voucherSnUrl;
    }

    public void setVoucherSnUrl(String voucherSnUrl) {
        this.voucherSnUrl = voucherSnUrl;
    }


    /**
     * Copies every extra field from the builder. A field added to the Builder must also be copied
     * here, or it stays at its default.
     */
    public VoucherOrderDetailBasicBinderModel(Builder builder) {
        super(builder);
        // getEntityList returns a raw List, so this assignment is unchecked. The builder's list
        // object itself is kept, so later changes to that list show through the model.
        entityList = Builder.getEntityList(builder);
        entityNum = Builder.getEntityNum(builder);
        timeTip = Builder.getTimeTip(builder);
        imgUrl = Builder.getImgUrl(builder);
        isReturnOrder = Builder.getIsReturnOrder(builder);
        couponPackageOriginalPrice = Builder.getCouponPackageOriginalPrice(builder);
        perVoucherNum = Builder.getPerVoucherNum(builder);
        couponPackagePrice = Builder.getCouponPackagePrice(builder);
        voucherSnUrl = Builder.getVoucherSnUrl(builder);
        orderStatus = Builder.getOrderStatus(builder);
        voucherOrderSn = Builder.getVoucherOrderSn(builder);
    }

    /**
     * Extends the parent builder with itself as the type argument, the self-typed builder form, so
     * chained calls can keep this Builder type.
     */
    public static class Builder extends VoucherBasicInfoBinderModel.Builder<Builder> {
        private int isReturnOrder;
        private List<VoucherEntityBean> entityList;
        private String imgUrl;
        private String voucherSnUrl;

        private int entityNum;
        private String couponPackageOriginalPrice;
        private String couponPackagePrice;

        private String timeTip;
        private int perVoucherNum;
        private String voucherOrderSn;
        private int orderStatus;

        public Builder setTimeTip(String timeTip) {
            this.timeTip = timeTip;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setIsReturnOrder(int isReturnOrder) {
            this.isReturnOrder = isReturnOrder;
            return this;
        }

        public Builder setCouponPackageOriginalPrice(String couponPackageOriginalPrice) {
            this.couponPackageOriginalPrice = couponPackageOriginalPrice;
            return this;
        }

        public Builder setCouponPackagePrice(String couponPackagePrice) {
            this.couponPackagePrice = couponPackagePrice;
            return this;
        }

        public Builder setPerVoucherNum(int perVoucherNum) {
            this.perVoucherNum = perVoucherNum;
            return this;
        }

        public Builder setEntityList(List<VoucherEntityBean> list) {
            this.entityList = list;
            return this;
        }

        public Builder setEntityNum(int entityNum) {
            this.entityNum = entityNum;
            return this;
        }

        public Builder setVoucherSnUrl(String voucherSnUrl) {
            this.voucherSnUrl = voucherSnUrl;
            return this;
        }

        public Builder setVoucherOrderSn(String voucherOrderSn) {
            this.voucherOrderSn = voucherOrderSn;
            return this;
        }

        public Builder setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
            return this;
        }

        /**
         * Despite its name, this builds the model. Each call makes a new model from the builder's
         * current values, so one builder can produce several models.
         */
        public VoucherOrderDetailBasicBinderModel builder() {
            return new VoucherOrderDetailBasicBinderModel(this);
        }

        /**
         * Static accessors through which the model's constructor reads the builder's fields.
         */
        static List getEntityList(VoucherOrderDetailBasicBinderModel.Builder builder) {
            return builder.entityList;
        }

        static int getEntityNum(Builder builder) {
            return builder.entityNum;
        }

        static String getTimeTip(Builder builder) {
            return builder.timeTip;
        }

        static String getImgUrl(Builder builder) {
            return builder.imgUrl;
        }

        static int getIsReturnOrder(Builder builder) {
            return builder.isReturnOrder;
        }

        static String getCouponPackageOriginalPrice(Builder builder) {
            return builder.couponPackageOriginalPrice;
        }

        static int getPerVoucherNum(Builder builder) {
            return builder.perVoucherNum;
        }

        static String getCouponPackagePrice(Builder builder) {
            return builder.couponPackagePrice;
        }

        static String getVoucherSnUrl(Builder builder) {
            return builder.voucherSnUrl;
        }

        static int getOrderStatus(VoucherOrderDetailBasicBinderModel.Builder builder) {
            return builder.orderStatus;
        }

        static String getVoucherOrderSn(VoucherOrderDetailBasicBinderModel.Builder builder) {
            return builder.voucherOrderSn;
        }
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }
}
