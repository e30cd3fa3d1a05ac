/*
 * Describes whether a combo option can be chosen, with a response code, an internal issue code and
 * a message saying why not. It parcels the four fields in declaration order: available, code,
 * issueCode, message.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @description 小项可选性数据类
 */
public class ComboAvailabilityBean extends BaseParcelableBean {

    /**
     * 是否可选
     */
    private boolean available;
    /**
     * 响应码
     */
    private int code;
    /**
     * 内部状态标识
     */
    private String issueCode;
    /**
     * 不可选原因消息
     */
    private String message;

    public ComboAvailabilityBean() {
        // 默认构造函数
    }

    protected ComboAvailabilityBean(Parcel in) {
        // Any non-zero byte counts as true, matching the 1 or 0 written by writeToParcel.
        available = in.readByte() != 0;
        code = in.readInt();
        issueCode = in.readString();
        message = in.readString();
    }

    public static final Parcelable.Creator<ComboAvailabilityBean> CREATOR = new Parcelable.Creator<ComboAvailabilityBean>() {
        @Override
        public ComboAvailabilityBean createFromParcel(Parcel in) {
            return new ComboAvailabilityBean(in);
        }

        @Override
        public ComboAvailabilityBean[] newArray(int size) {
            return new ComboAvailabilityBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false, which the Parcel constructor
        // reads back with a non-zero test.
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeInt(code);
        dest.writeString(issueCode);
        dest.writeString(message);
    }

    public int getCode() {
        return this.code;
    }

    public String getIssueCode() {
        return this.issueCode;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * False by default, so a bean built with the no-argument constructor reports the option as not
     * available until setAvailable(true) is called.
     */
    public boolean isAvailable() {
        return this.available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
