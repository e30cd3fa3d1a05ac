/*
 * String keys naming the tabs of the group voucher detail page, such as the value stored as an
 * item's tab tag.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.consts;

public interface GroupVoucherTabKeyConst {
	String TAB_DETAIL_KEY = "tab_detail_key";
	String TAB_IMAGE_TEXT_KEY = "tab_image_text";
	String TAB_IMAGE_TEXT_ITEM_KEY = "tab_image_text_item";
	String TAB_BUY_TIPS_KEY = "tab_buy_tips_key";
}
