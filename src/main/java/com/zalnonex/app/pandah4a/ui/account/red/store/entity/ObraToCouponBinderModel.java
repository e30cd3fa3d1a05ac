package com.zalnonex.app.pandah4a.ui.account.red.store.entity;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;

/**
 * 可用店铺列表中的红包一项（红包状态为 2 时放在列表首位）
 */
public class ObraToCouponBinderModel implements BaseItemBinderModel {
	private final RedInfoBean redInfoBean;

	public ObraToCouponBinderModel(RedInfoBean redInfoBean) {
		this.redInfoBean = redInfoBean;
	}

	public RedInfoBean getRedInfoBean() {
		return redInfoBean;
	}
}
