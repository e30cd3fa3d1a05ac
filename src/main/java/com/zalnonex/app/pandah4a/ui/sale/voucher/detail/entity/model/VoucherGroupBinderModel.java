/*
 * Holds the display data for a voucher group: the shared voucher fields from the base class, plus
 * a list of image URLs, a service note and a shop name, all set through the nested Builder and its
 * builder() method.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

import java.util.List;

public class VoucherGroupBinderModel extends VoucherBasicInfoBinderModel {

	private List<String> urlImgList;
	private final String serviceNote;
	private String shopName;

	public VoucherGroupBinderModel(Builder builder) {
		super(builder);
		// The list reference is stored as given and not copied, so later changes to the caller's
		// list show through getUrlImgList.
		this.urlImgList = Builder.getUrlImgList(builder);
		this.serviceNote = Builder.getServiceNote(builder);
		this.shopName = Builder.getShopName(builder);
	}

	public String getServiceNote() {
		return serviceNote;
	}

	public String getShopName() {
		return shopName;
	}

	public List<String> getUrlImgList() {
		return urlImgList;
	}

	public void setUrlImgList(List<String> urlImgList) {
		this.urlImgList = urlImgList;
	}

	public static class Builder extends VoucherBasicInfoBinderModel.Builder<Builder> {

		private List<String> urlImgList;
		private String serviceNote;
		private String shopName;


		public VoucherGroupBinderModel builder() {
			return new VoucherGroupBinderModel(this);
		}


		public Builder setUrlImgList(List<String> urlImgList) {
			this.urlImgList = urlImgList;
			return this;
		}

		public Builder setServiceNote(String serviceNote) {
			this.serviceNote = serviceNote;
			return this;
		}

		public Builder setShopName(String shopName) {
			this.shopName = shopName;
			return this;
		}

		/**
		 * Returns a raw List, so the constructor's assignment to List<String> is unchecked.
		 */
		static List getUrlImgList(Builder builder) {
			return builder.urlImgList;
		}

		static String getServiceNote(Builder builder) {
			return builder.serviceNote;
		}

		static String getShopName(Builder builder) {
			return builder.shopName;
		}
	}
}
