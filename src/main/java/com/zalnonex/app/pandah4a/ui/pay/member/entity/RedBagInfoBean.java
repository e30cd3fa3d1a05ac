/*
 * Wraps one red-packet reply: the same envelope as the other reply beans here (success flag,
 * result code, error, reason and a long timestamp) around a nested ResultBean with the packet
 * price, shop name and type. The nested object is stored and returned by reference, so changes
 * made through getResult alter this bean.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class RedBagInfoBean extends BaseModel {

    private String error;
    private long nowTime;
    private String reason;
    /**
     * Null until setResult is called, so callers must check it before reading the packet details.
     */
    private ResultBean result;
    private int resultCode;
    private boolean success;

    public String getError() {
        return error;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class ResultBean extends BaseModel {

        /**
         * The price is a String, so this class does no currency arithmetic and callers must parse
         * it to compute with it.
         */
        private String packetPrice;
        private String packetShopName;
        private int packetType;

        public String getPacketPrice() {
            return packetPrice;
        }

        public String getPacketShopName() {
            return packetShopName;
        }

        public int getPacketType() {
            return packetType;
        }

        public void setPacketPrice(String packetPrice) {
            this.packetPrice = packetPrice;
        }

        public void setPacketShopName(String packetShopName) {
            this.packetShopName = packetShopName;
        }

        public void setPacketType(int packetType) {
            this.packetType = packetType;
        }
    }
}
