/*
 * Describes one validation problem found when adding a combo from the panel: codes and message,
 * the target object and its type, the group and field path involved, and the actual, minimum and
 * maximum quantities. It is a Parcelable whose parcel order differs from the declaration order:
 * code, issueCode, message, targetType, targetId, groupId, fieldPath, then actualQuantity,
 * minQuantity and maxQuantity.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @description 套餐面板加购校验问题数据类
 */
public class ComboIssueBean extends BaseParcelableBean {

    /**
     * 实际数量
     */
    private int actualQuantity;
    /**
     * 状态码
     */
    private int code;
    /**
     * 问题字段路径
     */
    private String fieldPath;
    /**
     * 可选小项分组id
     */
    private String groupId;
    /**
     * 问题码
     */
    private String issueCode;
    /**
     * 最大数量
     */
    private int maxQuantity;
    /**
     * 问题信息
     */
    private String message;
    /**
     * 最小数量
     */
    private int minQuantity;
    /**
     * 关联目标对象id
     */
    private String targetId;
    /**
     * 关联目标对象类型
     */
    private String targetType;

    public ComboIssueBean() {
        // 默认构造函数
    }

    /**
     * Reads follow writeToParcel's order exactly, not the declaration order; swapping two strings
     * such as targetType and targetId would not fail but would silently exchange their values.
     */
    protected ComboIssueBean(Parcel in) {
        code = in.readInt();
        issueCode = in.readString();
        message = in.readString();
        targetType = in.readString();
        targetId = in.readString();
        groupId = in.readString();
        fieldPath = in.readString();
        // The quantities come last, in actual, minimum, maximum order; a value never set is 0, so
        // 0 can mean either no data or a true zero.
        actualQuantity = in.readInt();
        minQuantity = in.readInt();
        maxQuantity = in.readInt();
    }

    public static final Parcelable.Creator<ComboIssueBean> CREATOR = new Parcelable.Creator<ComboIssueBean>() {
        @Override
        public ComboIssueBean createFromParcel(Parcel in) {
            return new ComboIssueBean(in);
        }

        @Override
        public ComboIssueBean[] newArray(int size) {
            return new ComboIssueBean[size];
        }
    };

    /**
     * The int code goes first, then six strings, then three ints; a new field must be added at the
     * same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(issueCode);
        dest.writeString(message);
        dest.writeString(targetType);
        dest.writeString(targetId);
        dest.writeString(groupId);
        dest.writeString(fieldPath);
        dest.writeInt(actualQuantity);
        dest.writeInt(minQuantity);
        dest.writeInt(maxQuantity);
    }

    public int getActualQuantity() {
        return this.actualQuantity;
    }

    public int getCode() {
        return this.code;
    }

    public String getFieldPath() {
        return this.fieldPath;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getIssueCode() {
        return this.issueCode;
    }

    public int getMaxQuantity() {
        return this.maxQuantity;
    }

    public String getMessage() {
        return this.message;
    }

    public int getMinQuantity() {
        return this.minQuantity;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public String getTargetType() {
        return this.targetType;
    }

    public void setActualQuantity(int actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFieldPath(String fieldPath) {
        this.fieldPath = fieldPath;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }
}
