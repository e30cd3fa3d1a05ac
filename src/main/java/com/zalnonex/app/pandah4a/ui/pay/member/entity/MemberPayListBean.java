/*
 * Wraps one payment-options reply: an outer envelope with a success flag, result code, error and
 * reason text and a long timestamp, around a nested ResultBean holding a balance, monthly amounts,
 * a password status value and the list of PayWayBean entries. The outer result field links the
 * two, and its getter returns the nested object itself, so edits made through it change this bean.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

public class MemberPayListBean extends BaseModel {

    private String error;
    private long nowTime;
    private String reason;
    /**
     * Null until setResult is called, so callers must check it before reading balance or payList.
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
         * Balance is a double while the monthly amounts are Strings, so only balance can be used
         * in arithmetic without parsing.
         */
        private double balance;
        private String monthMoney;
        private int passwordNotSet;
        private String saveMonthMoney;
        private List<PayWayBean> payList;

        public double getBalance() {
            return balance;
        }

        public String getMonthMoney() {
            return monthMoney;
        }

        public int getPasswordNotSet() {
            return passwordNotSet;
        }

        /**
         * Returns the stored list reference, not a copy, and null if setPayList was never called;
         * adding or removing items changes this bean.
         */
        public List<PayWayBean> getPayList() {
            return payList;
        }

        public String getSaveMonthMoney() {
            return saveMonthMoney;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setMonthMoney(String monthMoney) {
            this.monthMoney = monthMoney;
        }

        public void setPasswordNotSet(int passwordNotSet) {
            this.passwordNotSet = passwordNotSet;
        }

        /**
         * Stores the caller's list as-is, so later changes to that list show through getPayList.
         */
        public void setPayList(List<PayWayBean> payList) {
            this.payList = payList;
        }

        public void setSaveMonthMoney(String saveMonthMoney) {
            this.saveMonthMoney = saveMonthMoney;
        }
    }
}
