/*
 * Extends UploadImageRequestModel, which can be built from a Uri, and adds one boolean flag,
 * isAddIcon. Parcelling writes the parent's fields first and then the flag as a single byte; the
 * Parcel constructor reads them in that order.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.common.upload.UploadImageRequestModel;

/**
 * 退款原因图片实体类
 */
public class RefundReasonImageModel extends UploadImageRequestModel {

    /**
     * 是否添加图标
     */
    private boolean isAddIcon = false;

    /**
     * Leaves isAddIcon at false and runs the parent's no-argument constructor implicitly.
     */
    public RefundReasonImageModel() {
    }

    public RefundReasonImageModel(Uri source) {
        super(source);
    }

    public boolean isAddIcon() {
        return isAddIcon;
    }

    public void setAddIcon(boolean addIcon) {
        isAddIcon = addIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as byte 1 for true and 0 for false. The Parcel constructor treats any non-zero
        // byte as true, and it must read the byte only after super(in) has consumed the parent's
        // data.
        dest.writeByte(this.isAddIcon ? (byte) 1 : (byte) 0);
    }

    protected RefundReasonImageModel(Parcel in) {
        super(in);
        this.isAddIcon = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RefundReasonImageModel> CREATOR = new Parcelable.Creator<RefundReasonImageModel>() {
        @Override
        public RefundReasonImageModel createFromParcel(Parcel source) {
            return new RefundReasonImageModel(source);
        }

        @Override
        public RefundReasonImageModel[] newArray(int size) {
            return new RefundReasonImageModel[size];
        }
    };
}
