/*
 * Carries the fixed error shape returned by the combo endpoints: a status code, an issue code and
 * the path of the field at fault. As a Parcelable it writes and reads code, issueCode and
 * fieldPath in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @description 套餐接口固定错误格式类
 */
public class ComboErrorDetailBean extends BaseParcelableBean {

    /**
     * 响应状态码
     */
    private int code;
    /**
     * 错误问题码
     */
    private String issueCode;
    /**
     * 问题字段路径
     */
    private String fieldPath;

    public ComboErrorDetailBean() {
        // 默认构造函数
    }

    /**
     * Parcel values are positional, not named, so the reads must stay int first, then issueCode,
     * then fieldPath to match writeToParcel.
     */
    protected ComboErrorDetailBean(Parcel in) {
        code = in.readInt();
        issueCode = in.readString();
        fieldPath = in.readString();
    }

    public static final Parcelable.Creator<ComboErrorDetailBean> CREATOR = new Parcelable.Creator<ComboErrorDetailBean>() {
        @Override
        public ComboErrorDetailBean createFromParcel(Parcel in) {
            return new ComboErrorDetailBean(in);
        }

        @Override
        public ComboErrorDetailBean[] newArray(int size) {
            return new ComboErrorDetailBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(issueCode);
        dest.writeString(fieldPath);
    }

    /**
     * Defaults to 0 when never set, which cannot be told apart from a real 0 code.
     */
    public int getCode() {
        return this.code;
    }

    public String getFieldPath() {
        return this.fieldPath;
    }

    public String getIssueCode() {
        return this.issueCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFieldPath(String fieldPath) {
        this.fieldPath = fieldPath;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }
}
