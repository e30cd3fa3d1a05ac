/*
 * Starts payment plugin requests from an Activity and keeps one loading view per object of this
 * class. getInstance returns the object held in a_2.dy. getDefaultLoading creates the loading view
 * lazily, and onActivityDestroy clears it. Both pay overloads take the same path: return early
 * when the manager's aZ check is true, reject missing input, pass the activity to the manager,
 * then hand the input and the current loading view to a new b. setCallResultReceiver registers its
 * listener with the same manager and returns this for chaining.
 */
package com.bramelio.alipay.plugin.api;

import android.app.Activity;

import com.bramelio.alipay.plugin.manager.route.dto.RequestParams;
import com.bramelio.alipay.plugin.manager.route.impl.ReceivePayResult;
import com.bramelio.alipay.plugin.utils.j;
import com.bramelio.alipay.plugin.view.BramelioLoading;
import com.bramelio.alipay.plugin.view.p;

public class CrossAliPayPlugin {
	/**
	 * Created lazily by getDefaultLoading and reset to null in onActivityDestroy. The pay methods
	 * pass this field to the handler even when it is null, and dismiss it on early exits.
	 */
	private BramelioLoading loading = null;

	public static CrossAliPayPlugin getInstance() {
		return a_2.dy;
	}

	public BramelioLoading getDefaultLoading(Activity activity) {
		// Only the first call creates the view. Later calls return that same view even if a
		// different activity is passed, until onActivityDestroy clears the field.
		if (loading == null) {
			loading = new com.bramelio.alipay.plugin.view.d(activity);
		}
		return loading;
	}

	/**
	 * 在支付页面activity的onDestroy方法中调用
	 */
	public void onActivityDestroy() {
		com.bramelio.alipay.plugin.manager.a.a_2.aY().onActivityDestroy();
		// Dropping the reference makes the next getDefaultLoading build a new view for the new
		// activity instead of returning the one built for the destroyed activity.
		loading = null;
	}

	/**
	 * 发起插件支付请求，支付插件根据入参启动插件界面完成支付操作。
	 *
	 * @param params
	 *            请求参数
	 * @param activity
	 *            请求启动所在页面实例
	 */
	public void pay(RequestParams params, Activity activity) {
		com.bramelio.alipay.plugin.manager.a.a_2 drPayManage = com.bramelio.alipay.plugin.manager.a.a_2.aY();
		try {

			// When the manager's aZ check is true, the call ends before the params are examined
			// and without touching the loading view.
			if (drPayManage.aZ()) {
				return;
			}
			// A null request builds a prompt through p that asks for the plugin payment
			// parameters, then dismisses any loading view and returns.
			if (params == null) {
				p dialogUtil = new p(drPayManage.getContext());
				dialogUtil.ad("请传入插件支付参数").bP().bQ().show();
				if (loading != null) {
					loading.dismiss();
				}
				return;
			}
			// The activity is given to the manager through both a and K before the handler is
			// created. The handler then works with the manager's context rather than the activity.
			drPayManage.a(activity);
			drPayManage.K(activity);
			b payHandler = new b();
			// The loading field, possibly null, is handed over before a(context, params) is
			// checked. aK runs only when that check returns true; otherwise the loading view is
			// dismissed here.
			payHandler.a(loading);
			if (payHandler.a(drPayManage.getContext(), params)) {
				payHandler.aK();
			} else {
				if (loading != null) {
					loading.dismiss();
				}
			}
		} catch (Exception e) {
			// Any Exception is printed and also passed to a_2.c, so none escapes pay.
			e.printStackTrace();
			Thread.currentThread();
			com.bramelio.alipay.plugin.d.b.a_2.c(e);
		}

	}



	/**
	 * 发起插件支付请求，支付插件根据入参启动插件界面完成支付操作。
	 *
	 * @param paramString
	 *            请求参数
	 * @param activity
	 *            请求启动所在页面实例
	 */
	public void pay(String paramString, Activity activity) {
		com.bramelio.alipay.plugin.manager.a.a_2 drPayManage = com.bramelio.alipay.plugin.manager.a.a_2.aY();
		try {
			if (drPayManage.aZ()) {
				return;
			}

			// j.aa decides whether the string is rejected. A rejected string gets the same prompt
			// and dismissal as a null object in the other overload.
			if (j.aa(paramString)) {
				p dialogUtil = new p(drPayManage.getContext());
				dialogUtil.ad("请传入插件支付参数").bP().bQ().show();
				if (loading != null) {
					loading.dismiss();
				}
				return;
			}
			drPayManage.a(activity);
			drPayManage.K(activity);
			b payHandler = new b();
			payHandler.a(loading);
			if (payHandler.a(drPayManage.getContext(), paramString)) {
				payHandler.aK();
			} else {
				if (loading != null) {
					loading.dismiss();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Thread.currentThread();
			com.bramelio.alipay.plugin.d.b.a_2.c(e);
		}
    }


	/**
	 * 设置回调监听器，交易完成后会回调该监听器
	 *
	 * @param receivePayResult
	 *            回调监听器实例
	 */
	public CrossAliPayPlugin setCallResultReceiver(ReceivePayResult receivePayResult) {
		// The receiver is stored on the manager, not on this object. Returning this allows
		// setCallResultReceiver(...).pay(...) in one chain.
		com.bramelio.alipay.plugin.manager.a.a_2.aY().a(receivePayResult);
		return this;
	}

}
