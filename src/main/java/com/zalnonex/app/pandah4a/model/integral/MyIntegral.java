/*
 * Models a page of a user's integral account: the current balance, an account id and a list of
 * Item records, with paging inherited from PagingBaseModel. Each Item builds its own signed amount
 * text from its use flag, so callers can show records without working out the sign.
 */
package com.zalnonex.app.pandah4a.model.integral;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;

import java.util.List;

public class MyIntegral extends PagingBaseModel {

    private long integralBalance;
    private long integralId;
    private List<Item> recordList;

    public long getIntegralBalance() {
        return integralBalance;
    }

    /**
     * String.valueOf of the balance, so 350 gives "350" and an unset balance gives "0".
     */
    public String getIntegralBalanceStr() {
        return String.valueOf(getIntegralBalance());
    }

    public long getIntegralId() {
        return integralId;
    }

    public List<Item> getRecordList() {
        return recordList;
    }

    public void setIntegralBalance(long integralBalance) {
        this.integralBalance = integralBalance;
    }

    public void setIntegralId(long integralId) {
        this.integralId = integralId;
    }

    public void setRecordList(List<Item> recordList) {
        this.recordList = recordList;
    }

    /**
     * One integral record. time and timeStr are stored independently, so setting one does not
     * update the other.
     */
    public static class Item extends BaseModel {
        private long integral;
        private long time;
        private String timeStr;
        private String title;
        /**
         * use is public, so code can change it without calling setUse; getLabel reads it fresh on
         * each call.
         */
        public boolean use;

        public long getIntegral() {
            return integral;
        }

        /**
         * Joins the sign from getLabel with the raw amount. With use true and integral 50 the
         * result is "-50"; with use false it is "+50".
         */
        public String getIntegralStr() {
            return getLabel() + getIntegral();
        }

        /**
         * Returns "-" when use is true and "+" otherwise, which includes the default false.
         */
        public String getLabel() {
            return isUse() ? "-" : "+";
        }

        public long getTime() {
            return time;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getTitle() {
            return title;
        }

        public boolean isUse() {
            return use;
        }

        public void setIntegral(long integral) {
            this.integral = integral;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUse(boolean use) {
            this.use = use;
        }
    }
}
