/*
 * Bundles the sizing values for one layout item: a float ratio, an image width and height, a
 * horizontal gap, and padding and margin kept as strings. Instances come either from the no-arg
 * constructor plus setters, or from the nested Builder, whose builder() call hands itself to the
 * copying constructor. The model is Parcelable, so writeToParcel and the Parcel constructor must
 * keep one shared field order.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class TangramItemSizeModel extends BaseParcelableModel {

    private float modelRatio;
    private int imageWidth;
    private int imageHeight;
    private String paddingValue;
    private String marginValue;
    private int horizontalGap;

    /**
     * Copies every Builder field. Any field never set on the Builder keeps its Java default: 0 for
     * the ints, 0f for the ratio and null for the two strings.
     */
    public TangramItemSizeModel(Builder builder) {
        modelRatio = builder.modelRatio;
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
        paddingValue = builder.paddingValue;
        horizontalGap = builder.horizontalGap;
        marginValue = builder.marginValue;
    }

    public TangramItemSizeModel() {
    }

    public int getHorizontalGap() {
        return horizontalGap;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getMarginValue() {
        return marginValue;
    }

    public float getModelRatio() {
        return modelRatio;
    }

    public String getPaddingValue() {
        return paddingValue;
    }

    public void setHorizontalGap(int horizontalGap) {
        this.horizontalGap = horizontalGap;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setMarginValue(String marginValue) {
        this.marginValue = marginValue;
    }

    public void setModelRatio(float modelRatio) {
        this.modelRatio = modelRatio;
    }

    public void setPaddingValue(String paddingValue) {
        this.paddingValue = paddingValue;
    }

    /**
     * The read order is float, int, int, string, string, int, mirroring writeToParcel. That order
     * differs from the field declaration order, and only the matching write order keeps
     * marginValue and paddingValue from swapping.
     */
    protected TangramItemSizeModel(Parcel in) {
        modelRatio = in.readFloat();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        paddingValue = in.readString();
        marginValue = in.readString();
        horizontalGap = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the model must be written here and read back in the Parcel
        // constructor at the same position.
        dest.writeFloat(modelRatio);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeString(paddingValue);
        dest.writeString(marginValue);
        dest.writeInt(horizontalGap);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TangramItemSizeModel> CREATOR = new Parcelable.Creator<TangramItemSizeModel>() {
        @Override
        public TangramItemSizeModel createFromParcel(Parcel in) {
            return new TangramItemSizeModel(in);
        }

        @Override
        public TangramItemSizeModel[] newArray(int size) {
            return new TangramItemSizeModel[size];
        }
    };

    /**
     * Fluent builder: each setter stores one value and returns this, so calls chain. For example,
     * new Builder().setImageWidth(100).setModelRatio(1.5f).builder() yields width 100 and ratio
     * 1.5, with height 0 and padding null.
     */
    public static class Builder {
        private float modelRatio;
        private int imageWidth;
        private int imageHeight;
        private String paddingValue;
        private String marginValue;
        private int horizontalGap;

        public Builder() {
        }


        /**
         * Acts as the build step: the model constructor copies the Builder's current values. Later
         * setter calls on the same Builder do not change models already built, and the Builder can
         * be reused.
         */
        public TangramItemSizeModel builder() {
            return new TangramItemSizeModel(this);
        }

        public Builder setHorizontalGap(int horizontalGap) {
            this.horizontalGap = horizontalGap;
            return this;
        }

        public Builder setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public Builder setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }

        public Builder setMarginValue(String marginValue) {
            this.marginValue = marginValue;
            return this;
        }

        public Builder setModelRatio(float modelRatio) {
            this.modelRatio = modelRatio;
            return this;
        }

        public Builder setPaddingValue(String paddingValue) {
            this.paddingValue = paddingValue;
            return this;
        }
    }
}
