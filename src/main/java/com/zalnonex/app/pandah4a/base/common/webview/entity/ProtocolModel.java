/*
 * Holds one message from a web page's JavaScript protocol: the target module and action, a params
 * string, two check codes, the name of the callback to answer, and an optional map of extra data.
 * The six string fields pass through an Android Parcel in a fixed order, so the object can be
 * handed between components and rebuilt by CREATOR.
 */
package com.zalnonex.app.pandah4a.base.common.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.Map;

/**
 * @describe: js协议返回的实体内容
 */
public class ProtocolModel extends BaseParcelableModel {
    /**
     * h5协议模块
     */
    private String module;
    /**
     * h5协议方法
     */
    private String action;
    /**
     * h5协议入参
     */
    private String params;
    /**
     * h5协议自定义校验码
     */
    private String code;
    /**
     * h5回调方法名。
     */
    private String callback;
    /**
     * h5协议接收端校验码
     */
    private String checkCode;

    /**
     * Optional extra map. writeToParcel does not write it, so a copy rebuilt from a Parcel always
     * has it null.
     */
    @Nullable
    private Map<String, Object> buData;

    public String getAction() {
        return action;
    }

    @Nullable
    public Map<String, Object> getBuData() {
        return buData;
    }

    public String getCallback() {
        return callback;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getCode() {
        return code;
    }

    public String getModule() {
        return module;
    }

    public String getParams() {
        return params;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBuData(@Nullable Map<String, Object> buData) {
        this.buData = buData;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * Writes the six strings in the same order the Parcel constructor reads them. writeString
     * accepts null, so unset fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.module);
        dest.writeString(this.action);
        dest.writeString(this.params);
        dest.writeString(this.code);
        dest.writeString(this.callback);
        dest.writeString(this.checkCode);
    }

    public ProtocolModel() {
    }

    /**
     * Reads fields by position, module first and checkCode last. Reordering either this or
     * writeToParcel shifts every value, so action would land in module.
     */
    protected ProtocolModel(Parcel in) {
        this.module = in.readString();
        this.action = in.readString();
        this.params = in.readString();
        this.code = in.readString();
        this.callback = in.readString();
        this.checkCode = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray only allocates an
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<ProtocolModel> CREATOR = new Parcelable.Creator<ProtocolModel>() {
        @Override
        public ProtocolModel createFromParcel(Parcel source) {
            return new ProtocolModel(source);
        }

        @Override
        public ProtocolModel[] newArray(int size) {
            return new ProtocolModel[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
