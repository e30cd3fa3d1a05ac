/*
 * Integer codes for authorization status (waiting, success, cancelled) and authorization type
 * (pre-authorization or continuous subscription billing).
 */
package com.zalnonex.app.pandah4a.ui.pay.member.consts;

/**
 * The value 1 means both AUTH_STATUS_SUCCESS and TYPE_AUTH, so the field holding a code decides
 * which set it belongs to.
 */
public interface MemberAuthorizeConst {

    /**
     * 授权中
     */
    int AUTH_STATUS_WAIT = 0;
    /**
     * 授权成功
     */
    int AUTH_STATUS_SUCCESS = 1;
    /**
     * 预授权取消
     */
    int AUTH_STATUS_CANCEL = 2;

    /**
     * 预授权
     */
    int TYPE_AUTH = 1;

    /**
     * 连续订阅缴费
     */
    int TYPE_SUBSCRIPTION = 2;
}
