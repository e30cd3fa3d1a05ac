/*
 * Holds order-count progress for the collection scheme: orders needed, orders completed, a notice
 * text and a rule link, parcelled after the BaseDataBean data. Nothing here relates the two
 * counts. For example, needOrderNum 5 with completeOrderNum 3 is stored exactly as given, and any
 * remaining figure (2) has to be worked out by whoever reads the bean.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class StoreDetailCollectionOrderBean extends BaseDataBean {
    /**
     * 记集点所需要的订单数
     */
    private int needOrderNum;
    /**
     * 累积的订单数
     */
    private int completeOrderNum;

    /**
     * 小窗口提示
     */
    private String noticeInfoStr;

    /**
     * 规则地址
     */
    private String ruleUrl;

    public int getNeedOrderNum() {
        return needOrderNum;
    }

    public void setNeedOrderNum(int needOrderNum) {
        this.needOrderNum = needOrderNum;
    }

    public int getCompleteOrderNum() {
        return completeOrderNum;
    }

    public void setCompleteOrderNum(int completeOrderNum) {
        this.completeOrderNum = completeOrderNum;
    }

    public String getNoticeInfoStr() {
        return noticeInfoStr;
    }

    public void setNoticeInfoStr(String noticeInfoStr) {
        this.noticeInfoStr = noticeInfoStr;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public StoreDetailCollectionOrderBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class data goes first, matching the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.needOrderNum);
        dest.writeInt(this.completeOrderNum);
        // writeString accepts null and readString returns null, so either text field may come back
        // absent.
        dest.writeString(this.noticeInfoStr);
        dest.writeString(this.ruleUrl);
    }

    /**
     * Reads two ints and then two strings, the same sequence writeToParcel writes after the base
     * data.
     */
    protected StoreDetailCollectionOrderBean(Parcel in) {
        super(in);
        this.needOrderNum = in.readInt();
        this.completeOrderNum = in.readInt();
        this.noticeInfoStr = in.readString();
        this.ruleUrl = in.readString();
    }

    public static final Parcelable.Creator<StoreDetailCollectionOrderBean> CREATOR = new Parcelable.Creator<StoreDetailCollectionOrderBean>() {
        @Override
        public StoreDetailCollectionOrderBean createFromParcel(Parcel source) {
            return new StoreDetailCollectionOrderBean(source);
        }

        @Override
        public StoreDetailCollectionOrderBean[] newArray(int size) {
            return new StoreDetailCollectionOrderBean[size];
        }
    };
}
