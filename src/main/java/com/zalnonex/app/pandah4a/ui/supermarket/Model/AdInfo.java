/*
 * Holds one advertisement entry, with a numeric id, a link target and an image reference, each
 * exposed through plain getters and setters on top of the shared base model.
 */
package com.zalnonex.app.pandah4a.ui.supermarket.Model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class AdInfo extends BaseModel {
	private long adId;
	private String adUrl;
	private String adImg;

	public long getAdId() {
		return adId;
	}

	public String getAdUrl() {
		return adUrl;
	}

	public String getAdImg() {
		return adImg;
	}

	public void setAdId(long adId) {
		this.adId = adId;
	}

	public void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}

	public void setAdImg(String adImg) {
		this.adImg = adImg;
	}
}
