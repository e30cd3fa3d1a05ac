/*
 * Collects a user's refund reason input: the chosen RefundReasonItemModel, supplementary text from
 * an input box, and a list of selected RefundReasonImageModel images. It parcels no parent fields.
 * The write order is imageList, reasonItemModel, reasonForInput, which differs from the
 * declaration order, and the Parcel constructor reads in that same write order.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.ArrayList;

/**
 * 退款原因实体类
 */
public class RefundReasonModel extends BaseParcelableModel {

    /**
     * 选择的原因
     */
    private RefundReasonItemModel reasonItemModel;
    /**
     * 输入框补充原因
     */
    private String reasonForInput;
    /**
     * 选中的图片列表
     */
    private ArrayList<RefundReasonImageModel> imageList;

    public ArrayList<RefundReasonImageModel> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<RefundReasonImageModel> imageList) {
        this.imageList = imageList;
    }

    public RefundReasonItemModel getReasonItemModel() {
        return reasonItemModel;
    }

    public void setReasonItemModel(RefundReasonItemModel reasonItemModel) {
        this.reasonItemModel = reasonItemModel;
    }

    public String getReasonForInput() {
        return reasonForInput;
    }

    public void setReasonForInput(String reasonForInput) {
        this.reasonForInput = reasonForInput;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The image list goes first even though it is declared last. The constructor follows this
        // write order rather than the field order, so both methods must change together.
        dest.writeTypedList(this.imageList);
        // writeParcelable writes a null marker, so reasonItemModel may be null. Reading needs
        // RefundReasonItemModel's class loader to find its CREATOR.
        dest.writeParcelable(this.reasonItemModel, flags);
        dest.writeString(this.reasonForInput);
    }

    public RefundReasonModel() {
    }

    protected RefundReasonModel(Parcel in) {
        // Each element is rebuilt through RefundReasonImageModel.CREATOR, which reads the
        // upload-request fields and then the add-icon byte. List elements therefore keep their
        // isAddIcon value across parcelling.
        this.imageList = in.createTypedArrayList(RefundReasonImageModel.CREATOR);
        this.reasonItemModel = in.readParcelable(RefundReasonItemModel.class.getClassLoader());
        this.reasonForInput = in.readString();
    }

    public static final Parcelable.Creator<RefundReasonModel> CREATOR = new Parcelable.Creator<RefundReasonModel>() {
        @Override
        public RefundReasonModel createFromParcel(Parcel source) {
            return new RefundReasonModel(source);
        }

        @Override
        public RefundReasonModel[] newArray(int size) {
            return new RefundReasonModel[size];
        }
    };
}
