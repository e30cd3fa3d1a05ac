/*
 * Integer codes for a member filter: 0 not set, 1 VIP no, 2 VIP yes.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.constant;

public interface FilterMemberValueConstant {

	int MEMBER_NO_SET = 0;
	int MEMBER_VIP_NO = 1;
	int MEMBER_VIP_YES = 2;

}
