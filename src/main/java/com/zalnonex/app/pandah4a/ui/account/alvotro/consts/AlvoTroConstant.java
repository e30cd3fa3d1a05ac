package com.zalnonex.app.pandah4a.ui.account.alvotro.consts;

/**
 * @desc : Easi 卡 常量类
 */
public class AlvoTroConstant {

    /**
     * 用户 kyc 实名状态 - 未认证
     */
    public static final int KYC_STATUS_DEFAULT = 0;
    /**
     * 用户 kyc 实名状态 - 认证已通过
     */
    public static final int KYC_STATUS_SUCCESS = 1;
    /**
     * 用户 kyc 实名状态 - 认证未通过
     */
    public static final int KYC_STATUS_FAIL = 2;
}
