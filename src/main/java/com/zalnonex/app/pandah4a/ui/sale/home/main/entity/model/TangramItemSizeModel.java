/*
 * Describes an item's sizing: an aspect ratio, an image width and height, padding and margin kept
 * as strings, and a horizontal gap. Instances are normally assembled with the nested Builder,
 * whose setters each return the builder so calls chain, and whose builder() method copies every
 * builder field into a new model. Plain setters on the model allow later changes. The six fields
 * are parceled as float, int, int, string, string, int, and the Parcel constructor reads them back
 * in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 商城 item 尺寸model
 *
 */
public class TangramItemSizeModel extends BaseParcelableModel {

	private float modelRatio;

	private int imageWidth;

	private int imageHeight;

	/**
	 * Padding and margin are held as raw strings; this class does no parsing, so their format is
	 * set by whoever reads them.
	 */
	private String paddingValue;

	private String marginValue;

	private int horizontalGap;

	/**
	 * Copies every value from the builder at construction time, so later builder changes do not
	 * affect models already built.
	 */
	public TangramItemSizeModel(TangramItemSizeModel.Builder builder) {
		this.modelRatio = builder.modelRatio;
		this.imageWidth = builder.imageWidth;
		this.imageHeight = builder.imageHeight;
		this.paddingValue = builder.paddingValue;
		this.horizontalGap = builder.horizontalGap;
		this.marginValue = builder.marginValue;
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

	public TangramItemSizeModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must mirror the Parcel constructor below. Margin is written before the gap
		// even though the builder constructor assigns the gap first; only this sequence matters
		// for parceling.
		dest.writeFloat(this.modelRatio);
		dest.writeInt(this.imageWidth);
		dest.writeInt(this.imageHeight);
		dest.writeString(this.paddingValue);
		dest.writeString(this.marginValue);
		dest.writeInt(this.horizontalGap);
	}

	protected TangramItemSizeModel(Parcel in) {
		this.modelRatio = in.readFloat();
		this.imageWidth = in.readInt();
		this.imageHeight = in.readInt();
		// readString returns null when null was written, so an unset padding or margin survives
		// the round trip as null.
		this.paddingValue = in.readString();
		this.marginValue = in.readString();
		this.horizontalGap = in.readInt();
	}

	public static final Parcelable.Creator<TangramItemSizeModel> CREATOR = new Parcelable.Creator<TangramItemSizeModel>() {
		@Override
		public TangramItemSizeModel createFromParcel(Parcel source) {
			return new TangramItemSizeModel(source);
		}

		@Override
		public TangramItemSizeModel[] newArray(int size) {
			return new TangramItemSizeModel[size];
		}
	};

	/**
	 * Builder fields that are never set keep Java defaults, 0 for the numbers and null for the
	 * strings, and the built model carries those defaults.
	 */
	public static class Builder {
		private float modelRatio;

		private int imageWidth;

		private int imageHeight;

		private String paddingValue;

		private int horizontalGap;

		private String marginValue;


		/**
		 * Each call creates a fresh model, so one configured builder can produce several
		 * independent models. Example: new
		 * Builder().setImageWidth(300).setImageHeight(200).builder() yields width 300, height 200,
		 * ratio 0, gap 0 and null padding and margin.
		 */
		public TangramItemSizeModel builder() {
			return new TangramItemSizeModel(this);
		}

		public TangramItemSizeModel.Builder setHorizontalGap(int horizontalGap) {
			this.horizontalGap = horizontalGap;
			return this;
		}

		public TangramItemSizeModel.Builder setImageHeight(int imageHeight) {
			this.imageHeight = imageHeight;
			return this;
		}

		public TangramItemSizeModel.Builder setImageWidth(int imageWidth) {
			this.imageWidth = imageWidth;
			return this;
		}

		public TangramItemSizeModel.Builder setMarginValue(String marginValue) {
			this.marginValue = marginValue;
			return this;
		}

		public TangramItemSizeModel.Builder setModelRatio(float modelRatio) {
			this.modelRatio = modelRatio;
			return this;
		}

		public TangramItemSizeModel.Builder setPaddingValue(String paddingValue) {
			this.paddingValue = paddingValue;
			return this;
		}
	}
}
