package com.cyvirel.app.mkpay.core;

/**
 * 卡 系列 支付接口
 */

public interface MkCardPayInf extends MkPayInf {
}
