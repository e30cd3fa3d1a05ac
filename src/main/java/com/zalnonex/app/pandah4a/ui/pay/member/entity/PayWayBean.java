/*
 * Describes one payment method offered to the user: its id, name, image and type codes, floating
 * amount and rate values with their type, a platform code, a version string, a discount-logo value
 * and an isSelect flag. All accessors read or write a single field directly with no checks.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class PayWayBean extends BaseModel {

    /**
     * Stored as doubles with no rounding; this class does no calculation with them or with
     * floatingType.
     */
    private double floatingAmount;
    private double floatingRate;
    private int floatingType;
    private int payType;
    private long payWayId;
    private String payWayImg;
    private String payWayName;
    private int platform;
    private String version;
    /**
     * Starts false; it is read with isSelect() and changed with setSelect(), whose names drop the
     * field's own "is" prefix.
     */
    private boolean isSelect;
    private int unionpayDiscountLogo;

    public double getFloatingAmount() {
        return floatingAmount;
    }

    public double getFloatingRate() {
        return floatingRate;
    }

    public int getFloatingType() {
        return floatingType;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * A long, unlike the int type and platform codes, so callers comparing ids must not narrow it
     * to int.
     */
    public long getPayWayId() {
        return payWayId;
    }

    public String getPayWayImg() {
        return payWayImg;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public int getPlatform() {
        return platform;
    }

    public int getUnionpayDiscountLogo() {
        return unionpayDiscountLogo;
    }

    public String getVersion() {
        return version;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFloatingAmount(double floatingAmount) {
        this.floatingAmount = floatingAmount;
    }

    public void setFloatingRate(double floatingRate) {
        this.floatingRate = floatingRate;
    }

    public void setFloatingType(int floatingType) {
        this.floatingType = floatingType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWayId(long payWayId) {
        this.payWayId = payWayId;
    }

    public void setPayWayImg(String payWayImg) {
        this.payWayImg = payWayImg;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUnionpayDiscountLogo(int unionpayDiscountLogo) {
        this.unionpayDiscountLogo = unionpayDiscountLogo;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
