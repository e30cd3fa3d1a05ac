/*
 * Wraps another packet reply with the same envelope fields (success flag, result code, error,
 * reason and a long timestamp); its nested ResultBean holds a packet name, a price as text and an
 * int getPacketTime value. Both levels are plain fields with direct accessors and no checks.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class TenRedBagInfoBean extends BaseModel {

    private String error;
    private long nowTime;
    private String reason;
    /**
     * Null until setResult is called; check it before reading the nested fields.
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

        private String packetName;
        /**
         * Kept as text, like the price in RedBagInfoBean, so no rounding or arithmetic happens
         * here.
         */
        private String packetPrice;
        /**
         * The field name itself starts with "get", which is why its accessors are getGetPacketTime
         * and setGetPacketTime; as an int, an unset value reads as 0.
         */
        private int getPacketTime;

        public int getGetPacketTime() {
            return getPacketTime;
        }

        public String getPacketName() {
            return packetName;
        }

        public String getPacketPrice() {
            return packetPrice;
        }

        public void setGetPacketTime(int getPacketTime) {
            this.getPacketTime = getPacketTime;
        }

        public void setPacketName(String packetName) {
            this.packetName = packetName;
        }

        public void setPacketPrice(String packetPrice) {
            this.packetPrice = packetPrice;
        }
    }
}
