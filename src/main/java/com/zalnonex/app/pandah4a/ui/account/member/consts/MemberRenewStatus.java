/*
 * Int codes for a member's renewal status: valid, closed, or payment failed.
 */
package com.zalnonex.app.pandah4a.ui.account.member.consts;

public interface MemberRenewStatus {

    int VALID = 0;
    int CLOSE = 1;
    int PAY_FAIL = 2;
}
