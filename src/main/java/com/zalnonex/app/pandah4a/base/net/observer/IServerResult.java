/*
 * NetObserver routes results to onSuccess or onFailure by isLogicOk and takes the failure prompt
 * from these messages.
 */
package com.zalnonex.app.pandah4a.base.net.observer;

/**
 * @Description: 所有服务器返回的基本数据都必须继承该接口
 */
public interface IServerResult extends ApiResult {

	/**
	 * 判断接口逻辑是否成功
	 *
	 * @return true-接口逻辑结果是成功的
	 */
	boolean isLogicOk();

	/**
	 * 返回逻辑错误信息
	 */
	default String getErrorMsg() {
		// A null here means no prompt is shown unless getReasonMsg has text.
		return null;
	}

	/**
	 * 返回逻辑错误信息，供旧接口使用
	 * {@link #getErrorMsg()}
	 */
	@Deprecated
	default String getReasonMsg() {
		return null;
	}

}
