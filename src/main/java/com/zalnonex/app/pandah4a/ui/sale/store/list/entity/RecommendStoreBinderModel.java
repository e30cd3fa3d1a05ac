/*
 * List-item model that pairs one RecommendStoreBean with three view flags. The constructor sets
 * only the bean, so every flag starts false and changes only through its setter.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;

public class RecommendStoreBinderModel implements BaseItemBinderModel {

	private RecommendStoreBean storeBean;
	private boolean showAllLabel;
	/**
	 * 店铺logo是否特大尺值
	 */
	private boolean isBigLogo;
	/**
	 * 是否为方形图标
	 */
	private boolean isSquareProductIcon;

	public RecommendStoreBinderModel(RecommendStoreBean storeBean) {
		this.storeBean = storeBean;
	}

	public RecommendStoreBean getStoreBean() {
		return storeBean;
	}

	/**
	 * Replaces the wrapped bean in place, so the same model object can show a different store.
	 */
	public void setStoreBean(RecommendStoreBean storeBean) {
		this.storeBean = storeBean;
	}

	public boolean isShowAllLabel() {
		return showAllLabel;
	}

	public void setShowAllLabel(boolean showAllLabel) {
		this.showAllLabel = showAllLabel;
	}

	public boolean isBigLogo() {
		return isBigLogo;
	}

	public void setBigLogo(boolean bigLogo) {
		isBigLogo = bigLogo;
	}

	public boolean isSquareProductIcon() {
		return isSquareProductIcon;
	}

	public void setSquareProductIcon(boolean squareProductIcon) {
		isSquareProductIcon = squareProductIcon;
	}
}
