/*
 * Constants for the pay-success page: string labels naming where a share starts, and integer codes
 * telling an operation banner (1) from an operation dialog (2).
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.consts;

/**
 * 支付成功页，配置常量
 */
public interface PaySuccessConst {

	/**
	 * 分享来源：支付成功页
	 */
	String SHARE_COMMUNITY = "社群";
	String SHARE_COMMUNITY_BANNER = "社群banner";

	/**
	 * 运营支付成功页弹窗类型
	 */
	int TYPE_PAY_SUCCESS_BANNER = 1;
	int TYPE_PAY_SUCCESS_DIALOG = 2;
	String SHARE_OPERATION_PACKET_DIALOG = "支付成功页运营弹窗";

	/**
	 * 分享拼手气红包
	 */
	String SHARE_SPELL_RED_PACKET = "拼手气红包";
	String SHARE_RED_PACKET = "红包分享";
	String SHARE_RED_PACKET_BANNER = "拼手气banner";
	String SHARE_RED_PACKET_DIALOG = "支付成功页拼手气弹窗";
	String SHARE_RED_PACKET_ICON = "拼手气icon";
}
