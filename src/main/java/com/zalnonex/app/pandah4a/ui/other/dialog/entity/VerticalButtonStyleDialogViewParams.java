/*
 * Carries a dialog's title, ordered button labels and cancelable flag between screens as a
 * Parcelable. Callers fill it through the setters or the no-arg constructor. writeToParcel
 * flattens it, and CREATOR rebuilds it through the protected Parcel constructor, so those two must
 * keep the same field order.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

/**
 * 垂直按钮样式dialog
 *
 */
public class VerticalButtonStyleDialogViewParams extends BaseViewParams {


    /**
     * title : 标题
     * btnNameList : ["按钮1","按钮2","按钮3"]
     * isCancelable : 返回键和空白处点击
     */
    /**
     * 标题
     */
    private String title;
    /**
     * 按钮名称集合
     */
    private List<String> btnNameList;
    /**
     * 是否取消
     */
    private boolean isCancelable;

    public List<String> getBtnNameList() {
        return btnNameList;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public void setBtnNameList(List<String> btnNameList) {
        this.btnNameList = btnNameList;
    }

    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves title and btnNameList null and isCancelable false until the setters run.
     */
    public VerticalButtonStyleDialogViewParams() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeStringList(this.btnNameList);
        // The flag is written as one byte, 1 for true and 0 for false. The Parcel constructor
        // reads any nonzero byte back as true.
        dest.writeByte(this.isCancelable ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the three fields in the order writeToParcel writes them: title, then button names,
     * then the cancel flag.
     */
    protected VerticalButtonStyleDialogViewParams(Parcel in) {
        this.title = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written, so
        // an unset btnNameList comes back as null.
        this.btnNameList = in.createStringArrayList();
        this.isCancelable = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VerticalButtonStyleDialogViewParams> CREATOR = new Parcelable.Creator<VerticalButtonStyleDialogViewParams>() {
        @Override
        public VerticalButtonStyleDialogViewParams createFromParcel(Parcel source) {
            return new VerticalButtonStyleDialogViewParams(source);
        }

        @Override
        public VerticalButtonStyleDialogViewParams[] newArray(int size) {
            return new VerticalButtonStyleDialogViewParams[size];
        }
    };
}
